/*
 * Hosts fragments in the framework's FragmentContainerActivity, which takes the fragment class
 * name as an intent extra. The tests check two things on the app's base fragment. First, the
 * listener hook runs once per page. Second, the collect page's binding is wired to the fragment's
 * view model and click listener. ListenerCountingFragment leaves every hook empty except the
 * counter, so the count reflects only the base class's calls.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.FragmentContainerActivity
import com.solveto.voicepanoramicnavigation.databinding.FragmentCollectBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseFragment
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

/** A page on the app's base fragment that counts how often its listeners are set. */
class ListenerCountingFragment : BaseFragment<FragmentCollectBinding, BaseViewModel>() {
    var listenersSet = 0
    /**
     * Built from the activity's application, so it needs the fragment to be attached when called.
     */
    override fun createViewModel() = CollectViewModel(requireActivity().application)
    override fun initParams() {}
    override fun initView() {}
    override fun initListeners() { listenersSet++ }
    override fun initObservers() {}
    override fun initData() {}
}

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    /**
     * Starts the container with the class name and drains the looper so the fragment transaction
     * commits. It returns the only fragment, and single() throws if there are none or several.
     */
    private fun host(page: Class<*>): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, page.name)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.single()
    }

    @Test
    fun aPageSetsItsListenersOnce() {
        // A count of 1 after create, start and resume shows that the base class calls
        // initListeners exactly once.
        assertEquals(1, (host(ListenerCountingFragment::class.java) as ListenerCountingFragment).listenersSet)
    }

    @Test
    fun collectPageOpensWithItsViewModelBound() {
        val fragment = host(CollectFragment::class.java) as CollectFragment
        // The binding found on the fragment's root view must be the same object the fragment
        // holds.
        val binding = DataBindingUtil.getBinding<FragmentCollectBinding>(fragment.requireView())!!
        assertSame(fragment.binding, binding)
        assertTrue(binding.viewModel is CollectViewModel)
        assertSame(fragment.viewModel, binding.viewModel)
        assertSame(fragment, binding.onClickListener)
        // The toolbar's first child holds the page title.
        assertEquals("收藏", (binding.toolsBar.getChildAt(0) as TextView).text.toString())
    }
}
