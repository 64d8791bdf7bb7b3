/*
 * Single-method contract through which each environment class supplies the server base address.
 */
package com.velvitor.weekend.merchant.http.url;

public interface IUrl {

    /**
     * 获取Url
     *
     * @return http://baidu.com
     */
    String getBaseUrl();
}
