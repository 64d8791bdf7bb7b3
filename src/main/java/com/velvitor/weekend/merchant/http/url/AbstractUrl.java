/*
 * Empty base class shared by DevUrl, ProductUrl and UatUrl; it adds nothing to IUrl.
 */
package com.velvitor.weekend.merchant.http.url;

public abstract class AbstractUrl implements IUrl {
}
