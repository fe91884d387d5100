// Replacement for the app framework's main page base: a BaseVMActivity with two setup hooks run after onInit.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /** First setup hook, run after onInit. */
    abstract fun v()

    /** Second setup hook, run after [v]. */
    abstract fun u()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v()
        u()
    }
}
