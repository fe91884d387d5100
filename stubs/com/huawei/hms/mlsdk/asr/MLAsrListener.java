// Stand-in for the speech recognizer's listener: the events the recognizer stand-in reports.
package com.huawei.hms.mlsdk.asr;

import android.os.Bundle;

public interface MLAsrListener {
    void onStartListening();

    void onStartingOfSpeech();

    void onVoiceDataReceived(byte[] data, float energy, Bundle bundle);

    void onState(int state, Bundle params);

    void onRecognizingResults(Bundle partialResults);

    /** The heard text is under {@link MLAsrRecognizer#RESULTS_RECOGNIZED}. */
    void onResults(Bundle results);

    void onError(int errorCode, String errorMessage);
}
