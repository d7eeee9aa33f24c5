/*
 * Wraps one private SharedPreferences file with typed getters, a generic put and JSON storage for
 * the app configuration and user profile through the injected Gson. Login state, the stored
 * profile and admin access are all derived from stored keys: "auth_token", "user_item" and the
 * profile's authorities and tags. Clearing keeps the configuration and language across the wipe.
 */
package com.ixrivio.formula.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.entities.response.UserProfileResponse

class ToppersFormulaPrefsHelper constructor(context: Context,
                                        private val gson: Gson
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Only String, Boolean, Long, Int and the two response types are stored; any other type, null
     * included, reaches the throwing branch.
     */
    fun <T> putValue(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is AppConfigurationItem, is UserProfileResponse -> editor.putString(key, gson.toJson(value))
            else -> throw RuntimeException("No Data Type Supported for shared Preference.")
        }
        // apply writes to disk in the background, while the in-memory values change at once.
        editor.apply()
    }

    fun getString(key: String, fallback: String = ""): String {
        // The fallback covers an absent key; the elvis also covers a stored null.
        return sharedPreferences.getString(key, fallback) ?: fallback
    }

    fun getBoolean(key: String, fallback: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, fallback)
    }

    fun getInt(key: String, fallback: Int = 0): Int {
        return sharedPreferences.getInt(key, fallback)
    }

    fun getLong(key: String, fallback: Long = 0): Long {
        return sharedPreferences.getLong(key, fallback)
    }


    fun removeValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun removeAll() {

        // Both values are read before the clear, since it removes them.
        val configJson = getString("app_config")
        val dataLanguage = getString("language_code", "en")
        // commit is synchronous, so the wipe reaches disk before the values are put back.
        sharedPreferences.edit().clear().commit()

        // The language is restored only when a configuration existed; otherwise it stays absent
        // and later reads get the caller's fallback.
        if(configJson.isNotEmpty()){
            val configItem = gson.fromJson(configJson, AppConfigurationItem::class.java)
            putValue("app_config", configItem)
            putValue("language_code", dataLanguage)
        }

    }

    fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    /**
     * An absent token reads as "", so logged out.
     */
    fun isUserLoggedIn(): Boolean {
        return getString("auth_token").isNotEmpty()
    }

    fun getConfigurationItem(): AppConfigurationItem? {
        val configJson = getString("app_config")
        if(configJson.isEmpty()) return  null
        val configItem = gson.fromJson(configJson, AppConfigurationItem::class.java)
        return configItem
    }

    /**
     * Without the JvmName, this getter's JVM name would clash with getUserInfo() below.
     */
    @get:JvmName("userInfo")
    val userInfo: UserProfileResponse? get() = getUserInfo()

    @get:JvmName("configurationItem")
    val configurationItem: AppConfigurationItem? get() = getConfigurationItem()

    fun getUserInfo(): UserProfileResponse? {
        val userInfoJson = getString("user_item")
        if(userInfoJson.isEmpty()) return  null
        // Nothing is cached: each call, the property reads included, parses the stored JSON again.
        val userItem = gson.fromJson(userInfoJson, UserProfileResponse::class.java)


        return userItem
    }

    /** Allow Admin Options **/
    fun allowAdminOptions(): Boolean {
        // Example: authorities ["STUDENT"] with tags ["BETA_TESTS"] gives true, and null lists
        // count as no match because of the == true checks.
        val userInfo = getUserInfo()
        return if(userInfo==null) false
        else (userInfo.authorities?.any {
            it == "SITE_ADMIN" || it == "SITE_SUPPORT" ||
            it == "INSTITUTE_TEACHER" || it == "INSTITUTE_ADMIN" ||
            it == "INSTITUTE_SUPPORT" || it == "INSTITUTE_OPERATOR"
        } == true || userInfo.userTags?.any { it == "BETA_TESTS" } == true)
    }

    companion object {
        /**
         * Renaming this opens a different, empty file, so every stored value would be lost.
         */
        const val PREF_NAME = "zabodrive_prefs_v1"
    }
}
