/*
 * Declares three login actions: account login, phone binding with an SMS code, and third-party
 * login.
 */
package com.alsadex.mod_login.callback

import com.quasanor.lib_rootres.entity.UserEntity

interface LoginActionCallBack {
    fun apiLogin(userLoginRequest: UserEntity)

    fun bindPhone(tel: String, code: String, login_type: Int)

    fun thirdPartLogin(userLoginRequest: UserEntity)
}
