/*
 * Read-only model of an order detail, with nested types for the transaction and its dlvr data, the
 * buyer, products, guests and attached files. A Response wrapper carries one detail under result.
 * Every field is private with only a getter and no setter, so nothing in these classes changes a
 * value once it is set. Callers read the nested parts through the outer getters, such as
 * getTxnInfo().getDlvr().getDeliverNo(), and each step may return null.
 */
package com.velvitor.weekend.merchant.entity;

import com.velvitor.netbasic.entity.BaseBean;

import java.util.List;

/**
 * Order detail, also used for refund detail (num, amount, reason, files, refundType and the
 * review fields are refund only).
 */
public class OrderDetailEntity {
    /**
     * Integer and Double fields are boxed and read null when unset. Unboxing such a getter result,
     * for example into an int, throws NullPointerException.
     */
    private Integer type;
    private Integer status;
    private TxnInfoBean txnInfo;
    private AddressEntity address;
    private UserInfoBean userInfo;
    private List<Product> list;
    /**
     * dlvrAmount, couponAmount and pcouponAmount are Double while payAmount and amount are
     * Strings, so combining them needs the String values parsed first.
     */
    private Double dlvrAmount;
    private Double couponAmount;
    private Double pcouponAmount;
    private Integer commNum;
    private String payAmount;
    private String amount;
    /**
     * Times such as completeTime, createTime and reviewTime are kept as Strings, and nothing here
     * parses or checks their format.
     */
    private String completeTime;
    /**
     * List fields are null until assigned, since nothing here defaults them to an empty list.
     */
    private List<Customer> csrList;
    private String num;
    private String remark;
    private String reason;
    private String reviewReason;
    private String txnRefundNo;
    private String createTime;
    private String reviewTime;
    private String phone;
    private Integer refundType;
    private List<FileBean> files;

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public TxnInfoBean getTxnInfo() {
        return txnInfo;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<Product> getList() {
        return list;
    }

    public Double getDlvrAmount() {
        return dlvrAmount;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public Double getPcouponAmount() {
        return pcouponAmount;
    }

    public Integer getCommNum() {
        return commNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public List<Customer> getCsrList() {
        return csrList;
    }

    public String getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public String getReason() {
        return reason;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public String getTxnRefundNo() {
        return txnRefundNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    /**
     * Transaction part of the order. Its own remark and createTime are separate from the outer
     * fields of the same names.
     */
    public static class TxnInfoBean {
        private String remark;
        private String txnNum;
        private String createTime;
        private String payTime;
        private String paymentMethod;
        private String dlvrTime;
        private DlvrBean dlvr;

        public String getRemark() {
            return remark;
        }

        public String getTxnNum() {
            return txnNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getDlvrTime() {
            return dlvrTime;
        }

        public DlvrBean getDlvr() {
            return dlvr;
        }

        /**
         * Logistics company name and tracking number.
         */
        public static class DlvrBean {
            private String name;
            private String deliverNo;

            public String getName() {
                return name;
            }

            public String getDeliverNo() {
                return deliverNo;
            }
        }
    }

    public static class UserInfoBean {
        private String avatar;
        private String nickname;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * One product line. num is a boxed Integer that may be null, while type is a primitive int
     * that reads 0 when unset.
     */
    public static class Product {
        private String image;
        private String name;
        private String tagName;
        private String originalAmount;
        private String amount;
        private Integer num;
        private int type;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getTagName() {
            return tagName;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getAmount() {
            return amount;
        }

        public Integer getNum() {
            return num;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Guest or traveller of the order.
     */
    public static class Customer {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * An attached file, holding only its url.
     */
    public static class FileBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Response wrapper: BaseBean's fields plus the detail under result, which getResult returns as
     * it is stored.
     */
    public static class Response extends BaseBean {
        private OrderDetailEntity result;

        public OrderDetailEntity getResult() {
            return result;
        }
    }
}
