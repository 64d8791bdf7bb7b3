/*
 * Eagerly created singleton whose getBaseUrl returns the fixed HTTPS base address with no trailing
 * slash; MethodControl.getUrl returns this instance.
 */
package com.velvitor.weekend.merchant.http.url;

/**
 * 正式链接
 */

public class ProductUrl extends AbstractUrl {

    private static final ProductUrl ourInstance = new ProductUrl();

    public static ProductUrl getInstance() {
        return ourInstance;
    }

    private ProductUrl() {
    }

    @Override
    public String getBaseUrl() {
        return "https://www.merchant-shop.example";
    }
}
