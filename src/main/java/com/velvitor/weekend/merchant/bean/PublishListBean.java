/*
 * Wraps the server's list of member price tiers; result is null when the reply lacks it, so
 * callers check it before iterating.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Member price tiers; id, level and type come as numbers.
 */
public class PublishListBean extends ResBean {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Boxed Integers come back null when a key is missing, so unboxing needs a check, and
         * copying into the form's string fields needs conversion.
         */
        private Integer id;
        private String name;
        private String amount;
        private Integer level;
        private Integer type;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public Integer getLevel() {
            return level;
        }

        public Integer getType() {
            return type;
        }
    }
}
