// Stand-in for the audio player's callback.
package com.huawei.hms.audioeditor.sdk.tts;

interface PlayerCallback {
    void onPlayerError(String taskId, int errorCode, String errorMsg);

    void onPause(String taskId);

    void onPlayStart(String taskId);

    void onResume(String taskId);

    void onRangeStart(String taskId, int startIndex, int count);

    void onPlayStop(String taskId, boolean isPlayDone);

    void onPlayEnd(String taskId);
}
