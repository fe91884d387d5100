/*
 * Holds one synthesis request: its text, locale, type, task id and three flags. It has no setters,
 * so values are fixed after construction. Instances come from the constructor or from
 * TtsEventBuilder, whose defaults are empty text and task id, a null locale, type 0 and all flags
 * false. The type is stored and printed by toString but has no getter.
 */
package com.huawei.hms.audioeditor.sdk.tts;

public class TtsEvent {
    private String text;

    private String locale;

    private int type;

    private String taskId;

    /**
     * When true, ControllerHandler does not start its player for this event.
     */
    private boolean externalPlayback;

    private boolean printStream;

    private boolean flushMode;

    public TtsEvent(String text, String locale, int type, String taskId,
                    boolean externalPlayback, boolean printStream, boolean flushMode) {
        this.text = text;
        this.locale = locale;
        this.type = type;
        this.taskId = taskId;
        this.externalPlayback = externalPlayback;
        this.printStream = printStream;
        this.flushMode = flushMode;
    }

    public String getLocale() {
        return locale;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getText() {
        return text;
    }

    public boolean isFlushMode() {
        return flushMode;
    }

    public boolean isExternalPlayback() {
        return externalPlayback;
    }

    public boolean isPrintStream() {
        return printStream;
    }

    /**
     * Prints every field, including the full request text.
     */
    @Override
    public String toString() {
        return "TtsEvent{" +
                "text='" + text + '\'' +
                ", locale='" + locale + '\'' +
                ", type='" + type + '\'' +
                ", taskId='" + taskId + '\'' +
                ", externalPlayback=" + externalPlayback +
                ", printStream=" + printStream +
                ", isFlushMode=" + flushMode +
                '}';
    }

    /**
     * Collects values through chained setters. Each call to build makes a new TtsEvent from the
     * current values, so one builder can produce several events.
     */
    public static class TtsEventBuilder {

        private String text = "";
        private String taskId = "";
        /**
         * Locale defaults to null, while text and task id default to empty strings.
         */
        private String locale = null;
        private int type;
        private boolean printStream = false;
        private boolean externalPlayback = false;

        private boolean flushMode = false;

        public TtsEventBuilder() {
        }

        public TtsEventBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public TtsEventBuilder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public TtsEventBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TtsEventBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public TtsEventBuilder setFlushMode(boolean flushMode) {
            this.flushMode = flushMode;
            return this;
        }

        public TtsEventBuilder setPrintStream(boolean printStream) {
            this.printStream = printStream;
            return this;
        }

        public TtsEventBuilder setExternalPlayback(boolean externalPlayback) {
            this.externalPlayback = externalPlayback;
            return this;
        }

        public TtsEvent build() {
            return new TtsEvent(text, locale, type, taskId, externalPlayback, printStream, flushMode);
        }
    }
}
