package com.velvitor.weekend.merchant.bean;

/**
 * Init reply carrying the RSA public key used to encrypt the login password.
 */
public class InitBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Null when the reply omits it; check before building the key.
         */
        private String publicKey;

        public String getPublicKey() {
            return publicKey;
        }
    }
}
