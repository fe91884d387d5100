/*
 * Wires the collect fragment's data binding. A Koin-injected CollectViewModel is returned to the
 * base class as its view model and is also set on the binding, which gets this fragment as its
 * click listener.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.solveto.voicepanoramicnavigation.databinding.FragmentCollectBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseFragment
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectFragment : BaseFragment<FragmentCollectBinding, BaseViewModel>() {

    /**
     * Koin resolves this lazily on first access, so createViewModel and initData share one
     * instance.
     */
    private val mViewModel: CollectViewModel by viewModel()

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initParams() {

    }

    override fun initView() {

    }

    override fun initData() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }
}
