/*
 * Holds the latest version record, and the inner Response wraps it as the reply's result. Fields
 * have getters only and are filled from JSON.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Latest app version; isUpdate 0 means optional, anything else forced.
 */
public class VersionBean {

    private int versionNo;
    private String versionNum;
    private String url;
    private String remark;
    /**
     * A primitive int, so a missing key reads as 0, the optional case.
     */
    private int isUpdate;

    public int getVersionNo() {
        return versionNo;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public static class Response extends ResBean {
        private VersionBean result;

        public VersionBean getResult() {
            return result;
        }
    }
}
