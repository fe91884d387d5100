/*
 * Holds two read-only lookup tables over the same eight speaker names. One maps each name to
 * itself, and the other maps ids 1 to 8 to those names. Both are wrapped as unmodifiable maps
 * after filling, so calling put on them throws UnsupportedOperationException.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SpeakerMaps {

    public static final Map<String, String> SPEAKER_NAMES;

    /**
     * Maps an id to a name, so id 3 gives "ancient-male". Any id outside 1 to 8 returns null from
     * get.
     */
    public static final Map<Integer, String> SPEAKER_ID_NAMES;

    static {
        Map<String, String> speakers = new HashMap<>();
        speakers.put("sweet-boy", "sweet-boy");
        speakers.put("cute-girl", "cute-girl");
        speakers.put("ancient-male", "ancient-male");
        speakers.put("gentle-ancient-female", "gentle-ancient-female");
        speakers.put("martial-arts-female", "martial-arts-female");
        speakers.put("kind-female", "kind-female");
        speakers.put("suspenseful-male", "suspenseful-male");
        speakers.put("sunshine-male", "sunshine-male");
        SPEAKER_NAMES = Collections.unmodifiableMap(speakers);

        Map<Integer, String> speakerIds = new HashMap<>();
        speakerIds.put(1, "sweet-boy");
        speakerIds.put(2, "cute-girl");
        speakerIds.put(3, "ancient-male");
        speakerIds.put(4, "gentle-ancient-female");
        speakerIds.put(5, "martial-arts-female");
        speakerIds.put(6, "kind-female");
        speakerIds.put(7, "suspenseful-male");
        speakerIds.put(8, "sunshine-male");
        SPEAKER_ID_NAMES = Collections.unmodifiableMap(speakerIds);
    }
}
