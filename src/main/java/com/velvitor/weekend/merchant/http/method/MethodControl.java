/*
 * Eager singleton that gives access to the URL provider; getUrl always returns the ProductUrl
 * instance, never DevUrl or UatUrl.
 */
package com.velvitor.weekend.merchant.http.method;

import com.velvitor.weekend.merchant.http.url.IUrl;
import com.velvitor.weekend.merchant.http.url.ProductUrl;

public class MethodControl {

    private static final MethodControl ourInstance = new MethodControl();

    public static MethodControl getInstance() {
        return ourInstance;
    }

    private MethodControl() {
    }

    public IUrl getUrl() {
        return ProductUrl.getInstance();
    }
}
