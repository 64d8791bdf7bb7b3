/*
 * One banner ad as the server sends it, with its image, slot position, jump type and target
 * fields, and Response wraps the list for a whole banner. There are only getters, so the values
 * stay as parsed. The numeric fields are boxed Integers that can be null, so check them before
 * unboxing.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Banner ad; jumpType 2 opens url, 3 opens the ad detail page.
 */
public class AdvertisingEntity {

    private Integer id;
    private String image;
    private Integer position;
    private Integer jumpType;
    private String module;
    private String operateId;
    private String url;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getModule() {
        return module;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public static class Response extends ResBean {
        private List<AdvertisingEntity> result;

        public List<AdvertisingEntity> getResult() {
            return result;
        }
    }
}
