/*
 * Organization record whose properties are bound to JSON keys by Gson's @SerializedName, each key
 * spelled exactly like its property. Every property is nullable, so an absent key leaves null
 * rather than false or zero. The one exception is isSelected, which starts at false. Instances
 * come either from the empty constructor, which keeps that false default, or from the
 * all-arguments constructor, which copies each parameter onto the property of the same name.
 */
package vn.com.cyretro.qlcb.data

import com.google.gson.annotations.SerializedName

class Organization {
    /**
     * The annotation pins the JSON key, so renaming this or any property below keeps the key it is
     * read from and written to, as long as the annotation stays.
     */
    @SerializedName("OrganizationID")
    var OrganizationID: String? = null

    @SerializedName("OrganizationCode")
    var OrganizationCode: String? = null

    @SerializedName("OrganizationName")
    var OrganizationName: String? = null

    /**
     * Integer fields like this one take JSON numbers; a missing key leaves null, not 0.
     */
    @SerializedName("ProfessionalID")
    var ProfessionalID: Int? = null

    @SerializedName("BudgetCode")
    var BudgetCode: String? = null

    @SerializedName("BudgetCodeAndOrganizationName")
    var BudgetCodeAndOrganizationName: String? = null

    /**
     * Boolean? keeps three states: true, false, and null when the key was absent.
     */
    @SerializedName("IsAggregateOrg")
    var IsAggregateOrg: Boolean? = null

    @SerializedName("IsHomeAffairsUnit")
    var IsHomeAffairsUnit: Boolean? = null

    @SerializedName("OrganizationGrade")
    var OrganizationGrade: Int? = null

    @SerializedName("ParentID")
    var ParentID: String? = null

    @SerializedName("IsParent")
    var IsParent: Boolean? = null

    @SerializedName("MISACode")
    var MISACode: String? = null

    @SerializedName("Inactive")
    var Inactive: Boolean? = null

    @SerializedName("AllowCRUDDictionary")
    var AllowCRUDDictionary: Boolean? = null

    @SerializedName("Address")
    var Address: String? = null

    @SerializedName("IsAllowEditCRUDDictionary")
    var IsAllowEditCRUDDictionary: Boolean? = null

    @SerializedName("ProvinceName")
    var ProvinceName: String? = null

    @SerializedName("DistrictName")
    var DistrictName: String? = null

    @SerializedName("WardName")
    var WardName: String? = null

    @SerializedName("Email")
    var Email: String? = null

    @SerializedName("Tel")
    var Tel: String? = null

    @SerializedName("Fax")
    var Fax: String? = null

    @SerializedName("Web")
    var Web: String? = null

    /**
     * Bound to the lowercase key checked, unlike the capitalised keys of most fields, so the JSON
     * must use that exact spelling.
     */
    @SerializedName("checked")
    var checked: Boolean? = null

    @SerializedName("HasPermission")
    var HasPermission: Boolean? = null

    @SerializedName("CreatedBy")
    var CreatedBy: String? = null

    /**
     * Dates stay as the raw strings from the JSON; nothing here parses or checks their format.
     */
    @SerializedName("CreatedDate")
    var CreatedDate: String? = null

    @SerializedName("ModifiedBy")
    var ModifiedBy: String? = null

    @SerializedName("ModifiedDate")
    var ModifiedDate: String? = null

    @SerializedName("EditVersion")
    var EditVersion: String? = null

    @SerializedName("IsCheckDuplicateByOrganizationID")
    var IsCheckDuplicateByOrganizationID: Boolean? = null

    @SerializedName("GroupImportHeader")
    var GroupImportHeader: String? = null

    @SerializedName("RowImportIndex")
    var RowImportIndex: Int? = null

    @SerializedName("EndRowImportIndex")
    var EndRowImportIndex: Int? = null

    @SerializedName("KeyCache")
    var KeyCache: String? = null

