/*
 * Shows an introductory pager of full-bleed images, one for each resource id in
 * LeadViewModel.viewIdList. The ImageViews are built once, lazily, and handed to LeadPagerAdapter,
 * which adds and removes those same instances as the ViewPager moves through them. A page-change
 * listener switches the button label on the last page, and the binding gets this activity as its
 * click listener along with the view model.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.arch.BaseViewModel
import com.solveto.voicepanoramicnavigation.databinding.ActivityLeadBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseActivity
import com.solveto.voicepanoramicnavigation.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeadActivity : BaseActivity<ActivityLeadBinding, BaseViewModel>() {

    private val leadViewModel by viewModel<LeadViewModel>()

    lateinit var leadPagerAdapter: LeadPagerAdapter

    /**
     * Built on first access in initView. onPageSelected reuses this list, so its size is the page
     * count.
     */
    val pageViews: List<ImageView> by lazy {
        leadViewModel.viewIdList.map {
            val imageView = ImageView(this)
            imageView.setImageResource(it)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView
        }
    }

    inner class LeadPagerAdapter(private val views: List<ImageView>) : PagerAdapter() {
        override fun getCount(): Int = views.size

        /**
         * This works because instantiateItem returns the view itself as the page key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])

            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removing the cached view lets it be added again when the page is re-instantiated,
            // since a view can have only one parent.
            container.removeView(views[position])
        }
    }

    override fun createViewModel(): BaseViewModel {
        return leadViewModel
    }

    override fun initParams() {
    }

    override fun initView() {
        leadPagerAdapter = LeadPagerAdapter(pageViews)
        binding.vpLead.adapter = leadPagerAdapter
    }

    override fun initListeners() {
    }

    override fun initData() {

        binding.vpLead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // The last index is size - 1. For example, with three images, position 2 gets the
                // finishing label and positions 0 and 1 get the next-step label.
                if (position == pageViews.size - 1) {
                    binding.btNext.text = "开始体验"
                } else {
                    binding.btNext.text = "下一步"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    override fun initObservers() {
        binding.run {
            onClickListener = this@LeadActivity
            viewModel = leadViewModel
        }
    }
}
