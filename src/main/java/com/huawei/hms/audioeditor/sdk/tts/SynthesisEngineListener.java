/*
 * Adapts synthesis engine callbacks for the controller. Errors, warnings, finish and stop go to
 * the client callback. Audio, and the start, end and range events, become AudioChunks passed to
 * handleAudioChunk. Each event chunk carries an empty byte array plus flags that mark its role.
 * Errors and stops set the controller's interrupted flag, and finish clears it. An error also
 * emits an interrupted end event, which closes the task's chunk stream.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

class SynthesisEngineListener implements SynthesisEngineCallback {
    private static final String TAG = "SpeechSynthesisController";

    final SpeechSynthesisController controller;

    public SynthesisEngineListener(SpeechSynthesisController speechSynthesisController) {
        controller = speechSynthesisController;
    }

    @Override
    public void onError(String taskId, int errorCode, String errorMsg) {
        SmartLog.e(TAG, "Receive engine error taskId[" + taskId + "] errorCode[" + errorCode + "] errorMsg["
                + errorMsg + "]");
        // The task is marked interrupted before anything is reported.
        SpeechSynthesisController.setInterrupted(controller, true);
        int errorId;
        // A code in the controller's table takes priority. Otherwise a code whose decimal form
        // starts with 7 becomes 11304, one starting with 2 becomes 11398, 503 stays 503, and any
        // other code becomes 11399. For example, 7001 gives 11304.
        if (SpeechSynthesisController.getEngineErrorCodes(controller).containsKey(errorCode)) {
            errorId = SpeechSynthesisController.getEngineErrorCodes(controller).get(errorCode);
        } else if (String.valueOf(errorCode).startsWith("7")) {
            errorId = 11304;
        } else if (String.valueOf(errorCode).startsWith("2")) {
            errorId = 11398;
        } else if (errorCode == 503) {
            errorId = 503;
        } else {
            errorId = 11399;
        }
        String msg;
        // A code below 1000 gets a leading 0 in the extra, so 503 becomes "0503".
        if (errorCode < 1000) {
            msg = "0" + errorCode;
        } else {
            msg = String.valueOf(errorCode);
        }
        HAEAiDubbingError error = new HAEAiDubbingError.Builder().setErrorId(errorId).setErrorMsg(errorMsg)
                .setExtra(msg).build();
        SpeechSynthesisController.getCallback(controller).onError(taskId, error);
        Bundle extra = new Bundle();
        extra.putBoolean("interrupted", true);
        // Ends the task's stream with state -1. This extra has no playExter key, so it reads as
        // false.
        onEvent(taskId, 1, extra);
    }

    @Override
    public void onWarning(String taskId, int warnCode, String msg) {
        HAEAiDubbingWarn warn = new HAEAiDubbingWarn.Builder().setWarnId(warnCode).setWarnMsg(msg).build();
        SpeechSynthesisController.getCallback(controller).onWarn(taskId, warn);
    }

    @Override
    public void onFinish(String taskId) {
        SpeechSynthesisController.getCallback(controller).onFinish(taskId);
        SpeechSynthesisController.setInterrupted(controller, false);
    }

    @Override
    public void onAudio(String taskId, AudioChunk audio) {
        SpeechSynthesisController.handleAudioChunk(this.controller, audio);
    }

    @Override
    public void onEvent(String taskId, int action, Bundle extra) {
        switch (action) {
            case 0:
                SmartLog.i(TAG, "Receive START taskId [" + taskId + "]");
                // A missing playExter key reads as false.
                boolean playExter = extra.getBoolean("playExter");
                SpeechSynthesisController.handleAudioChunk(controller, new AudioChunk.AudioChunkBuilder()
                        .setTaskId(taskId).setData(new byte[0]).setStart(true).setPlayExternal(playExter).build());
                break;
            case 1:
                boolean interrupted = extra.getBoolean("interrupted");
                boolean playExternal = extra.getBoolean("playExter");
                SmartLog.i(TAG, "Receive END taskId [" + taskId + "] interrupted [" + interrupted + "]");
                // The end state is 1 for a normal end and -1 when the extra says the task was
                // interrupted.
                int state = 1;
                if (interrupted) {
                    state = -1;
                }
                SpeechSynthesisController.handleAudioChunk(controller, new AudioChunk.AudioChunkBuilder()
                        .setTaskId(taskId).setData(new byte[0]).setEndState(state).setPlayExternal(
                        playExternal).build());
                break;
            case 2:
                int start = extra.getInt("startIndex");
                // The bundle's endIndex value is stored as the range length.
                int len = extra.getInt("endIndex");
                boolean playExternally = extra.getBoolean("playExter");
                SmartLog.i(TAG, "Receive RANGE_START [" + taskId + "] setRangeStartIndex[" + start + "] setRangeLen[" + len + "]");
                SpeechSynthesisController.handleAudioChunk(controller, new AudioChunk.AudioChunkBuilder()
                        .setTaskId(taskId).setData(new byte[0]).setRangeStart(true).setRangeStartIndex(start)
                        .setRangeLength(len).setPlayExternal(playExternally).build());
                break;
            // Action 3 and any unknown action are ignored.
            case 3:
            default:
                return;
        }
    }

    @Override
    public void onStop(String taskId) {
        // The client is told first, and then the interrupted flag is set and the next item is
        // scheduled.
        SpeechSynthesisController.getCallback(controller).onStop(taskId);
        SpeechSynthesisController.setInterrupted(controller, true);
        SpeechSynthesisController.scheduleNext(controller);
    }
}
