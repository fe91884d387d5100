package com.solveto.voicepanoramicnavigation.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class HomeSpeechBridge(private val fragment: HomeFragment) : HomeFragment.WebEventListener {
    override fun onSetStart(s: String) {
        AppLog.log("androidSetStart $s")
        // Callbacks may arrive off the main thread, so LiveData values are set on Main; blank
        // strings leave the current location unchanged.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (s.isNotBlank()) {
                fragment.appViewModel.apply { startLocation.value = s }
            }
        }
    }

    override fun onSetEnd(s: String) {
        AppLog.log("androidSetEnd $s")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (s.isNotBlank()) {
                // Setting the destination here lets the next page load draw its subway map.
                fragment.appViewModel.apply { this.endLocation.value = s }
            }
        }
    }
}
