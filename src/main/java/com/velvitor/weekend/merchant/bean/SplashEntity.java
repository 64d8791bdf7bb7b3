package com.velvitor.weekend.merchant.bean;

/**
 * App config reply; result.content is the splash image key or URL.
 */
public class SplashEntity extends ResBean {

    /**
     * Null when the reply carries no config, so check it before calling getContent().
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
