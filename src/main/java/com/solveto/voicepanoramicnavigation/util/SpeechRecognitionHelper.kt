/*
 * Routes speech recognizer events through a single shared listener to one replaceable callback,
 * logging each event. The object also stores a recognizer and an intent for callers to set. Ready,
 * speech start, final text, state and error events are forwarded, while raw audio is only logged
 * and partial results are ignored.
 */
package com.solveto.voicepanoramicnavigation.util

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.mlsdk.asr.MLAsrListener
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import logging.DebugLog

// 语音识别帮助类
object SpeechRecognitionHelper {

    @SuppressLint("StaticFieldLeak")
    var recognizer: MLAsrRecognizer? = null
    /**
     * Read at every event, so replacing it redirects later events without registering the listener
     * again; when null, events are only logged.
     */
    var callback: RecognizerCallback? = null
    var recognizerIntent: Intent? = null

    val asrListener: RecognitionListener = RecognitionListener()


    /**
     * 回调函数
     */
    class RecognitionListener : MLAsrListener {

        override fun onStartListening() {
            // 录音器开始准备接收音频
            callback?.onReady()
            DebugLog.logger.info("onState 准备好了")
        }

        override fun onStartingOfSpeech() {
            // 录音器开始检测到语音输入
            callback?.onSpeechStart()
            DebugLog.logger.info("onState 开始")
        }

        // The audio buffer and its energy stay here; the callback receives no audio.
        override fun onVoiceDataReceived(data: ByteArray, energy: Float, bundle: Bundle) {
            // 返回给用户原始的PCM音频数据和音频能量。您可以可视化显示音频能量。
            DebugLog.logger.info("onState onVoiceDataReceived")
        }

        // Every state code is reported through onStateOrError, so callbacks must tell ordinary
        // states from real errors.
        override fun onState(state: Int, params: Bundle) {
            // 识别状态码回调
            DebugLog.logger.info("onState, state: $state, params: $params")
            callback?.onStateOrError(state)
        }

        // Partial results are dropped, so callers get text only from onResults.
        override fun onRecognizingResults(partialResults: Bundle) {
            // 模型推理过程回调
        }

        override fun onResults(bundle: Bundle?) {
            // 模型推理结束的回调结果
            DebugLog.logger.info("onState 结果, p0: ${bundle?.getString("results_recognized")}")
            // A null bundle or a missing results_recognized key gives null text.
            callback?.onResult(bundle?.getString("results_recognized"))
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            // 监听到错误的回调
            callback?.onStateOrError(errorCode)
            DebugLog.logger.info("onState 错误, error: $errorCode, errorMessage: $errorMessage")
        }
    }

    /**
     * onStateOrError receives both recognizer state codes and error codes.
     */
    interface RecognizerCallback {
        fun onReady()
        fun onSpeechStart()
        fun onResult(text: String?)
        fun onStateOrError(errorCode: Int)
    }

}
