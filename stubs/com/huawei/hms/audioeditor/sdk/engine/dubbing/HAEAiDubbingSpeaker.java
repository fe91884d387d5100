// Stand-in for a synthesis speaker (voice): its language and name.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingSpeaker {
    private final String language;

    private final String name;

    public HAEAiDubbingSpeaker(String language, String name) {
        this.language = language;
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return name;
    }
}
