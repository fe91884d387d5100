/*
 * Builds a screen on the AhzyMineFragment base. One Koin-injected MineViewModel serves as both the
 * base class's view model and the layout binding's variable. The fragment also binds itself as the
 * click handler and uses the view lifecycle as the binding's owner.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.solveto.voicepanoramicnavigation.databinding.FragmentMineBinding
import com.solveto.voicepanoramicnavigation.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, BaseViewModel>() {

    private val viewModel by viewModel<MineViewModel>()
    /**
     * Lazy defers it until first use, after super.onViewCreated has run.
     */
    private val binding by lazy { requireBinding() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 数据
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    /**
     * This returns the same instance that is bound into the layout, so the base class and the
     * binding share one view model.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Returns a new TextView built from the fragment's context, not attached to any layout.
     */
    override fun s(): TextView = TextView(requireContext())
}
