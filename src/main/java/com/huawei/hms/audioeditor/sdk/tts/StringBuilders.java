/*
 * Two static helpers, one that starts a StringBuilder and one that appends a middle text, a
 * separator and an input.
 */
package com.huawei.hms.audioeditor.sdk.tts;

/*
Small helpers for building strings with StringBuilder
 */
public class StringBuilders {

    public static StringBuilder create(String input){
        return new StringBuilder(input);
    }

    /**
     * Appends to the given builder and returns it. For example, "a" with "b", ',' and "c" becomes
     * "ab,c".
     */
    public static StringBuilder append(StringBuilder output,String middle, char sep, String input){
        output.append(middle);
        output.append(sep);
        output.append(input);
        return output;
    }
}
