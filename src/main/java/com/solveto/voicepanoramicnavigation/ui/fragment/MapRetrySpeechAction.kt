/*
 * Discards the map fragment's recognized voice text and shows a toast prompting the user to press
 * and speak again.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import toast.ToastHelper

class MapRetrySpeechAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.voiceText.value = null
        ToastHelper.show(fragment, "请重新按下说话！")
    }
}
