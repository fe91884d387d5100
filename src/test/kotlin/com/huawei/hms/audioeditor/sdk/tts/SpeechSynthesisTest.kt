/*
 * Robolectric tests that drive the speech synthesis controller and its engine, player, decoder and
 * speaker-list listeners directly. CallbackLog records every client callback as a text line, and
 * each test compares the whole list. Each test builds its controller through controller(), which
 * clears the log so only the test's own calls count. ShadowLooper.idleMainLooper runs work posted
 * to the main looper before asserting.
 */
package com.huawei.hms.audioeditor.sdk.tts

import android.app.Application
import android.os.Bundle
import android.util.Pair
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.EngineConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Records the client callbacks as lines, printing them when [print] is set. */
class CallbackLog(private val print: Boolean = false) : SpeechSynthesisCallback {
    /**
     * One line per callback, in call order. Tests compare the whole list, so both order and count
     * matter.
     */
    val lines = mutableListOf<String>()

    private fun add(line: String) {
        lines += line
        if (print) println(line)
    }

    override fun onError(taskId: String?, error: HAEAiDubbingError) = add("error $taskId $error")
    override fun onWarn(taskId: String?, warn: HAEAiDubbingWarn) = add("warn $taskId ${warn.warnId} ${warn.warnMsg}")
    override fun onRangeStart(taskId: String?, start: Int, count: Int) = add("range $taskId $start $count")
    /**
     * Logs the audio index, the frame's byte count and the punctuation text.
     */
    override fun onAudioAvailable(
        taskId: String?, audioInfo: HAEAiDubbingAudioInfo, audioIndex: Int, punctuation: Pair<Int, String?>, extra: Bundle
    ) = add("audio $taskId $audioIndex ${audioInfo.audioData.size} ${punctuation.second}")
    override fun onSpeakerUpdate(
        speakers: List<HAEAiDubbingSpeaker>, languages: List<String>, languageDescriptions: Map<String, String>
    ) = add("speakers $speakers $languages")
    override fun onPlayStart(taskId: String?) = add("playStart $taskId")
    override fun onPlayPause(taskId: String?) = add("playPause $taskId")
    override fun onPlayResume(taskId: String?) = add("playResume $taskId")
    override fun onPlayStop(taskId: String?, isPlayDone: Boolean) = add("playStop $taskId $isPlayDone")
    override fun onFinish(taskId: String?) = add("finish $taskId")
    override fun onStop(taskId: String?) = add("stop $taskId")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechSynthesisTest {
    private val log = CallbackLog()

    private fun controller(language: String = "chinese") =
        SpeechSynthesisController(TtsConfig(language, 0), log).also { log.lines.clear() }

    @Test
    fun speaksEventEndToEnd() {
        val id = controller().speak("你好")
        // Each of the two characters gives a range line and two 160-byte frames. Audio indices run
        // from 1 to 4 across both characters, and the task ends with playStop true and then
        // finish.
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(
                "playStart $id", "range $id 0 1", "audio $id 1 160 你", "audio $id 2 160 你",
                "range $id 1 1", "audio $id 3 160 好", "audio $id 4 160 好", "playStop $id true", "finish $id"
            ), log.lines
        )
    }

    @Test
    fun engineErrorsAreMappedAndEndTheTaskInterrupted() {
        val c = controller()
        val engine = SynthesisEngineListener(c)
        c.player.play()
        engine.onEvent("a", 0, Bundle())
        // Task a was started, so its error is followed by playStop false. The x errors have no
        // started task and add only error lines.
        engine.onError("a", 1001, "m")
        engine.onEvent("b", 0, Bundle())
        engine.onEvent("b", 1, Bundle())
        // Codes are mapped as asserted: 7001 and 2005 get codes of their own, 503 keeps 503, and
        // 42 and -1 fall back to 11399. Codes under 1000 appear with a leading 0 in the message.
        listOf(7001, 2005, 503, 42, -1).forEach { engine.onError("x", it, "m") }
        assertEquals(
            listOf(
                "playStart a", "error a 11302 m 1001", "playStop a false", "playStart b", "playStop b true",
                "error x 11304 m 7001", "error x 11398 m 2005", "error x 503 m 0503", "error x 11399 m 042",
                "error x 11399 m 0-1"
            ), log.lines
        )
    }

