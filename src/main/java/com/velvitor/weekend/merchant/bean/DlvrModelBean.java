package com.velvitor.weekend.merchant.bean;

/**
 * Delivery fee rule: type 1 free above an order amount, 2 above an item count.
 */
public class DlvrModelBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private Integer id;
        /**
         * Primitive, so a missing type reads 0, which matches neither rule.
         */
        private int type;
        /**
         * amount and factor are strings; parse them with null and blank checks.
         */
        private String amount;
        private String factor;

        public Integer getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getFactor() {
            return factor;
        }
    }
}
