// Stand-in for a chunk of synthesized audio: PCM data of one task, or its start, range or end marker (empty data).
package com.huawei.hms.audioeditor.sdk.tts;

class AudioChunk {
    private String taskId;

    private byte[] data = new byte[0];

    private boolean start;

    /** 1 for a normal end, -1 for an interrupted one, 0 when this is no end marker. */
    private int endState;

    private boolean rangeStart;

    private int rangeStartIndex;

    private int rangeLength;

    private boolean playExternal;

    private int indexOffset;

    private int punctuationKey;

    private String punctuationValue;

    String getTaskId() {
        return taskId;
    }

    byte[] getData() {
        return data;
    }

    boolean isAudioData() {
        return data.length > 0;
    }

    boolean isStart() {
        return start;
    }

    int getEndState() {
        return endState;
    }

    boolean isRangeStart() {
        return rangeStart;
    }

    int getRangeStartIndex() {
        return rangeStartIndex;
    }

    int getRangeLength() {
        return rangeLength;
    }

    boolean isPlayExternal() {
        return playExternal;
    }

    int getIndexOffset() {
        return indexOffset;
    }

    int getPunctuationKey() {
        return punctuationKey;
    }

    String getPunctuationValue() {
        return punctuationValue;
    }

    /**
     * A copy of this audio chunk holding only the given part of its data.
     */
    AudioChunk withData(byte[] part) {
        return new AudioChunkBuilder().setTaskId(taskId).setData(part).setPlayExternal(playExternal)
                .setIndexOffset(indexOffset).setPunctuationKey(punctuationKey).setPunctuationValue(punctuationValue)
                .build();
    }

    static class AudioChunkBuilder {
        private final AudioChunk chunk = new AudioChunk();

        AudioChunkBuilder setTaskId(String taskId) {
            chunk.taskId = taskId;
            return this;
        }

        AudioChunkBuilder setData(byte[] data) {
            chunk.data = data;
            return this;
        }

        AudioChunkBuilder setStart(boolean start) {
            chunk.start = start;
            return this;
        }

        AudioChunkBuilder setEndState(int endState) {
            chunk.endState = endState;
            return this;
        }

        AudioChunkBuilder setRangeStart(boolean rangeStart) {
            chunk.rangeStart = rangeStart;
            return this;
        }

        AudioChunkBuilder setRangeStartIndex(int rangeStartIndex) {
            chunk.rangeStartIndex = rangeStartIndex;
            return this;
        }

        AudioChunkBuilder setRangeLength(int rangeLength) {
            chunk.rangeLength = rangeLength;
            return this;
        }

        AudioChunkBuilder setPlayExternal(boolean playExternal) {
            chunk.playExternal = playExternal;
            return this;
        }

        AudioChunkBuilder setIndexOffset(int indexOffset) {
            chunk.indexOffset = indexOffset;
            return this;
        }

        AudioChunkBuilder setPunctuationKey(int punctuationKey) {
            chunk.punctuationKey = punctuationKey;
            return this;
        }

        AudioChunkBuilder setPunctuationValue(String punctuationValue) {
            chunk.punctuationValue = punctuationValue;
            return this;
        }

        AudioChunk build() {
            return chunk;
        }
    }
}
