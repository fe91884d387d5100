package com.huawei.hms.audioeditor.sdk.tts

import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Speaks the text of system property tts.text through the controller and prints the client callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakExample {
    @Test
    fun speak() {
        // print = true also writes each callback line to standard output.
        val log = CallbackLog(print = true)
        // Without the property, a fixed greeting is spoken.
        SpeechSynthesisController(TtsConfig("chinese", 0), log).speak(System.getProperty("tts.text") ?: "你好，欢迎使用语音导航")
        // Runs the queued main-looper tasks so playback callbacks fire before the test returns.
        ShadowLooper.idleMainLooper()
    }
}
