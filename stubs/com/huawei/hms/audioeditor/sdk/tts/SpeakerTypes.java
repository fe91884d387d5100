// Stand-in for the speaker-type table: each speaker type is served by an engine named after it.
package com.huawei.hms.audioeditor.sdk.tts;

public final class SpeakerTypes {
    private SpeakerTypes() {
    }

    public static int getEngineType(int type) {
        return Math.max(type, 0);
    }

    public static String getEngineName(int type) {
        return "engine-" + getEngineType(type);
    }
}
