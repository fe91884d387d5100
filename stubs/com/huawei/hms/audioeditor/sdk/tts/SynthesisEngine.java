// Stand-in for the synthesis engine: voices each character of the text as a short PCM tone, one looper step each.
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.SynthesisSetting;

import java.util.ArrayList;
import java.util.List;

class SynthesisEngine {
    private final Handler handler;

    private final SynthesisEngineCallback callback;

    private SynthesisSetting setting;

    /** Tasks spoken but not yet finished, in order. */
    private final List<String> tasks = new ArrayList<>();

    SynthesisEngine(Looper looper, SynthesisEngineCallback callback, SynthesisSetting setting) {
        handler = new Handler(looper);
        this.callback = callback;
        this.setting = setting;
    }

    SynthesisSetting getSetting() {
        return setting;
    }

    void setSetting(SynthesisSetting setting) {
        this.setting = setting;
    }

    /**
     * Posts start, then range start and audio for each character, then end and finish. A text
     * without any letter or digit fails with error 1001.
     */
    void speak(TtsEvent event) {
        String taskId = event.getTaskId();
        String text = event.getText();
        boolean external = event.isExternalPlayback();
        Bundle extra = new Bundle();
        extra.putBoolean("playExter", external);
        tasks.add(taskId);
        if (!text.codePoints().anyMatch(Character::isLetterOrDigit)) {
            handler.post(() -> {
                tasks.remove(taskId);
                callback.onError(taskId, 1001, "Nothing to speak");
            });
            return;
        }
        handler.post(() -> callback.onEvent(taskId, 0, extra));
        for (int i = 0; i < text.length(); i++) {
            int index = i;
            char ch = text.charAt(i);
            handler.post(() -> {
                Bundle range = new Bundle(extra);
                range.putInt("startIndex", index);
                range.putInt("endIndex", 1);
                callback.onEvent(taskId, 2, range);
                callback.onAudio(taskId, new AudioChunk.AudioChunkBuilder().setTaskId(taskId).setData(tone(ch))
                        .setPunctuationKey(index).setPunctuationValue(String.valueOf(ch)).setPlayExternal(external)
                        .build());
            });
        }
        handler.post(() -> {
            tasks.remove(taskId);
            callback.onEvent(taskId, 1, extra);
            callback.onFinish(taskId);
        });
    }

    /**
     * Drops every pending step and reports each unfinished task stopped.
     */
    void stop() {
        handler.removeCallbacksAndMessages(null);
        List<String> stopped = new ArrayList<>(tasks);
        tasks.clear();
        for (String taskId : stopped) {
            callback.onStop(taskId);
        }
    }

    /**
     * 10 ms of 16-bit little-endian PCM: a square wave whose period follows the character, silence
     * for characters that are no letter or digit.
     */
    private byte[] tone(char ch) {
        int samples = setting.getSampleRate() / 100;
        int half = 2 + ch % 30;
        short amplitude = Character.isLetterOrDigit(ch) ? (short) 8000 : 0;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short value = (i / half) % 2 == 0 ? amplitude : (short) -amplitude;
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }
}
