/*
 * Eagerly created singleton whose getBaseUrl returns a fixed plain-HTTP address on a
 * private-network host at port 8080, with no trailing slash.
 */
package com.velvitor.weekend.merchant.http.url;

/**
 * 开发连接
 */

public class DevUrl extends AbstractUrl {

    private static final DevUrl ourInstance = new DevUrl();

    public static DevUrl getInstance() {
        return ourInstance;
    }

    private DevUrl() {
    }

    @Override
    public String getBaseUrl() {
        return "http://192.168.0.6:8080";
    }
}
