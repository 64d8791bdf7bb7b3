/*
 * Eagerly created singleton whose getBaseUrl returns a fixed plain-HTTP address without a trailing
 * slash, ready to take the slash-led paths.
 */
package com.velvitor.weekend.merchant.http.url;

/**
 * 测试环境
 */

public class UatUrl extends AbstractUrl {

    private static final UatUrl ourInstance = new UatUrl();

    public static UatUrl getInstance() {
        return ourInstance;
    }

    private UatUrl() {
    }

    @Override
    public String getBaseUrl() {
        return "http://uat.merchant-shop.example";
    }
}
