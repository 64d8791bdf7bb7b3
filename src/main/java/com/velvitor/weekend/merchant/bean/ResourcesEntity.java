package com.velvitor.weekend.merchant.bean;

/**
 * Album entry sent to the server: type 1 image or 2 video, url the stored name.
 */
public class ResourcesEntity {

    /**
     * Primitive, so an entry whose type was never set is sent as 0, which is neither image nor
     * video.
     */
    private int type;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
