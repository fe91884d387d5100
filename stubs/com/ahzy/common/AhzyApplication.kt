// Replacement for the app framework's Application base: hands the application to CacheUtil.
package com.ahzy.common

import android.app.Application
import com.ahzy.common.util.CacheUtil

open class AhzyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CacheUtil.init(this)
    }
}
