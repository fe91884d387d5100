// Stand-in for one frame of synthesized audio handed to the client: its PCM data (the format is not kept).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingAudioInfo {
    private byte[] audioData;

    public byte[] getAudioData() {
        return audioData;
    }

    public static class Builder {
        private final HAEAiDubbingAudioInfo info = new HAEAiDubbingAudioInfo();

        public Builder setAudioData(byte[] audioData) {
            info.audioData = audioData;
            return this;
        }

        public Builder setSampleRateInHz(int sampleRateInHz) {
            return this;
        }

        public Builder setChannelIn(int channelIn) {
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            return this;
        }

        public HAEAiDubbingAudioInfo build() {
            return info;
        }
    }
}
