// Stand-in for the app framework's environment: the channel comes from the `app.channel` setting; the permission hooks do nothing.
package com.ahzy.common

import android.content.Context

object AppEnvironment {

    /** The distribution channel the app was built for ("test" opens the request log); empty when not set. */
    fun getChannel(context: Context): String = System.getProperty("app.channel", "")

    /** Hook run before the permission description dialog is shown. */
    fun onPermissionRequest() {}
}
