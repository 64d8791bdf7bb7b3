package com.velvitor.weekend.merchant.bean;

import com.google.gson.annotations.SerializedName;

/**
 * SMS code reply; the code itself goes only to the phone, not into this reply.
 */
public class UuidBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Maps the JSON key "code" onto codeX. Without the annotation, the field would only match
         * a key named codeX.
         */
        @SerializedName("code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }
    }
}
