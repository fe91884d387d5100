// Stand-in for the controller's configuration: the language ("chinese", "english", ...) and the speaker type.
package com.huawei.hms.audioeditor.sdk.tts;

public class TtsConfig {
    private final String language;

    private final int type;

    public TtsConfig(String language, int type) {
        this.language = language;
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }
}
