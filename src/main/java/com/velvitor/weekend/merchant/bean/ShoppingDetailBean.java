/*
 * Reads one product's detail reply. result holds name, remark, type, status, file urls and spec
 * rows, and each spec row has its own price list. The reading classes expose getters only and are
 * filled from JSON. The innermost price entry alone has setters, so code can also build such
 * entries itself.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Product detail with its images and spec rows.
 */
public class ShoppingDetailBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String remark;
        private String type;
        /**
         * A primitive int: a reply without status reads as 0, the same as an explicit 0.
         */
        private int status;
        private List<FilesDTO> files;
        private List<NormListDTO> normList;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public List<FilesDTO> getFiles() {
            return files;
        }

        public List<NormListDTO> getNormList() {
            return normList;
        }

        /**
         * Carries only the url; any other file value in the reply has no field here and is not
         * kept.
         */
        public static class FilesDTO {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Spec row; status 0 is on shelf.
         */
        public static class NormListDTO {
            /**
             * id and status are primitive ints. A row missing status reads as 0, which the class
             * comment treats as on shelf, and a missing id also reads as 0.
             */
            private int id;
            private String name;
            private String image;
            private String totalStock;
            private int status;
            private String weight;
            private String originalAmount;
            private List<AmountListDTO> amountList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getTotalStock() {
                return totalStock;
            }

            public int getStatus() {
                return status;
            }

            public String getWeight() {
                return weight;
            }

            public String getOriginalAmount() {
                return originalAmount;
            }

            public List<AmountListDTO> getAmountList() {
                return amountList;
            }

            /**
             * Has setters as well as getters for name and amount, and level is set-only, so
             * entries can be built in code. level is then kept only for serialization.
             */
            public static class AmountListDTO {
                private String name;
                private int level;
                private String amount;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
