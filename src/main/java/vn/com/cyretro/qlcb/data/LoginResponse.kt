/*
 * Mutable holder of three nullable strings (phone, email and user name), all null by default.
 */
package vn.com.cyretro.qlcb.data

class LoginResponse(    var MobilePhone: String? = null,
                        var Email: String? = null,
                        var UserName: String? = null) {

}
