// Stand-in for the audio player: "plays" queued chunks in order by reporting their markers; no sound is output.
package com.huawei.hms.audioeditor.sdk.tts;

import java.util.ArrayDeque;

class AudioPlayer {
    private final PlayerCallback callback;

    private final ArrayDeque<AudioChunk> chunks = new ArrayDeque<>();

    private PlayerSetting setting = new PlayerSetting();

    private boolean playing;

    private boolean paused;

    /** The task between its start and end marker. */
    private String currentTask;

    AudioPlayer(PlayerCallback callback) {
        this.callback = callback;
    }

    void setPlayerSetting(PlayerSetting setting) {
        this.setting = setting;
    }

    void addAudioChunk(AudioChunk chunk) {
        chunks.add(chunk);
        drain();
    }

    /**
     * Starts playing, or resumes after pause.
     */
    void play() {
        playing = true;
        if (paused) {
            paused = false;
            if (currentTask != null) {
                callback.onResume(currentTask);
            }
        }
        drain();
    }

    void pause() {
        if (playing && !paused) {
            paused = true;
            if (currentTask != null) {
                callback.onPause(currentTask);
            }
        }
    }

    /**
     * Drops every queued chunk; an open task is reported stopped before its end.
     */
    void stop() {
        chunks.clear();
        playing = false;
        paused = false;
        if (currentTask != null) {
            String taskId = currentTask;
            currentTask = null;
            callback.onPlayStop(taskId, false);
        }
    }

    private void drain() {
        while (playing && !paused && !chunks.isEmpty()) {
            AudioChunk chunk = chunks.poll();
            String taskId = chunk.getTaskId();
            if (chunk.isStart()) {
                currentTask = taskId;
                callback.onPlayStart(taskId);
            } else if (chunk.isRangeStart()) {
                callback.onRangeStart(taskId, chunk.getRangeStartIndex(), chunk.getRangeLength());
            } else if (chunk.getEndState() != 0) {
                currentTask = null;
                callback.onPlayStop(taskId, chunk.getEndState() == 1);
            } else if (setting.getSampleRateInHz() <= 0) {
                callback.onPlayerError(taskId, 1, "No sample rate set");
            }
        }
    }
}
