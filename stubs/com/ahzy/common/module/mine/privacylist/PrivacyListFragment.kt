// Stand-in for the app framework's privacy page: an empty page with its title and the personalized-recommendation argument.
package com.ahzy.common.module.mine.privacylist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val personalized = arguments?.getBoolean("personalized_recommendation") == true
        return TextView(requireContext()).apply {
            text = "隐私政策\n个性化推荐：" + if (personalized) "开" else "关"
            gravity = Gravity.CENTER
        }
    }
}
