/*
 * Request callback base that, when the server rejects the session, wipes stored preferences,
 * closes all tracked screens and opens the login screen. The DAO callbacks that extend it call
 * super.onError before their own error handling, so the logout runs first.
 */
package com.velvitor.weekend.merchant.http;

import android.content.Intent;

import com.velvitor.basic.collector.ActivityCollector;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.netbasic.easyhttp.http.callback.Proxy;
import com.velvitor.netbasic.easyhttp.http.exception.AuthenticationException;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.application.Application;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class Proxy401<T> extends Proxy<T> {
    /**
     * Only an HTTP 401 or an AuthenticationException leads to toLogin; any other HTTP code or
     * error is left to the subclass.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                toLogin();
            }
        } else if (e instanceof AuthenticationException) {
            toLogin();
        } else if (e instanceof SocketTimeoutException) {


        }
    }

    private void toLogin() {
        SharedPreferencesUtils.INSTANCE.clear();
        ActivityCollector.finishAll();
        Intent intent = new Intent(Application.Companion.getInstance(), LoginActivity.class);
        // The flag is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application.Companion.getInstance().startActivity(intent);
    }
}
