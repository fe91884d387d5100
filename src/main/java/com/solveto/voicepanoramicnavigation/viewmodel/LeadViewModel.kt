package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Holds no state; it only gives the lead screen a view model.
 */
class LeadViewModel(app: Application) : AhzyViewModel(app) {
}
