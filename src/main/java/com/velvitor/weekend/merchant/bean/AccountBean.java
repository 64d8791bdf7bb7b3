/*
 * Reply holding one settlement bank account, read through getResult. The nested ResultDTO has only
 * getters, so app code cannot change the number, holder name or bank once the object is built.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Settlement bank account.
 */
public class AccountBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String accountNumber;
        private String accountName;
        private String accountBank;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountBank() {
            return accountBank;
        }
    }
}