    @SerializedName("MISAEntityState")
    var MISAEntityState: Int? = null

    /**
     * The only property with a non-null initial value, so an object built through the empty
     * constructor starts unselected even when the JSON omits this key.
     */
    @SerializedName("isSelected")
    var isSelected:Boolean? = false

    /**
     * For a plain Organization() call, Kotlin picks this overload because it needs no default
     * arguments, so it does not clash with the all-defaults constructor below.
     */
    constructor() {}

    /**
     * Every parameter is optional, so callers can pass named arguments for just the fields they
     * have and leave the rest null.
     */
    constructor(
        OrganizationID: String? = null,
        OrganizationCode: String? = null,
        OrganizationName: String? = null,
        ProfessionalID: Int? = null,
        BudgetCode: String? = null,
        BudgetCodeAndOrganizationName: String? = null,
        IsAggregateOrg: Boolean? = null,
        IsHomeAffairsUnit: Boolean? = null,
        OrganizationGrade: Int? = null,
        ParentID: String? = null,
        IsParent: Boolean? = null,
        MISACode: String? = null,
        Inactive: Boolean? = null,
        AllowCRUDDictionary: Boolean? = null,
        Address: String? = null,
        IsAllowEditCRUDDictionary: Boolean? = null,
        ProvinceName: String? = null,
        DistrictName: String? = null,
        WardName: String? = null,
        Email: String? = null,
        Tel: String? = null,
        Fax: String? = null,
        Web: String? = null,
        checked: Boolean? = null,
        HasPermission: Boolean? = null,
        CreatedBy: String? = null,
        CreatedDate: String? = null,
        ModifiedBy: String? = null,
        ModifiedDate: String? = null,
        EditVersion: String? = null,
        IsCheckDuplicateByOrganizationID: Boolean? = null,
        GroupImportHeader: String? = null,
        RowImportIndex: Int? = null,
        EndRowImportIndex: Int? = null,
        KeyCache: String? = null,
        MISAEntityState: Int? = null,
        isSelected: Boolean? = false
    ) {
        // These assignments run after the property initializers, so each passed value replaces the
        // initial null or false.
        this.OrganizationID = OrganizationID
        this.OrganizationCode = OrganizationCode
        this.OrganizationName = OrganizationName
        this.ProfessionalID = ProfessionalID
        this.BudgetCode = BudgetCode
        this.BudgetCodeAndOrganizationName = BudgetCodeAndOrganizationName
        this.IsAggregateOrg = IsAggregateOrg
        this.IsHomeAffairsUnit = IsHomeAffairsUnit
        this.OrganizationGrade = OrganizationGrade
        this.ParentID = ParentID
        this.IsParent = IsParent
        this.MISACode = MISACode
        this.Inactive = Inactive
        this.AllowCRUDDictionary = AllowCRUDDictionary
        this.Address = Address
        this.IsAllowEditCRUDDictionary = IsAllowEditCRUDDictionary
        this.ProvinceName = ProvinceName
        this.DistrictName = DistrictName
        this.WardName = WardName
        this.Email = Email
        this.Tel = Tel
        this.Fax = Fax
        this.Web = Web
        this.checked = checked
        this.HasPermission = HasPermission
        this.CreatedBy = CreatedBy
        this.CreatedDate = CreatedDate
        this.ModifiedBy = ModifiedBy
        this.ModifiedDate = ModifiedDate
        this.EditVersion = EditVersion
        this.IsCheckDuplicateByOrganizationID = IsCheckDuplicateByOrganizationID
        this.GroupImportHeader = GroupImportHeader
        this.RowImportIndex = RowImportIndex
        this.EndRowImportIndex = EndRowImportIndex
        this.KeyCache = KeyCache
        this.MISAEntityState = MISAEntityState
        // The parameter defaults to false just like the property, so omitting it gives the same
        // unselected state as the empty constructor.
        this.isSelected = isSelected
    }
}
