package com.solveto.voicepanoramicnavigation.ui.fragment

import toast.ToastHelper

class MapFeatureDisabledAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        // Clearing voiceText discards the recognized phrase so it is not acted on again.
        fragment.viewModel.voiceText.value = null
        ToastHelper.show(fragment, "您无法使用该功能！")
    }

}
