/*
 * Callback for EasyHttp requests that also reports, through reflection, the type the response
 * should be parsed into.
 */
package com.velvitor.netbasic.easyhttp.http.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调；T 为整个响应体的类型，由匿名子类的泛型参数给出
 */
public abstract class Proxy<T> {
    public abstract void onNext(T t) throws IOException;

    public abstract void onError(Throwable e);

    public abstract void onComplete();

    public Type getType() {
        // Reads the type argument of the direct subclass: new Proxy<BaseBean>(){} yields BaseBean.
        // A subclass that names no type argument fails the cast with ClassCastException.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
