package com.velvitor.weekend.merchant.bean;

/**
 * Total unread message count.
 */
public class ConuntBean extends ResBean {

    /**
     * Primitive int, so it stays 0 when the reply omits it.
     */
    private int result;

    public int getResult() {
        return result;
    }
}
