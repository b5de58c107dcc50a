/*
 * Keeps session values in the private preference file Pref, where string getters fall back to an
 * empty string and the first-open flag reads true until updateIsUserOpenFirstTime stores false.
 */
package com.valtavel.localdatasource.shared

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPrefImpl @Inject constructor(context: Context):SharedPref {

    private val KEY_UDID = "KEY_UDID"
    private val KEY_PNS_TOKEN = "KEY_PNS_TOKEN"
    private val KEY_AUTH = "KEY_AUTH"
    private val KEY_USER_ID = "KEY_USER_ID"
    private val KEY_IS_OPEN_FIRST_TIME = "KEY_IS_OPEN_FIRST_TIME"

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private var mPrefs: SharedPreferences =
        context.getSharedPreferences("Pref", Context.MODE_PRIVATE)

    override fun saveUserInfo(udid: String, pnsToken: String) {
        // Each key gets its own edit and apply, and apply updates memory at once and writes to
        // disk in the background.
        mPrefs.edit().putString(KEY_UDID, udid).apply()
        mPrefs.edit().putString(KEY_PNS_TOKEN, pnsToken).apply()
    }

    override fun getUdid(): String {
        // orEmpty covers a null return, so callers always get a non-null String.
        return mPrefs.getString(KEY_UDID, "").orEmpty()
    }

    override fun getPnsToken(): String {
        return mPrefs.getString(KEY_PNS_TOKEN, "").orEmpty()
    }

    override fun saveAuthorization(authorizationToken: String) {
        mPrefs.edit().putString(KEY_AUTH, authorizationToken).apply()
    }

    override fun getAuthorization(): String {
        return mPrefs.getString(KEY_AUTH, "").orEmpty()
    }

    override fun saveUserId(userId: String) {
        mPrefs.edit().putString(KEY_USER_ID, userId).apply()
    }

    override fun getUserId(): String {
        return mPrefs.getString(KEY_USER_ID, "").orEmpty()
    }

    override fun updateIsUserOpenFirstTime() {
        mPrefs.edit().putBoolean(KEY_IS_OPEN_FIRST_TIME, false).apply()
    }

    override fun isUserOpenFirstTime(): Boolean {
        return mPrefs.getBoolean(KEY_IS_OPEN_FIRST_TIME, true)
    }

}
