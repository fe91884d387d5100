// Stand-in for one frame of synthesized audio handed to the client: PCM data and its format.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingAudioInfo {
    private byte[] audioData;

    private int sampleRateInHz;

    private int channelIn;

    private int audioFormat;

    public byte[] getAudioData() {
        return audioData;
    }

    public int getSampleRateInHz() {
        return sampleRateInHz;
    }

    public int getChannelIn() {
        return channelIn;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public static class Builder {
        private final HAEAiDubbingAudioInfo info = new HAEAiDubbingAudioInfo();

        public Builder setAudioData(byte[] audioData) {
            info.audioData = audioData;
            return this;
        }

        public Builder setSampleRateInHz(int sampleRateInHz) {
            info.sampleRateInHz = sampleRateInHz;
            return this;
        }

        public Builder setChannelIn(int channelIn) {
            info.channelIn = channelIn;
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            info.audioFormat = audioFormat;
            return this;
        }

        public HAEAiDubbingAudioInfo build() {
            return info;
        }
    }
}
