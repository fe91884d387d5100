// Stand-in for the synthesis warning reported to the client: id and message.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingWarn {
    private int warnId;

    private String warnMsg;

    public int getWarnId() {
        return warnId;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public static class Builder {
        private final HAEAiDubbingWarn warn = new HAEAiDubbingWarn();

        public Builder setWarnId(int warnId) {
            warn.warnId = warnId;
            return this;
        }

        public Builder setWarnMsg(String warnMsg) {
            warn.warnMsg = warnMsg;
            return this;
        }

        public HAEAiDubbingWarn build() {
            return warn;
        }
    }
}
