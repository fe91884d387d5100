/*
 * Checks the voice button on the map tab: the permission and network checks it makes in order, and
 * what follows from the recognized words. readyToListen grants location and recording and sets
 * asr.text as the words to be heard. It also points keyword.service at a local KeywordServer on
 * the port that start returns. The answer comes back off the main thread, so await keeps idling
 * the looper until a started activity or toast appears, or 30 seconds pass. tearDown stops the
 * server and clears both properties.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.constant.IntentConstants
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity
import com.solveto.voicepanoramicnavigation.ui.fragment.MapFragment
import keywordservice.KeywordServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {

    /**
     * JUnit makes a new test object for each test method, so each test gets its own server.
     */
    private val server = KeywordServer()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("asr.text")
        System.clearProperty("keyword.service")
    }

    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openMapTab(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.map() = supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()

    private fun MainActivity.tapVoice() = findViewById<View>(R.id.iv_voice)!!.performClick()

    /** Grants all the voice button asks for and lets the recognizer hear [words], answered by the local service. */
    private fun readyToListen(words: String) {
        grant(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, RECORD_AUDIO)
        System.setProperty("asr.text", words)
        // start() returns the port that the service URL is built from.
        System.setProperty("keyword.service", "http://127.0.0.1:${server.start()}")
    }

    /** getVoiceString answers on Dispatchers.IO: idles the main looper until [result] gives a value, within 30 s. */
    private fun <T> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            // A null result means nothing has arrived yet; the first non-null value ends the wait.
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no result in time" }
            Thread.sleep(20)
        }
    }

    @Test
    fun heardWordsOpenTheSearchScreenWithTheirPlaceKeyword() {
        readyToListen("我要去天安门怎么走")
        val main = openMapTab()
        // The map's attribution label text is checked as shown.
        assertEquals("高德软件有限公司 审图号：", main.findViewById<TextView>(R.id.tv)!!.text.toString())
        main.tapVoice()

        val started = await { shadowOf(main).nextStartedActivity }
        assertEquals(SearchLocationActivity::class.java.name, started.component!!.className)
        // From this sentence only the place keyword is passed, as searchText, with searchFromMap
        // set.
        assertEquals("天安门", started.getStringExtra(IntentConstants.searchText))
        assertTrue(started.getBooleanExtra(IntentConstants.searchFromMap, false))
        // Listening has stopped once the search screen is started.
        assertEquals(false, main.map().viewModel.isVoice.value)
    }

    @Test
    fun voiceButtonChecksLocationThenRecordingThenNetwork() {
        val main = openMapTab()
        val viewModel = main.map().viewModel

        // Without location permission, the tap requests both location permissions and shows no
        // toast.
        main.tapVoice()
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertNull(ShadowToast.getTextOfLatestToast())

        grant(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // With location but no recording permission, the tap toasts and sets errorCode to 4.
        main.tapVoice()
        assertEquals("暂时没有录音权限", ShadowToast.getTextOfLatestToast())
        assertEquals(4, viewModel.errorCode.value)

        grant(RECORD_AUDIO)
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A disconnected network makes the third check fail with a toast, and listening is not
        // started.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        main.tapVoice()
        assertEquals("请检查网络数据是否打开", ShadowToast.getTextOfLatestToast())
        assertEquals(false, viewModel.isVoice.value)
    }

    @Test
    fun longAnswerAsksForMoreDetail() {
        // For this sentence the answer leads to a request for more detail and no search screen.
        readyToListen("我要去中国人民革命军事博物馆")
        val main = openMapTab()
        main.tapVoice()

        assertEquals("请提供更多具体信息，以便准确查找", await { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun failedRequestToasts() {
        readyToListen("我要去天安门")
        // The server is stopped before the tap, so the keyword request fails and only a toast
        // follows.
        server.stop()
        val main = openMapTab()
        main.tapVoice()

        assertEquals("请求数据失败", await { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun cleanButtonStopsListeningAndDropsWhatWasHeard() {
        readyToListen("我要去天安门")
        val main = openMapTab()
        val map = main.map()
        // The panel is the parent of the clean button.
        val panel = main.findViewById<View>(R.id.voice_clean)!!.parent as View
        main.tapVoice()
        // Applies pending data-binding changes now, so the panel's visibility reflects listening
        // without an idle.
        map.binding.executePendingBindings()
        assertEquals(View.VISIBLE, panel.visibility)

        // Cleaning stops listening, hides the panel and starts no search.
        main.findViewById<View>(R.id.voice_clean)!!.performClick()
        idle()
        assertEquals(false, map.viewModel.isVoice.value)
        assertEquals(View.GONE, panel.visibility)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
