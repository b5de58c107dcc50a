/*
 * Key-value store for the device id, push token, auth token, user id and the first-open flag.
 */
package com.valtavel.localdatasource.shared

interface SharedPref {

    fun saveUserInfo(udid: String, pnsToken: String)
    fun getUdid(): String
    fun getPnsToken(): String
    fun saveAuthorization(authorizationToken: String)
    fun getAuthorization(): String
    fun saveUserId(userId: String)
    fun getUserId(): String
    fun updateIsUserOpenFirstTime()
    fun isUserOpenFirstTime(): Boolean
}
