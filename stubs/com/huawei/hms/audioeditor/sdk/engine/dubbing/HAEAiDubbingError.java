// Stand-in for the synthesis error reported to the client: id, message and an extra (e.g. the source code).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingError {
    private int errorId;

    private String errorMsg;

    private Object extra;

    @Override
    public String toString() {
        return errorId + " " + errorMsg + " " + extra;
    }

    public static class Builder {
        private final HAEAiDubbingError error = new HAEAiDubbingError();

        public Builder setErrorId(int errorId) {
            error.errorId = errorId;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            error.errorMsg = errorMsg;
            return this;
        }

        public Builder setExtra(Object extra) {
            error.extra = extra;
            return this;
        }

        public HAEAiDubbingError build() {
            return error;
        }
    }
}
