/*
 * Holds SimpleDateFormat instances in Locale.CHINA for two time-only patterns and for three date
 * separator styles (dash, colon, slash), each at day, minute and second precision. It also holds
 * an application object that is resolved lazily. All the formatters are private, so code outside
 * this object cannot reach them.
 */
package com.solveto.voicepanoramicnavigation.util

import android.app.Application
import com.ahzy.common.AhzyApplication
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @Description <pre>日期格式化工具类</pre>
 */
object DateFormatUtil {
	
	/******************************* 已知常用 *****************************************************/
	private val dfHHmm = SimpleDateFormat("HH:mm", Locale.CHINA)
	private val dfHHmmss = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
	private val dfYmd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
	private val dfYmdHm = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
	private val dfYmdHms = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

	//=============================================================================================
	private val dfY_m_d = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)
	private val dfY_m_d_HM = SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.CHINA)
	private val dfY_m_d_HMS = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA)
	
	//=============================================================================================
	private val dfY2M2D = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
	private val dfY2M2D_HM = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
	private val dfY2M2D_HMS = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
	
	//=============================================================================================
	val app by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication }

}
