/*
 * Mutable holder for login request values; the credential strings default to null, Type to 0, and
 * DeviceID and Token to empty strings.
 */
package vn.com.cyretro.qlcb.data

class LoginParam (
    var CompanyCode: String? = null,
    var BudgetCode: String? = null,
    var UserName: String? = null,
    var Password: String? = null,
    var Type: Int  = 0,
    var DeviceID: String = "",
    var Token: String = ""
) {
}
