/*
 * Callback with a success path that carries the parsed result and a failure path that carries the
 * error.
 */
package com.velvitor.netbasic.callback;

/**
 * 请求结果回调
 */
public abstract class RCallBack<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);
}
