/*
 * Base fragment that stores the view model and binding as soon as the base class builds the view.
 * onViewCreated sets the binding's lifecycle owner and runs the subclass hooks in order: data,
 * params, view, observers, then listeners last. It also offers a helper that shows an interstitial
 * ad.
 */
package com.solveto.voicepanoramicnavigation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.topon.InterstitialAdLoader

abstract class BaseFragment<VB : ViewDataBinding, VM : com.ahzy.base.arch.BaseViewModel> : BaseVMFragment<VB, VM>() {

    lateinit var viewModel: VM

    lateinit var binding: VB

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View? {
        // The fields are filled only after super returns, so reading viewModel or binding before
        // the view exists throws an uninitialised-property error.
        return super.createView(inflater, group).also {
            viewModel = requireViewModel()
            binding = requireBinding()
        }
    }

    override fun isLazyLoad(): Boolean = false

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.lifecycleOwner = this

        // initData runs before initParams and initView, so it cannot rely on anything they set up.
        initData()
        initParams()
        initView()
        initObservers()
        // init() sets the listeners, once.
        init()
    }

    /**
     * 初始化参数和变量
     */
    abstract fun initParams()

    /**
     * 设置UI相关
     */
    abstract fun initView()

    /**
     * 设置监听
     */
    abstract fun initListeners()

    /**
     * 设置观察器
     */
    abstract fun initObservers()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化操作
     */
    private fun init() {
        initListeners()
    }

    /**
     * fragment 展示广告
     */
    fun showTopOnAd(
        adOption: String,
        adId: String = "YOUR_TOPON_PLACEMENT_ID",
        successAction: () -> Unit = {}
    ) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        InterstitialAdLoader.showInterstitialAd(requireActivity(), adId, adOption, { successAction() }, 120)
    }
}
