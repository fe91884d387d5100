package com.solveto.voicepanoramicnavigation

import com.solveto.voicepanoramicnavigation.app.MyApplication
import org.koin.core.context.stopKoin

/**
 * Robolectric makes a new Application for every test while Koin's global context lives on: stop it first.
 */
class TestApplication : MyApplication() {
    override fun onCreate() {
        // Must run before super.onCreate, so the previous test's context is gone when Koin starts
        // again.
        stopKoin()
        super.onCreate()
    }
}
