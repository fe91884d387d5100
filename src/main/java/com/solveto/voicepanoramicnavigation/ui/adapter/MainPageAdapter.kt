/*
 * Serves a fixed list of fragments, supplied by the caller, as the pages of a ViewPager2 state
 * adapter.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(fragmentActivity: FragmentActivity, fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance already held in the list rather than building a new one, so each
        // position maps to one pre-built fragment.
        return fragments[position]
    }
}
