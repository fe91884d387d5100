/*
 * Base popup on BasePopupWindow. Its layout is inflated only inside showWithGravity. The content
 * view is then bound, and the subclass hooks run in order: views, data, listeners.
 */
package com.solveto.voicepanoramicnavigation.ui.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BaseDialog<VB : ViewDataBinding, D : BaseDialog<VB, D>>(activity:BaseActivity<*,*>) : BasePopupWindow(activity) {
    lateinit var binding:VB
    var centerPopup=false
    val onBindingReady: VB.() -> Unit = {}
    override fun onViewCreated(contentView: View) {
        // A null binding, from a layout without a data binding root, returns here, so no hook runs
        // and binding stays uninitialised.
        binding= DataBindingUtil.bind<VB>(contentView) ?: return
        initViews()
        initData()
        initListeners()
        onBindingReady(binding)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 设置初始化数据
     */
    abstract fun initData()

    /**
     * 设置视图
     */
    abstract fun initViews()

    /**
     * 设置监听事件
     */
    abstract fun initListeners()

    open fun showWithGravity(gravity: Int) {
        setContentView(createPopupById(getLayoutId()))
        setPopupGravity(gravity)
        // When centerPopup is true, a tap outside closes the popup.
        setOutSideDismiss(centerPopup)
        showPopupWindow()
    }
}
