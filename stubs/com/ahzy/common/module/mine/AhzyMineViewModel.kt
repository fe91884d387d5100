// Stand-in for the app framework's mine-page view model: whether an update exists (setting `app.update.available`, default false) and the contact e-mail (setting `app.contact.email`).
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oIsNeedUpdate = MutableLiveData(System.getProperty("app.update.available", "false").toBoolean())

    val contactEmail = MutableLiveData<String?>(System.getProperty("app.contact.email"))
}
