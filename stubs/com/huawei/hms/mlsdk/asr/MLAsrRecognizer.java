// Stand-in for the speech recognizer (a device): the heard text comes from the system property asr.text.
package com.huawei.hms.mlsdk.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class MLAsrRecognizer {

    public static final String RESULTS_RECOGNIZED = "results_recognized";
    /** Reported through {@link MLAsrListener#onError} when nothing was heard (asr.text unset or empty). */
    public static final int ERR_NO_SPEECH = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MLAsrListener listener;

    private MLAsrRecognizer() {
    }

    public static MLAsrRecognizer createAsrRecognizer(Context context) {
        return new MLAsrRecognizer();
    }

    public void setAsrListener(MLAsrListener listener) {
        this.listener = listener;
    }

    /**
     * Posts on the main looper, in order: onStartListening, then onStartingOfSpeech and onResults
     * with the text of asr.text, or onError with {@link #ERR_NO_SPEECH} when there is no text.
     */
    public void startRecognizing(Intent intent) {
        // No audio is recorded and the intent is ignored, unlike ML Kit's recognizer, which
        // recognizes speech from the microphone.
        String text = System.getProperty("asr.text", "");
        handler.post(() -> {
            if (listener != null) listener.onStartListening();
        });
        if (text.isEmpty()) {
            handler.post(() -> {
                if (listener != null) listener.onError(ERR_NO_SPEECH, "no speech heard");
            });
            return;
        }
        handler.post(() -> {
            if (listener != null) listener.onStartingOfSpeech();
        });
        handler.post(() -> {
            if (listener == null) return;
            Bundle results = new Bundle();
            results.putString(RESULTS_RECOGNIZED, text);
            listener.onResults(results);
        });
    }

    /** Drops the events not yet reported and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
