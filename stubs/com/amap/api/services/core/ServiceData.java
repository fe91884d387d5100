// Replacement part of AMap's web services: reads their data files (directory from amap.data.dir) and result codes.
package com.amap.api.services.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceData {
    public static final String DIR_PROPERTY = "amap.data.dir";
    public static final String DEFAULT_DIR = "stubs/data";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_INVALID_PARAMETER = 1901;

    private ServiceData() {
    }

    /** The JSON array in the named file of the data directory. */
    public static JSONArray read(String fileName) {
        File file = new File(System.getProperty(DIR_PROPERTY, DEFAULT_DIR), fileName);
        try {
            return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("AMap stand-in data file " + file.getAbsolutePath()
                    + " unreadable; set -D" + DIR_PROPERTY, e);
        }
    }

    /** Whether a city given by name (with or without 市), city code or adcode names the entry's city. */
    public static boolean sameCity(String query, JSONObject entry) {
        String q = bare(query);
        return !q.isEmpty() && (q.equals(bare(entry.optString("city"))) || q.equals(entry.optString("citycode"))
                || q.equals(entry.optString("adcode")));
    }

    private static String bare(String city) {
        String s = city == null ? "" : city.trim();
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }
}
