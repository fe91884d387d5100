package com.solveto.voicepanoramicnavigation.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ahzy.base.util.FragmentContainerActivity
import com.solveto.voicepanoramicnavigation.databinding.FragmentCollectBinding
import com.solveto.voicepanoramicnavigation.ui.fragment.CollectFragment
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    @Test
    fun collectPageOpensWithItsViewModelBound() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, CollectFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.fragments.single() as CollectFragment
        val binding = DataBindingUtil.getBinding<FragmentCollectBinding>(fragment.requireView())!!
        assertSame(fragment.binding, binding)
        assertTrue(binding.viewModel is CollectViewModel)
        assertSame(fragment.viewModel, binding.viewModel)
        assertSame(fragment, binding.onClickListener)
        assertEquals("收藏", (binding.toolsBar.getChildAt(0) as TextView).text.toString())
    }
}
