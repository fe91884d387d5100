// Replacement for the app framework's view model: a BaseViewModel that holds the application as `app`.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app)
