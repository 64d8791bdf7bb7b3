/*
 * Reply for an order found by its write-off code. ResultDTO holds the order id, number, creation
 * time, item count, paid amount, two coupon amounts and the list of ordered items. The amounts
 * come in mixed types: payAmount is a String, while couponAmount and pcouponAmount are boxed
 * Doubles that can be null, so each needs its own handling before display.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Order found by its write-off code (/app/biz/txn/query-code).
 */
public class OrderDetailConfirmBean extends ResBean {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private Integer id;
        private String txnNum;
        private String createTime;
        private Integer commNum;
        private String payAmount;
        /**
         * Boxed Double, so unboxing a missing coupon amount throws; check for null first.
         */
        private Double couponAmount;
        private Double pcouponAmount;
        private List<ListDTO> list;

        public Integer getId() {
            return id;
        }

        public String getTxnNum() {
            return txnNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCommNum() {
            return commNum;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public Double getCouponAmount() {
            return couponAmount;
        }

        public Double getPcouponAmount() {
            return pcouponAmount;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One ordered item: image, name, quantity, charged and original price as text, and a time
         * text.
         */
        public static class ListDTO {
            private String image;
            private String name;
            private Integer num;
            private String amount;
            /**
             * Original price as text, for showing beside the charged amount.
             */
            private String originalAmount;
            private String time;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public Integer getNum() {
                return num;
            }

            public String getAmount() {
                return amount;
            }

            public String getOriginalAmount() {
                return originalAmount;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
