// Replacement for the app framework's cache: strings kept in the application's SharedPreferences.
package com.ahzy.common.util

import android.content.Context
import android.content.SharedPreferences

object CacheUtil {

    private lateinit var preferences: SharedPreferences

    /** Called by AhzyApplication.onCreate. */
    fun init(context: Context) {
        preferences = context.getSharedPreferences("cache_util", Context.MODE_PRIVATE)
    }

    fun getString(key: String, default: String? = null): String? = preferences.getString(key, default)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
