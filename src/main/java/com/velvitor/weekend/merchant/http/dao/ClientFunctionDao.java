/*
 * Fetches app-wide data, the version info and the configuration, with EasyHttp GET requests and
 * passes each result or error to an optional RCallBack. Both use a plain Proxy whose onError does
 * not call super, so a 401 reaches only the callback and never forces a login.
 */
package com.velvitor.weekend.merchant.http.dao;

import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.easyhttp.http.EasyHttp;
import com.velvitor.netbasic.easyhttp.http.callback.Proxy;
import com.velvitor.netbasic.easyhttp.http.model.HttpParams;
import com.velvitor.netbasic.utils.ParameterProcessingUtil;
import com.velvitor.weekend.merchant.bean.SplashEntity;
import com.velvitor.weekend.merchant.bean.VersionBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ClientFunctionDao {

    private ClientFunctionDao() {

    }

    /**
     * Returns the one instance, which is created lazily when the holder class is first loaded.
     */
    public static ClientFunctionDao getInstance() {
        return ClientFunctionDao.FunctionDaoHolder.instance;
    }

    private static class FunctionDaoHolder {
        public static ClientFunctionDao instance = new ClientFunctionDao();
    }


    /**
     * 获取版本信息
     */
    public void getAppVersion(final RCallBack<VersionBean.Response> callBack) {
        // Always sends type "1"; the map goes through processing(map, false) into HttpParams, like
        // the reads in ClientCommodityDao.
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", "1");
        Map entity = ParameterProcessingUtil.processing(map, false);
        HttpParams params = new HttpParams();
        params.put(entity);
        EasyHttp.get("/app/biz/opt/version/query")
                .params(params)
                .execute(new Proxy<VersionBean.Response>() {

                    @Override
                    public void onNext(VersionBean.Response entity) throws IOException {
                        // A null response is still passed to onSuccess, while a null callback
                        // drops the result.
                        if(callBack != null){
                            callBack.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(callBack != null){
                            callBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取配置信息
     */
    public void getconfig( final RCallBack<SplashEntity> callBack) {
        // Sends no parameters; the reply is parsed straight into SplashEntity.
        EasyHttp.get("/app/biz/opt/config")
                .execute(new Proxy<SplashEntity>() {

                    @Override
                    public void onNext(SplashEntity entity) throws IOException {
                        if(callBack != null){
                            callBack.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the callback; nothing here retries or logs them.
                        if(callBack != null){
                            callBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
