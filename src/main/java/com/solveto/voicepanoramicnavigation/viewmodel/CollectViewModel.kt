/*
 * Declares a view model with no state or methods of its own.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class CollectViewModel(app: Application) : AhzyViewModel(app) {
}
