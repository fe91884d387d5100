/*
 * Base activity that pairs a view model with a data binding. onCreate gives the status bar the
 * colour from getStatusBarColor, white unless overridden, and turns on light mode. onInit then
 * runs the subclass hooks in a fixed order: observers, params, view, listeners, data.
 */
package com.solveto.voicepanoramicnavigation.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.solveto.voicepanoramicnavigation.R
import statusbar.StatusBarHelper

abstract class BaseActivity<VB : ViewDataBinding, VM : com.ahzy.base.arch.BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * Built on first access through createViewModel and reused for the rest of the activity's
     * life.
     */
    val viewModel by lazy { createViewModel() }

    val binding by lazy { createBinding() }

    open fun getStatusBarColor(): Int = getColor(R.color.white)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setColor(this, getStatusBarColor())
        StatusBarHelper.setLightMode(this, true)
    }

    /**
     * Returns false, so the colour and mode applied in onCreate are the ones used.
     */
    override fun useDefaultStatusBar(): Boolean = false

    override fun onInit(savedInstanceState: Bundle?) {
        // Set before any observer runs, so LiveData used in the layout updates with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        initObservers()
        initParams()
        init()
    }

    fun init() {
        initView()
        initListeners()
        initData()
    }

    /**
     * Takes a View so a layout can use it as a click handler.
     */
    open fun clickBack(view: View) = finish()

    /**
     * 初始化变量参数
     */
    abstract fun initParams()

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 设置监听
     */
    abstract fun initListeners()

    /**
     * 初始内容数据
     */
    abstract fun initData()

    /**
     * 设置观察者
     */
    abstract fun initObservers()
}
