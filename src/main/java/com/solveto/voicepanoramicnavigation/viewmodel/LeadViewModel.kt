/*
 * Gives one fixed list of three drawable ids; it is a plain list, not LiveData.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import com.solveto.voicepanoramicnavigation.R
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Holds the guide's page images, in order.
 */
class LeadViewModel(app: Application) : AhzyViewModel(app) {
    val viewIdList = listOf(R.drawable.lead_page_1, R.drawable.lead_page_2, R.drawable.lead_page_3)
}
