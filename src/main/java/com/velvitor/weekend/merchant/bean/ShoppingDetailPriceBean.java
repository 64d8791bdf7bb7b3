/*
 * Reply for one product's member prices. result is a list of name/amount pairs, both text, and is
 * null when absent.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Member prices of one product.
 */
public class ShoppingDetailPriceBean extends ResBean {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
