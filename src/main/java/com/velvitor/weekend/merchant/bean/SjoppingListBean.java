/*
 * Reads one page of the product list. result carries the page count and the rows, and each row has
 * id, image, name, status, remark, sold count and several price fields kept as text.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * One page of the merchant's products; status 0 marks the product.
 */
public class SjoppingListBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * A primitive int, so a reply without totalPage reads as 0 pages.
         */
        private int totalPage;
        private List<ListDTO> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private Integer id;
            private String image;
            private String name;
            /**
             * status is a primitive int, so a row without the key reads as 0 and looks marked. id
             * and soldNum are boxed and come back null instead.
             */
            private int status;
            private String remark;
            private Integer soldNum;
            private String amount;
            private String originalAmount;
            private String sojournAmount;
            /**
             * Prices and score are strings, so format or parse them at display time.
             */
            private String score;

            public Integer getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public Integer getSoldNum() {
                return soldNum;
            }

            public String getAmount() {
                return amount;
            }

            public String getOriginalAmount() {
                return originalAmount;
            }

            public String getSojournAmount() {
                return sojournAmount;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
