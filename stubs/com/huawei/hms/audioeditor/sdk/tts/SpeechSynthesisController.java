// Stand-in for the speech-synthesis controller: queues TtsEvents, runs them through engine, decoder and player, reports to the client.
package com.huawei.hms.audioeditor.sdk.tts;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.EngineConfigManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs on the main looper. Error ids for the client: 11301 empty text, 11302 engine error 1001
 * (nothing to speak), 11303 player error 1 (no sample rate).
 */
public class SpeechSynthesisController {
    private static final Map<Integer, Integer> ENGINE_ERROR_CODES = Map.of(1001, 11302);

    private static final Map<Integer, Integer> PLAYER_ERROR_CODES = Map.of(1, 11303);

    final SynthesisEngine engine;

    final AudioPlayer player;

    private final Decoder decoder = new Decoder();

    private final ControllerHandler handler;

    private final TtsConfig config;

    private final SpeechSynthesisCallback callback;

    private final ArrayDeque<TtsEvent> queue = new ArrayDeque<>();

    private final int[] repeatCount = new int[1];

    private boolean decoding;

    private boolean interrupted;

    private boolean firstFrame = true;

    private boolean playerIdle = true;

    private int currentIndex;

    private int taskCount;

    private long synthesisStartTime;

    /**
     * Requests the speaker list at once; its result sets the engine and player format.
     */
    public SpeechSynthesisController(TtsConfig config, SpeechSynthesisCallback callback) {
        this.config = config;
        this.callback = callback;
        Looper looper = Looper.getMainLooper();
        handler = new ControllerHandler(this, looper);
        engine = new SynthesisEngine(looper, new SynthesisEngineListener(this),
                EngineConfigManager.getInstance().getEngineConfig(SpeakerTypes.getEngineName(config.getType())));
        player = new AudioPlayer(new PlayerListener(this));
        EngineConfigManager.getInstance().requestSpeakerList(new SpeakerListCallback(this, config.getLanguage()));
    }

    /**
     * Queues the text and returns its task id; an empty text is reported as error 11301.
     */
    public String speak(String text) {
        String taskId = "task-" + (++taskCount);
        TtsEvent event = new TtsEvent.TtsEventBuilder().setText(text).setTaskId(taskId)
                .setLocale(config.getLanguage()).setType(config.getType()).build();
        if (TextUtils.isEmpty(text)) {
            Bundle data = new Bundle();
            data.putString("taskId", taskId);
            data.putString("errMsg", "Text is empty");
            data.putInt("errId", 11301);
            Message msg = handler.obtainMessage(8, event);
            msg.setData(data);
            msg.sendToTarget();
        } else {
            queue.add(event);
            scheduleNext(this);
        }
        return taskId;
    }

    public void pause() {
        handler.sendEmptyMessage(5);
    }

    public void resume() {
        handler.sendEmptyMessage(6);
    }

    /**
     * Stops the current task and drops the queued ones.
     */
    public void stop() {
        handler.sendEmptyMessage(7);
    }

    public List<HAEAiDubbingSpeaker> getSpeakers(String language) {
        List<HAEAiDubbingSpeaker> list = new ArrayList<>();
        for (HAEAiDubbingSpeaker speaker : EngineConfigManager.getInstance().getSpeakers()) {
            if (TextUtils.equals(speaker.getLanguage(), language)) {
                list.add(speaker);
            }
        }
        return list;
    }

    public List<String> getLanguages() {
        return new ArrayList<>(getLanguageDescriptions().keySet());
    }

    public Map<String, String> getLanguageDescriptions() {
        return EngineConfigManager.getInstance().getLanguageDescriptions();
    }

    static void handleEvent(SpeechSynthesisController c, TtsEvent event) {
        c.synthesisStartTime = System.currentTimeMillis();
        // The player is taken until this event's end marker unless the client plays the audio.
        c.playerIdle = event.isExternalPlayback();
        c.engine.speak(event);
    }

    /**
     * Sends the next queued event to the handler once decoding is done and the player is free.
     */
    static void scheduleNext(SpeechSynthesisController c) {
        if (c.decoding || !c.playerIdle || c.queue.isEmpty() || c.handler.hasMessages(4)) {
            return;
        }
        c.handler.obtainMessage(4, c.queue.poll()).sendToTarget();
    }

    static void resetState(SpeechSynthesisController c) {
        c.handler.removeMessages(4);
        c.queue.clear();
        c.decoding = false;
        c.currentIndex = 0;
        c.repeatCount[0] = 0;
        c.firstFrame = true;
        c.playerIdle = true;
    }

    static void handleAudioChunk(SpeechSynthesisController c, AudioChunk chunk) {
        if (chunk.isStart()) {
            c.currentIndex = 0;
            c.repeatCount[0] = 0;
            c.firstFrame = true;
        }
        c.decoding = true;
        c.decoder.decode(chunk, new DecoderCallback(c, new int[1], System.currentTimeMillis(), c.repeatCount));
    }

    static SpeechSynthesisCallback getCallback(SpeechSynthesisController c) {
        return c.callback;
    }

    static TtsConfig getConfig(SpeechSynthesisController c) {
        return c.config;
    }

    static Map<Integer, Integer> getEngineErrorCodes(SpeechSynthesisController c) {
        return ENGINE_ERROR_CODES;
    }

    static Map<Integer, Integer> getPlayerErrorCodes(SpeechSynthesisController c) {
        return PLAYER_ERROR_CODES;
    }

    static void setDecoding(SpeechSynthesisController c, boolean decoding) {
        c.decoding = decoding;
    }

    static void setInterrupted(SpeechSynthesisController c, boolean interrupted) {
        c.interrupted = interrupted;
    }

    static int getCurrentIndex(SpeechSynthesisController c) {
        return c.currentIndex;
    }

    static void setCurrentIndex(SpeechSynthesisController c, int currentIndex) {
        c.currentIndex = currentIndex;
    }

    static boolean isFirstFrame(SpeechSynthesisController c) {
        return c.firstFrame;
    }

    static void setFirstFrame(SpeechSynthesisController c, boolean firstFrame) {
        c.firstFrame = firstFrame;
    }

    static long getSynthesisStartTime(SpeechSynthesisController c) {
        return c.synthesisStartTime;
    }

    static boolean isPlayerIdle(SpeechSynthesisController c) {
        return c.playerIdle;
    }

    static void setPlayerIdle(SpeechSynthesisController c, boolean playerIdle) {
        c.playerIdle = playerIdle;
    }
}
