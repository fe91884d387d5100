/*
 * Runs playback commands on the looper's thread, acting on one shared controller. Message 4 starts
 * a TtsEvent, 5 pauses the player, 6 schedules the next item and resumes, 7 stops the engine,
 * controller state and player, and 8 reports an error to the client. Any other code is ignored.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;

class ControllerHandler extends Handler {
    /**
     * Controller whose player, engine and static helpers every case below acts on.
     */
    final SpeechSynthesisController controller;

    public ControllerHandler(SpeechSynthesisController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        String id;
        String errorMsg;
        int errorId;
        HAEAiDubbingError error;
        switch (msg.what) {
            case 4:
                if (msg.obj instanceof TtsEvent) {
                    TtsEvent currentEvent = (TtsEvent) msg.obj;
                    // The event goes to the controller before scheduleNext runs. The player is
                    // started only when the event is not played externally. An obj that is not a
                    // TtsEvent is dropped without any report.
                    SpeechSynthesisController.handleEvent(controller, currentEvent);
                    SpeechSynthesisController.scheduleNext(controller);
                    if (!currentEvent.isExternalPlayback()) {
                        controller.player.play();
                    }
                }
                return;
            case 5:
                controller.player.pause();
                return;
            case 6:
                SpeechSynthesisController.scheduleNext(controller);
                controller.player.play();
                return;
            case 7:
                // Shuts down in a fixed order: synthesis first, then the controller's state, then
                // the player.
                controller.engine.stop();
                SpeechSynthesisController.resetState(controller);
                controller.player.stop();
                return;
            case 8:
                BaseBundle bundle = msg.getData();
                id = bundle.getString("taskId");
                errorMsg = bundle.getString("errMsg");
                errorId = bundle.getInt("errId");
                // Task id, message and code come from the bundle keys taskId, errMsg and errId,
                // and msg.obj is attached as the error's extra. A missing errId reads as 0 and a
                // missing string reads as null.
                error = new HAEAiDubbingError.Builder().setErrorId(errorId).setErrorMsg(errorMsg).setExtra(msg.obj)
                        .build();
                SpeechSynthesisController.getCallback(controller).onError(id, error);
                return;
            default:
        }
    }
}
