// Stand-in for the synthesis engine's callback. Event actions: 0 start, 1 end, 2 range start.
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;

interface SynthesisEngineCallback {
    void onError(String taskId, int errorCode, String errorMsg);

    void onWarning(String taskId, int warnCode, String msg);

    void onFinish(String taskId);

    void onAudio(String taskId, AudioChunk audio);

    void onEvent(String taskId, int action, Bundle extra);

    void onStop(String taskId);
}
