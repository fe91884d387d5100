// Stand-in for the synthesis engine's settings: mode and sample rate (chained setters).
package com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common;

public class SynthesisSetting {
    private int mode;

    private int sampleRate = 16000;

    public int getMode() {
        return mode;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public SynthesisSetting setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public SynthesisSetting setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }
}
