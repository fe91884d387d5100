/*
 * Declares another view model that adds no fields or methods.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class MainViewModel(app: Application) : AhzyViewModel(app) {
}
