// Stand-in for the app framework's request-log page: an empty page with its title.
package com.ahzy.common.module.mine.httplog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class HttpLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "请求日志"; gravity = Gravity.CENTER })
    }
}
