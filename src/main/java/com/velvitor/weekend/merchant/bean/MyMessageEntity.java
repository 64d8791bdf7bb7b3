/*
 * One page of the merchant's messages. ResultDTO carries the page count and the list. Each ListDTO
 * is one message with a read flag, category, order id, creation time and a TxnInfoDTO describing
 * the order and its shop. isRead is the only value with a setter, so a screen can mark a message
 * read in place without reloading the page.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * One page of messages; category 1 is an order, else after-sale.
 */
public class MyMessageEntity extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Number of pages available, not number of messages.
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
            private String title;
            private String content;
            /**
             * Plain int flag that setIsRead can change on the object the list already holds.
             */
            private int isRead;
            private int category;
            /**
             * Boxed, so it can be null, and it must be checked before unboxing.
             */
            private Integer txnId;
            private String createTime;
            /**
             * Order details for the message. Nested objects can be absent, so check for null
             * before reading businessInfo.
             */
            private TxnInfoDTO txnInfo;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getCategory() {
                return category;
            }

            public Integer getTxnId() {
                return txnId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public TxnInfoDTO getTxnInfo() {
                return txnInfo;
            }

            public static class TxnInfoDTO {
                private String image;
                private String name;
                private String txnNo;
                private BusinessInfoDTO businessInfo;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getTxnNo() {
                    return txnNo;
                }

                public BusinessInfoDTO getBusinessInfo() {
                    return businessInfo;
                }

                /**
                 * Shop shown with the order, with its logo and name.
                 */
                public static class BusinessInfoDTO {
                    private String logo;
                    private String name;

                    public String getLogo() {
                        return logo;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
