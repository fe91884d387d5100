// Replacement for the app framework's base MVVM fragment: inflates the binding its subclass names as the fragment's view.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var createdBinding: VB? = null

    private val createdViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    fun requireBinding(): VB = checkNotNull(createdBinding) { "binding is created in onCreateView" }

    fun requireViewModel(): VM = createdViewModel

    /** Whether the subclass defers loading its data until the page is first shown. */
    open fun isLazyLoad(): Boolean = true

    /** Called with each page state the page's observers hand over; the base shows nothing for it. */
    open fun onPageStateChanged(state: PageState) {}

    /** Inflates a new binding of the subclass's binding class into [group] (not attached) and returns its root. */
    open fun createView(inflater: LayoutInflater, group: ViewGroup?): View? {
        val types = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!)
        val binding = inflateBinding<VB>(bindingClassOf(this, BaseVMFragment::class.java), types, inflater, group, false)
        createdBinding = binding
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)
}
