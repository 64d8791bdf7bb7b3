/*
 * Models one row of the order and refund lists as read from a server reply, through getters only.
 * Response wraps a ResponsePage, which holds the page count and the rows. Each row carries its
 * amounts, status, delivery address and a list of Product lines. Amounts stay strings as sent. The
 * numeric fields are boxed Integers and so may be null; unboxing one without a check throws a
 * NullPointerException.
 */
package com.velvitor.weekend.merchant.entity;

import com.velvitor.netbasic.entity.BaseBean;

import java.util.List;

/**
 * Order or refund row of the order lists; type is the product type.
 */
public class OrdersEntity {
    private Integer id;
    private String txnNum;
    private Integer commNum;
    private String payAmount;
    private String totalAmount;
    private Integer type;
    private Integer status;
    private AddressEntity address;
    /**
     * Nothing here ties commNum to the size of this list or to the sum of each Product's num; both
     * are taken as sent.
     */
    private List<Product> list;

    public Integer getId() {
        return id;
    }

    public String getTxnNum() {
        return txnNum;
    }

    public Integer getCommNum() {
        return commNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public List<Product> getList() {
        return list;
    }

    /**
     * One line of an order: picture, name, tag, the price strings amount and originalAmount, a
     * quantity and its own type.
     */
    public static class Product {
        private String image;
        private String name;
        private String tagName;
        private String amount;
        private String originalAmount;
        private Integer num;
        private Integer type;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getTagName() {
            return tagName;
        }

        public String getAmount() {
            return amount;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public Integer getNum() {
            return num;
        }

        public Integer getType() {
            return type;
        }
    }

    public static class ResponsePage {
        /**
         * Boxed, so check it for null before comparing it with a page index.
         */
        private Integer totalPage;
        private List<OrdersEntity> list;

        public Integer getTotalPage() {
            return totalPage;
        }

        public List<OrdersEntity> getList() {
            return list;
        }
    }

    public static class Response extends BaseBean {
        private ResponsePage result;

        public ResponsePage getResult() {
            return result;
        }
    }
}