    @Test
    fun playerErrorsAreMappedOrUnknown() {
        val player = PlayerListener(controller())
        // Player code 1 keeps its message, while an unknown code gives 11399 and Unknown Error.
        player.onPlayerError("t", 1, "No sample rate set")
        player.onPlayerError("t", 77, "boom")
        assertEquals(listOf("error t 11303 No sample rate set null", "error t 11399 Unknown Error null"), log.lines)
    }

    @Test
    fun pauseAndResumeOnlyForStartedTasks() {
        val c = controller()
        val player = PlayerListener(c)
        // Pause and resume before any start are ignored, and the second start adds no line.
        player.onPause("t")
        player.onResume("t")
        player.onPlayStart("t")
        player.onPlayStart("t")
        // With the player marked idle, pause clears the idle flag and resume sets it again.
        SpeechSynthesisController.setPlayerIdle(c, true)
        player.onPause("t")
        assertFalse(SpeechSynthesisController.isPlayerIdle(c))
        player.onResume("t")
        assertTrue(SpeechSynthesisController.isPlayerIdle(c))
        player.onPlayStop("t", false)
        // After playStop the task no longer counts as started, so this pause is ignored.
        player.onPause("t")
        assertEquals(listOf("playStart t", "playPause t", "playResume t", "playStop t false"), log.lines)
    }

    /** Feeds frames of these sizes; the player has no sample rate, so each frame it gets shows as an error. */
    private fun frames(language: String, sizes: List<Int>): List<String> {
        val c = controller(language)
        c.player.setPlayerSetting(PlayerSetting())
        c.player.play()
        val decoder = DecoderCallback(c, intArrayOf(0), 0L, intArrayOf(0))
        sizes.forEach { decoder.onFrame(AudioChunk.AudioChunkBuilder().setTaskId("t").setData(ByteArray(it)).build()) }
        return log.lines.toList()
    }

    /**
     * Gives the expected lines when every frame gets through. Indices count the reported frames
     * from 1 upward, and each audio line is followed by its error.
     */
    private fun kept(sizes: List<Int>) = sizes.flatMapIndexed { i, size ->
        listOf("audio t ${i + 1} $size null", "error t 11303 No sample rate set null")
    }

    @Test
    fun otherLanguagesDropRepeatsAfter94ByteFramesAnd1058ByteFrames() {
        // Of these 14 frames, french reports 8 (sizes 2 and 94, then six of 2), while english
        // reports all 14.
        val sizes = listOf(2, 94, 2, 2, 2, 2, 2, 94, 2, 2, 2, 2, 1058, 2)
        assertEquals(kept(listOf(2, 94, 2, 2, 2, 2, 2, 2)), frames("french", sizes))
        log.lines.clear()
        assertEquals(kept(sizes), frames("english", sizes))
    }

    @Test
    fun speakersAreReportedOnNonEmptySuccessAndOnFailure() {
        val callback = SpeakerListCallback(controller(), "chinese")
        // Three requests give two lines: a failure reported with empty lists, and the set list. In
        // the set list, chinese keeps only cute-girl while both languages are listed.
        try {
            System.setProperty("tts.speakers", "")
            EngineConfigManager.getInstance().requestSpeakerList(callback)
            System.clearProperty("tts.speakers")
            EngineConfigManager.getInstance().requestSpeakerList(callback)
            System.setProperty("tts.speakers", "chinese=中文:cute-girl;english:kind-female")
            EngineConfigManager.getInstance().requestSpeakerList(callback)
        } finally {
            // The property is cleared even if a request throws, so later tests see no speaker
            // list.
            System.clearProperty("tts.speakers")
        }
        assertEquals(listOf("speakers [] []", "speakers [cute-girl] [chinese, english]"), log.lines)
    }
}
