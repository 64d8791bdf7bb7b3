package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Destinations a shop can belong to; value is the city id.
 */
public class JingseListBean extends ResBean {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private String label;
        /**
         * Boxed value, so it may be null; unbox only after checking.
         */
        private Integer value;

        public String getLabel() {
            return label;
        }

        public Integer getValue() {
            return value;
        }
    }
}
