/*
 * Extends ResBean with a result object carrying three unread counts, for trade, notification and
 * other messages. The counts are boxed Integer values, so any of them can be null and must be
 * checked before being unboxed into an int.
 */
package com.velvitor.weekend.merchant.bean;

public class UnreadCountBean extends ResBean {

    /**
     * result : {"txnNum":0,"notifyNum":5,"otherNum":5}
     */

    private ResultDTO result;

    /**
     * Returns null until setResult runs, so check it before reading any count.
     */
    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {
        /**
         * txnNum : 0
         * notifyNum : 5
         * otherNum : 5
         */

        private Integer txnNum;//交易未读消息个数
        private Integer notifyNum;//通知消息
        private Integer otherNum;//其他消息

        public Integer getTxnNum() {
            return txnNum;
        }

        public void setTxnNum(Integer txnNum) {
            this.txnNum = txnNum;
        }

        public Integer getNotifyNum() {
            return notifyNum;
        }

        public void setNotifyNum(Integer notifyNum) {
            this.notifyNum = notifyNum;
        }

        public Integer getOtherNum() {
            return otherNum;
        }

        public void setOtherNum(Integer otherNum) {
            this.otherNum = otherNum;
        }
    }

}
