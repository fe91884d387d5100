// Stand-in for the synthesis engine's settings: the sample rate (chained setters; the mode is not kept).
package com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common;

public class SynthesisSetting {
    private int sampleRate = 16000;

    public int getSampleRate() {
        return sampleRate;
    }

    public SynthesisSetting setMode(int mode) {
        return this;
    }

    public SynthesisSetting setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }
}
