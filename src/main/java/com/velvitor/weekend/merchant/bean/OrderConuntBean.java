/*
 * Reply with the home page order figures: unsettled, today's, this month's and pending counts. All
 * four are Strings as sent, so they can be shown directly but must be parsed before any
 * arithmetic.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Order totals for the home page.
 */
public class OrderConuntBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String unsettledNum;
        private String dayNum;
        private String monthNum;
        private String pendingNum;

        public String getUnsettledNum() {
            return unsettledNum;
        }

        public String getDayNum() {
            return dayNum;
        }

        public String getMonthNum() {
            return monthNum;
        }

        public String getPendingNum() {
            return pendingNum;
        }
    }
}
