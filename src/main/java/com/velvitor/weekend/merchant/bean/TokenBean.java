/*
 * Extends ResBean with a result object that holds a business token, a business security token and
 * a mall status, all kept as Strings exactly as set.
 */
package com.velvitor.weekend.merchant.bean;

public class TokenBean extends ResBean {

    /**
     * Stays null until setResult is called, so chained getters on getResult() need a null check
     * first.
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {

        private String bizToken;
        private String bizSecurityToken;
        private String mallStatus;

        public String getBizToken() {
            return bizToken;
        }

        public void setBizToken(String bizToken) {
            this.bizToken = bizToken;
        }

        public String getBizSecurityToken() {
            return bizSecurityToken;
        }

        public void setBizSecurityToken(String bizSecurityToken) {
            this.bizSecurityToken = bizSecurityToken;
        }

        public String getMallStatus() {
            return mallStatus;
        }

        public void setMallStatus(String mallStatus) {
            this.mallStatus = mallStatus;
        }
    }

}
