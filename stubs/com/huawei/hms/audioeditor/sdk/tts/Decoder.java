// Stand-in for the audio decoder: passes 16-bit PCM through, cut into frames of at most 160 bytes.
package com.huawei.hms.audioeditor.sdk.tts;

import java.util.Arrays;

class Decoder {
    private static final int FRAME_BYTES = 160;

    interface DecoderListener {
        void onError(String taskId, int errorCode, String errorMsg);

        void onComplete(String taskId);

        void onFrame(AudioChunk chunk);
    }

    /**
     * Markers are handed on whole; data of odd length is no 16-bit PCM and reports error 1.
     */
    void decode(AudioChunk chunk, DecoderListener listener) {
        byte[] data = chunk.getData();
        if (data.length % 2 != 0) {
            listener.onError(chunk.getTaskId(), 1, "PCM data of odd length");
        } else if (!chunk.isAudioData()) {
            listener.onFrame(chunk);
        } else {
            for (int from = 0; from < data.length; from += FRAME_BYTES) {
                listener.onFrame(chunk.withData(Arrays.copyOfRange(data, from, Math.min(data.length, from + FRAME_BYTES))));
            }
        }
        listener.onComplete(chunk.getTaskId());
    }
}
