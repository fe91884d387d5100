// Replacement for the app framework's base MVVM activity: inflates the binding its subclass names, sets it as content and calls onInit.
package com.ahzy.base.arch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    private var createdBinding: VB? = null

    abstract fun createViewModel(): VM

    /** The binding set as content view: inflated on the first call, the same one after that. */
    fun createBinding(): VB = createdBinding
        ?: inflateBinding<VB>(bindingClassOf(this, BaseVMActivity::class.java), arrayOf(LayoutInflater::class.java), layoutInflater)
            .also { createdBinding = it }

    fun requireBinding(): VB = checkNotNull(createdBinding) { "binding is created in onCreate" }

    /** True: the base paints a white status bar; false leaves the status bar to the subclass. */
    open fun useDefaultStatusBar(): Boolean = true

    /** Runs once the binding is the content view. */
    open fun onInit(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDefaultStatusBar()) window.statusBarColor = Color.WHITE
        setContentView(createBinding().root)
        onInit(savedInstanceState)
    }
}
