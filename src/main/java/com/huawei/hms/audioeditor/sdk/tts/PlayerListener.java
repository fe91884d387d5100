/*
 * Turns player callbacks into client callbacks and keeps the controller's player-idle flag
 * current. startedTasks records the tasks whose start has been reported. Start is reported once
 * per task, and pause, resume and stop are reported only for recorded tasks. Stop and end both
 * mark the player idle and call scheduleNext so the controller can move on to the next item.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.HashSet;
import java.util.Set;

class PlayerListener implements PlayerCallback {
    private static final String TAG = "SpeechSynthesisController";

    final SpeechSynthesisController controller;

    /**
     * Ids of tasks whose start was reported to the client. A task id is removed when its stop is
     * reported.
     */
    Set<String> startedTasks;

    /**
     * Idle flag saved when playback pauses and restored when it resumes.
     */
    boolean wasIdle;

    public PlayerListener(SpeechSynthesisController controller) {
        this.controller = controller;
        startedTasks = new HashSet<>();
    }

    @Override
    public void onPlayerError(String taskId, int errorCode, String errorMsg) {
        SmartLog.d(TAG, "Receive player error taskId[" + taskId + "] errorCode[" + errorCode + "] errorMsg["
                + errorMsg + "]");
        String message = errorMsg;
        // Player codes are mapped through the controller's table. An unmapped code becomes 11399,
        // and its message is replaced with "Unknown Error".
        int code = 11399;
        if (SpeechSynthesisController.getPlayerErrorCodes(controller).containsKey(errorCode)) {
            code = SpeechSynthesisController.getPlayerErrorCodes(controller).get(errorCode);
        } else {
            message = "Unknown Error";
        }

        HAEAiDubbingError error = new HAEAiDubbingError.Builder().setErrorId(code).setErrorMsg(message).build();
        SpeechSynthesisController.getCallback(controller).onError(taskId, error);
    }

    @Override
    public void onPause(String taskId) {
        if (startedTasks.contains(taskId)) {
            // Saves the idle flag before forcing it to false, so onResume can restore the value it
            // had before the pause.
            wasIdle = SpeechSynthesisController.isPlayerIdle(controller);
            SpeechSynthesisController.setPlayerIdle(controller, false);
            SpeechSynthesisController.getCallback(controller).onPlayPause(taskId);
        }
    }

    @Override
    public void onPlayStart(String taskId) {
        SmartLog.d(TAG, "AudioPlay onStart " + taskId);
        SpeechSynthesisController.setPlayerIdle(controller, false);
        // Reports start only the first time a task id is seen, so a repeated start for the same
        // task is not passed on again.
        if (!startedTasks.contains(taskId)) {
            SpeechSynthesisController.getCallback(controller).onPlayStart(taskId);
            startedTasks.add(taskId);
        }
    }

    @Override
    public void onResume(String taskId) {
        if (startedTasks.contains(taskId)) {
            SpeechSynthesisController.setPlayerIdle(controller, wasIdle);
            SpeechSynthesisController.getCallback(controller).onPlayResume(taskId);
        }
    }

    @Override
    public void onRangeStart(String taskId, int startIndex, int count) {
        SmartLog.d(TAG, "onRangeStart taskId[" + taskId + "] start[" + startIndex + ", " + count + "]");
        SpeechSynthesisController.getCallback(controller).onRangeStart(taskId, startIndex, count);
    }

    @Override
    public void onPlayStop(String taskId, boolean isPlayDone) {
        SmartLog.d(TAG, "AudioPlay onStop " + taskId);
        // Marks the player idle even for a task that never reported a start, then schedules the
        // next item in every case.
        SpeechSynthesisController.setPlayerIdle(controller, true);
        if (startedTasks.contains(taskId)) {
            SpeechSynthesisController.getCallback(controller).onPlayStop(taskId, isPlayDone);
            startedTasks.remove(taskId);
        }
        SpeechSynthesisController.scheduleNext(controller);
    }

    @Override
    public void onPlayEnd(String taskId) {
        SpeechSynthesisController.setPlayerIdle(controller, true);
        SpeechSynthesisController.scheduleNext(controller);
    }
}
