/*
 * Describes one stored upload and wraps it in two reply shapes: Response for a single file and
 * Responses for a list.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Result of an OSS upload: the stored name and type 1 image or 2 video.
 */
public class UploadFileEntity {

    private String name;
    /**
     * A primitive int, so a result without type reads as 0, which is neither image nor video.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class Response extends ResBean {
        private UploadFileEntity result;

        public UploadFileEntity getResult() {
            return result;
        }

        public void setResult(UploadFileEntity result) {
            this.result = result;
        }
    }

    /**
     * List form of the same reply; result is null when absent, so check it before iterating.
     */
    public static class Responses extends ResBean {
        private List<UploadFileEntity> result;

        public List<UploadFileEntity> getResult() {
            return result;
        }

        public void setResult(List<UploadFileEntity> result) {
            this.result = result;
        }
    }
}
