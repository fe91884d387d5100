/*
 * Shared view model base that adds nothing to AhzyViewModel and only passes the Application on.
 */
package com.solveto.voicepanoramicnavigation.ui.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

abstract class BaseViewModel(app: Application) : AhzyViewModel(app)
