/*
 * Mutable holder for five audio output values: stream type, sample rate, channel config, audio
 * format and play mode. Its chained setters return the same instance, so a setting can be built in
 * one expression. A field that is never set stays 0.
 */
package com.huawei.hms.audioeditor.sdk.tts;

public class PlayerSetting {
    private int streamType;

    private int sampleRateInHz;

    private int channelConfig;

    private int audioFormat;

    private int playMode;

    public int getAudioFormat() {
        return audioFormat;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getSampleRateInHz() {
        return sampleRateInHz;
    }

    public int getStreamType() {
        return streamType;
    }

    /**
     * Lists all five fields by name for logging.
     */
    @Override
    public String toString() {
        return "PlayerSetting{" +
                "streamType=" + streamType +
                ", sampleRateInHz=" + sampleRateInHz +
                ", channelConfig=" + channelConfig +
                ", audioFormat=" + audioFormat +
                ", playMode=" + playMode +
                '}';
    }

    /**
     * Each setter changes this object and returns it rather than a copy, so a shared instance sees
     * every change.
     */
    public PlayerSetting setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
        return this;
    }

    public PlayerSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public PlayerSetting setPlayMode(int playMode) {
        this.playMode = playMode;
        return this;
    }

    public PlayerSetting setSampleRateInHz(int sampleRateInHz) {
        this.sampleRateInHz = sampleRateInHz;
        return this;
    }

    public PlayerSetting setStreamType(int streamType) {
        this.streamType = streamType;
        return this;
    }
}
