/*
 * Answers a web page's bridge request at once with a null result.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class AjaxHandler {

    /**
     * 应答页面的请求; 选中的分类之后通过 EventBus 回传
     */
    public static void onAjaxRequest(JSONObject data, WVJBWebView.WVJBResponseCallback<String> callback) {
        // The callback completes the page's request with a null result, whatever the request data
        // held.
        callback.onResult(null);
    }
}
