// Stand-in for the engine configuration service: engine settings by name, speakers from the setting tts.speakers.
package com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EngineConfigManager {
    private static final EngineConfigManager INSTANCE = new EngineConfigManager();

    private final Map<String, SynthesisSetting> configs = new HashMap<>();

    private final List<HAEAiDubbingSpeaker> speakers = new ArrayList<>();

    private final Map<String, String> languageDescriptions = new LinkedHashMap<>();

    /**
     * Result of a request: type 0 success, 1 failure.
     */
    public interface OnRequestListener {
        void onResult(int type, int code);
    }

    private EngineConfigManager() {
    }

    public static EngineConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The settings of the named engine, created with defaults on first use.
     */
    public synchronized SynthesisSetting getEngineConfig(String engineName) {
        return configs.computeIfAbsent(engineName, name -> new SynthesisSetting());
    }

    /**
     * Loads the speakers from system property tts.speakers, "language[=description]:name,name;...".
     * Without the property the request fails (type 1) and the last loaded list stays.
     */
    public synchronized void requestSpeakerList(OnRequestListener listener) {
        String spec = System.getProperty("tts.speakers");
        if (spec == null) {
            listener.onResult(1, 1);
            return;
        }
        speakers.clear();
        languageDescriptions.clear();
        for (String group : spec.split(";")) {
            String[] parts = group.split(":", 2);
            String[] language = parts[0].trim().split("=", 2);
            if (parts.length < 2 || language[0].isEmpty()) {
                continue;
            }
            languageDescriptions.put(language[0], language.length > 1 ? language[1].trim() : language[0]);
            for (String name : parts[1].split(",")) {
                if (!name.trim().isEmpty()) {
                    speakers.add(new HAEAiDubbingSpeaker(language[0], name.trim()));
                }
            }
        }
        listener.onResult(0, 0);
    }

    public synchronized List<HAEAiDubbingSpeaker> getSpeakers() {
        return new ArrayList<>(speakers);
    }

    public synchronized Map<String, String> getLanguageDescriptions() {
        return new LinkedHashMap<>(languageDescriptions);
    }
}
