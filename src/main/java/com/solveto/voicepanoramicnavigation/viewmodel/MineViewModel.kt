/*
 * Adds the app's version name to the mine-page base view model, read once from PackageManager when
 * the view model is built.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    // 版本名称
    val versionName = app.packageManager.run {
        getPackageInfo(app.packageName, 0).versionName
    }

}
