// Stand-in for the client callback of the speech-synthesis controller: what the controller reports.
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;
import android.util.Pair;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn;

import java.util.List;
import java.util.Map;

public interface SpeechSynthesisCallback {
    void onError(String taskId, HAEAiDubbingError error);

    void onWarn(String taskId, HAEAiDubbingWarn warn);

    void onRangeStart(String taskId, int start, int count);

    /**
     * One frame of audio; punctuation holds the index and the text of the character it voices.
     */
    void onAudioAvailable(String taskId, HAEAiDubbingAudioInfo audioInfo, int audioIndex,
            Pair<Integer, String> punctuation, Bundle extra);

    void onSpeakerUpdate(List<HAEAiDubbingSpeaker> speakers, List<String> languages,
            Map<String, String> languageDescriptions);

    void onPlayStart(String taskId);

    void onPlayPause(String taskId);

    void onPlayResume(String taskId);

    void onPlayStop(String taskId, boolean isPlayDone);

    void onFinish(String taskId);

    void onStop(String taskId);
}
