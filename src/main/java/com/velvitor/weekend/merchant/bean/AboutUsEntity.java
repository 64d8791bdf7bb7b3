package com.velvitor.weekend.merchant.bean;

/**
 * About-us info; phone is the customer service number.
 */
public class AboutUsEntity {

    /**
     * There is no setter, so the value only comes from the parsed reply.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public static class Response extends ResBean {
        private AboutUsEntity result;

        public AboutUsEntity getResult() {
            return result;
        }
    }
}
