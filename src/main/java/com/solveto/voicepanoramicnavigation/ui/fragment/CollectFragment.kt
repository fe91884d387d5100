package com.solveto.voicepanoramicnavigation.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.solveto.voicepanoramicnavigation.databinding.FragmentCollectBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseFragment
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectFragment : BaseFragment() {

    private val viewModel: CollectViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initParams() {

    }

    override fun initView() {

    }

    override fun initData() {
        // The fragment receives click events from the bound layout.
        binding<FragmentCollectBinding>().setOnClickListener(this)
        // Gives the layout's data binding access to the injected CollectViewModel.
        binding<FragmentCollectBinding>().viewModel = viewModel
    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }
}
