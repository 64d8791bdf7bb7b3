/*
 * Reply carrying the merchant's logo, name, phone and address, read through getResult. The nested
 * values have only getters, so they stay as parsed.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Merchant profile shown on the me page.
 */
public class InfoBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String logo;
        private String name;
        private String phone;
        private String address;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
