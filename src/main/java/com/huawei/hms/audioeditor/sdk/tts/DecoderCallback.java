/*
 * Receives decoded frames from a Decoder and passes each audio frame to the client callback with
 * its absolute index. Unless a chunk is marked for external playback, it also queues the chunk on
 * the controller's player. The one-element arrays frameCount and repeatCount are shared with the
 * creator, so their counts carry across callbacks. When decoding completes, frameCount advances
 * the controller's current index and the next item is scheduled. For languages other than chinese
 * and english, some audio chunks are counted and then withheld from both the client and the
 * player.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

class DecoderCallback implements Decoder.DecoderListener {
    private static final String TAG = "SpeechSynthesisController";

    final SpeechSynthesisController controller;

    /**
     * One-element counter shared with the creator that holds the frames delivered so far.
     * onComplete adds it to the controller's index.
     */
    final int[] frameCount;

    /**
     * Wall-clock milliseconds at creation, used only to log how long decoding took.
     */
    final long startTime;

    /**
     * One-element counter shared with the creator. A 94-byte chunk resets it, and it decides which
     * of the chunks after that one are withheld.
     */
    final int[] repeatCount;

    public DecoderCallback(SpeechSynthesisController controller, int[] frameCount, long startTimeStamp, int[] repeatCount) {
        this.controller = controller;
        this.frameCount = frameCount;
        startTime = startTimeStamp;
        this.repeatCount = repeatCount;
    }

    @Override
    public void onError(String taskId, int errorCode, String errorMsg) {
        SmartLog.e(TAG, "Receive player error taskId[" + taskId + "] errorCode[" + errorCode + "] errorMsg["
                + errorMsg + "]");

        // The reported id is fixed at 11305 and the decoder's code goes into the extra with a
        // leading 0, so code 12 becomes "012".
        HAEAiDubbingError error = new HAEAiDubbingError.Builder().setErrorId(11305).setErrorMsg(errorMsg)
                .setExtra("0" + errorCode).build();
        SpeechSynthesisController.getCallback(controller).onError(taskId, error);
    }

    @Override
    public void onComplete(String taskId) {
        SpeechSynthesisController.setDecoding(controller, false);
        // Adds this decode's frame count to the controller's index before scheduling, so the next
        // decode's indices continue from here. For example, index 10 plus 5 frames gives 15.
        SpeechSynthesisController.setCurrentIndex(controller,
                SpeechSynthesisController.getCurrentIndex(controller) + frameCount[0]);
        SmartLog.d(TAG, "Decoder completed; currentIndex[" + SpeechSynthesisController.getCurrentIndex(controller) + "]" +
                "time=[" + (System.currentTimeMillis() - startTime) + "]");
        SpeechSynthesisController.scheduleNext(controller);
    }

    @Override
    public void onFrame(AudioChunk chunk) {
        int curIndex = 0;
        // Only audio chunks are counted and reported to the client. Control chunks skip this block
        // but still reach the player path below.
        if (chunk.isAudioData()) {
            HAEAiDubbingAudioInfo audioInfo = new HAEAiDubbingAudioInfo.Builder().setAudioData(chunk.getData())
                    .setSampleRateInHz(16000).setChannelIn(4).setAudioFormat(2).build();
            Pair punctuation = new Pair<>(chunk.getPunctuationKey(), chunk.getPunctuationValue());

            frameCount[0]++;
            if (!TextUtils.equals(SpeechSynthesisController.getConfig(controller).getLanguage(), "chinese")
                    && !TextUtils.equals(SpeechSynthesisController.getConfig(controller).getLanguage(), "english")) {
                // Absolute frame index, found by adding the chunk offset, the frames seen so far
                // and the controller's index. For example, offset 0, third frame and index 10 give
                // 13.
                curIndex = chunk.getIndexOffset() + frameCount[0] + SpeechSynthesisController.getCurrentIndex(controller);
                if (curIndex > 0) {
                    // A 94-byte chunk resets the counter, which the next line raises to 1. When
                    // curIndex is above 4, that chunk and the following ones with counts up to 4
                    // are withheld.
                    if (chunk.getData().length == 94) {
                        repeatCount[0] = 0;
                    }
                    repeatCount[0]++;
                }
                if (curIndex > 4 && repeatCount[0] > 0 && repeatCount[0] <= 4) {
                    // A withheld chunk is taken back out of the count, so the indices of later
                    // frames stay contiguous.
                    frameCount[0]--;
                } else if (chunk.getData().length == 1058) {
                    frameCount[0]--;
                } else if (SpeechSynthesisController.getCallback(controller) != null) {
                    SpeechSynthesisController.getCallback(controller).onAudioAvailable(chunk.getTaskId(), audioInfo,
                            chunk.getIndexOffset() + frameCount[0] + SpeechSynthesisController.getCurrentIndex(controller),
                            punctuation,new Bundle());
                }
            } else {
                if (SpeechSynthesisController.getCallback(controller) != null) {
                    SpeechSynthesisController.getCallback(controller).onAudioAvailable(chunk.getTaskId(), audioInfo,
                            chunk.getIndexOffset() + frameCount[0] + SpeechSynthesisController.getCurrentIndex(controller),
                            punctuation,new Bundle());
                }
            }
        }
        // An externally played chunk stops here, after the client has received its audio.
        if (chunk.isPlayExternal()) {
            return;
        }

        // Chinese and English chunks are queued for the player without filtering. The first one
        // queued logs the delay since synthesis began.
        if (TextUtils.equals(SpeechSynthesisController.getConfig(controller).getLanguage(), "chinese")
                || TextUtils.equals(SpeechSynthesisController.getConfig(controller).getLanguage(), "english")) {
            controller.player.addAudioChunk(chunk);
            if (SpeechSynthesisController.isFirstFrame(controller)) {
                SpeechSynthesisController.setFirstFrame(controller, false);
                SmartLog.i(TAG, "Time cost for the first frame playback delay: " +
                        (System.currentTimeMillis() - SpeechSynthesisController.getSynthesisStartTime(controller)) + "ms");
            }
            return;
        }
        // Repeats the withholding tests above so the player skips the same audio chunks. A
        // non-audio chunk keeps curIndex at 0, so only the 1058-byte length test can drop it.
        if (curIndex > 4 && repeatCount[0] > 0 && repeatCount[0] <= 4) {
            return;
        }
        if (chunk.getData().length == 1058) {
            return;
        }
        controller.player.addAudioChunk(chunk);
        if (SpeechSynthesisController.isFirstFrame(controller)) {
            SpeechSynthesisController.setFirstFrame(controller, false);
            SmartLog.i(TAG, "Time cost for the first frame playback delay: " +
                    (System.currentTimeMillis() - SpeechSynthesisController.getSynthesisStartTime(controller)) + "ms");
        }
    }
}
