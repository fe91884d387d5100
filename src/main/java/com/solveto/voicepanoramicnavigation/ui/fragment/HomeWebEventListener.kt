/*
 * Takes start and end location strings from the home page's web content and stores them in the
 * fragment's view model. Each value is logged first. Blank values are dropped, so the previous
 * location stays.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class HomeWebEventListener(private val fragment: HomeFragment) : HomeFragment.WebEventListener {
    override fun onSetStart(value: String) {
        AppLog.log("androidSetStart $value")
        // The write is queued on the main dispatcher. It is skipped if the fragment's lifecycle
        // scope is cancelled before it runs.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (value.isNotBlank()) {
                fragment.appViewModel.apply { startLocation.value = value }
            }
        }
    }

    override fun onSetEnd(value: String) {
        AppLog.log("androidSetEnd $value")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (value.isNotBlank()) {
                fragment.appViewModel.apply { this.endLocation.value = value }
            }
        }
    }
}
