/*
 * Sends order, refund and shipping requests through EasyHttp and hands each parsed response or
 * error to the caller's RCallBack. Reads put their arguments in a map, pass it through
 * ParameterProcessingUtil.processing(map, false) and send the result as GET query parameters.
 * Writes pass the map through the one-argument processing and POST the returned body with its
 * headers. The order, refund and detail lookups and the logistics company list use a plain Proxy;
 * the two writes and checkLogistics use Proxy401, which also logs the user out on a 401. Every
 * callback is optional: with null, the request still fires and its result is dropped.
 */
package com.velvitor.weekend.merchant.http.dao;

import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.easyhttp.http.EasyHttp;
import com.velvitor.netbasic.easyhttp.http.callback.Proxy;
import com.velvitor.netbasic.easyhttp.http.model.HttpParams;
import com.velvitor.netbasic.entity.BaseBean;
import com.velvitor.netbasic.entity.RequestEntity;
import com.velvitor.netbasic.utils.ParameterProcessingUtil;
import com.velvitor.weekend.merchant.entity.LogisticsCompanyEntity;
import com.velvitor.weekend.merchant.entity.OrderDetailEntity;
import com.velvitor.weekend.merchant.entity.OrderScheduleEntity;
import com.velvitor.weekend.merchant.entity.OrdersEntity;
import com.velvitor.weekend.merchant.http.Proxy401;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ClientCommodityDao {

    /**
     * Private, so the only instance is the one getInstance returns.
     */
    private ClientCommodityDao() {

    }

    /**
     * The holder class is initialised, and the instance created, only on the first call; JVM class
     * initialisation makes that creation happen once even across threads.
     */
    public static ClientCommodityDao getInstance() {
        return ClientCommodityDao.UserDaoHolder.instance;
    }


    private static class UserDaoHolder {
        public static ClientCommodityDao instance = new ClientCommodityDao();
    }

    /**
     * 订单列表
     *
     */
    public void orderList(String phone,String startTime,
                          String endTime, String key, String maxAmount,
                          String minAmount,String type,
                          String page, final RCallBack<OrdersEntity.Response> callBack) {
        // Filters transactions by phone, time range, keyword, amount range and type, with every
        // argument sent as given; pageSize is always sent as "10", so page is the only paging
        // control a caller has.
        Map<String, Object> map = new HashMap<>(1);
        map.put("phone", phone);
        map.put("endTime", endTime);
        map.put("key", key);
        map.put("maxAmount", maxAmount);
        map.put("minAmount", minAmount);
        map.put("startTime", startTime);
        map.put("type", type);//交易状态
        map.put("page", page);
        map.put("pageSize","10");
        // The processed result is a raw Map added whole to HttpParams, so whatever keys it holds
        // become the query string.
        Map entity = ParameterProcessingUtil.processing(map, false);
        HttpParams params = new HttpParams();
        params.put(entity);
        // With a plain Proxy whose onError does not call super, a 401 here reaches
        // callBack.onError like any other failure and does not log the user out.
        EasyHttp.get("/app/biz/txn/query-page")
                .params(params)
                .execute(new Proxy<OrdersEntity.Response>() {

                    @Override
                    public void onNext(OrdersEntity.Response entity) throws IOException {
                        // The entity is passed on even if null; only a missing callback stops
                        // delivery.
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

                    // Nothing happens on completion; the caller learns the outcome only through
                    // onSuccess or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 退款订单列表
     *
     */
    public void refundOrderList(String startTime,
                          String endTime, String key, String maxAmount,
                          String minAmount,
                          String page, final RCallBack<OrdersEntity.Response> callBack) {
        // Uses the same paging as orderList, with pageSize fixed at "10", but has no phone or type
        // filter and queries the refund path.
        Map<String, Object> map = new HashMap<>(6);
        map.put("endTime", endTime);
        map.put("key", key);
        map.put("maxAmount", maxAmount);
        map.put("minAmount", minAmount);
        map.put("startTime", startTime);
        map.put("page", page);
        map.put("pageSize","10");
        Map entity = ParameterProcessingUtil.processing(map, false);
        HttpParams params = new HttpParams();
        params.put(entity);
        EasyHttp.get("/app/biz/txn/refund/query")
                .params(params)
                .execute(new Proxy<OrdersEntity.Response>() {

                    @Override
                    public void onNext(OrdersEntity.Response entity) throws IOException {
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
     * 订单详情
     *
     */
    public void orderDetail(String txnBusId,final RCallBack<OrderDetailEntity.Response> callBack) {
        // Looks up one transaction by txnBusId, which is the only query parameter sent.
        Map<String, Object> map = new HashMap<>(1);
        map.put("txnBusId", txnBusId);
        Map entity = ParameterProcessingUtil.processing(map, false);
        HttpParams params = new HttpParams();
        params.put(entity);
        EasyHttp.get("/app/biz/txn/info")
                .params(params)
                .execute(new Proxy<OrderDetailEntity.Response>() {

                    @Override
                    public void onNext(OrderDetailEntity.Response entity) throws IOException {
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
     * 退款订单详情
     */
    public void refundOrderDetail(String id,final RCallBack<OrderDetailEntity.Response> callBack) {
        // The id goes into the path, not the query, so id "42" gives "app/biz/txn/refund/42" and
        // the params object stays empty. The reply is parsed into the same
        // OrderDetailEntity.Response type that orderDetail uses.
        String url=String.format("app/biz/txn/refund/%s",id);
        HttpParams params = new HttpParams();
        EasyHttp.get(url)
                .params(params)
                .execute(new Proxy<OrderDetailEntity.Response>() {

                    @Override
                    public void onNext(OrderDetailEntity.Response entity) throws IOException {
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
     * 物流公司列表
     *
     */
    public void getListOfLogisticsCompanies(final RCallBack<LogisticsCompanyEntity.MultiResponse> callBack) {
        // Sends no parameters and builds no params object; the whole list arrives as one
        // MultiResponse.
        EasyHttp.get("/app/biz/opt/dlvr-com")
                .execute(new Proxy<LogisticsCompanyEntity.MultiResponse>() {

                    @Override
                    public void onNext(LogisticsCompanyEntity.MultiResponse entity) throws IOException {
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
     * 处理售后订单
     *
     */
    public void processingAfterSalesOrders(String id,String type,String refundType,String reason,final RCallBack<BaseBean> callBack) {
        // Sends id, type, refundType and reason as a POST body; the one-argument processing
        // returns a RequestEntity, and both its body and its headers are attached to the request.
        Map<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("type", type);
        map.put("refundType", refundType);
        map.put("reason", reason);
        RequestEntity entity = ParameterProcessingUtil.processing(map);
        EasyHttp.post("/app/biz/txn/refund/change")
                .requestBody(entity.getBody())
                .headers(entity.getHeaders())
                .execute(new Proxy401<BaseBean>() {

                    @Override
                    public void onNext(BaseBean entity) throws IOException {
                        // A null entity is dropped silently, and the callback gets neither
                        // onSuccess nor onError.
                        if(entity!=null&&callBack != null){
                            callBack.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Proxy401 logout check runs before the caller hears of the error, so
                        // when callBack.onError runs, the preferences may already be cleared and
                        // every tracked activity finished.
                        super.onError(e);
                        if(callBack != null){
                            callBack.onError(e);
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 物流发货
     *
     */
    public void logisticsDelivery(String deliverNo,String name,String no,String txnBusId,final RCallBack<BaseBean> callBack) {
        // Sends deliverNo, name, no and txnBusId as a POST body, handled the same way as
        // processingAfterSalesOrders, including the Proxy401 logout on a 401.
        Map<String, Object> map = new HashMap<>(4);
        map.put("deliverNo", deliverNo);
        map.put("name", name);
        map.put("no", no);
        map.put("txnBusId", txnBusId);
        RequestEntity entity = ParameterProcessingUtil.processing(map);
        EasyHttp.post("/app/biz/txn/ship")
                .requestBody(entity.getBody())
                .headers(entity.getHeaders())
                .execute(new Proxy401<BaseBean>() {

                    @Override
                    public void onNext(BaseBean entity) throws IOException {
                        if(entity!=null&&callBack != null){
                            callBack.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(callBack != null){
                            callBack.onError(e);
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询物流
     */
    public void checkLogistics(String txnBusId, final RCallBack<OrderScheduleEntity.Response> callBack) {
        // A GET read like orderDetail, but unlike the other reads it uses Proxy401, so a 401 here
        // logs the user out.
        Map<String, Object> map = new HashMap<>(1);
        map.put("txnBusId", txnBusId);
        Map entity = ParameterProcessingUtil.processing(map, false);
        HttpParams params = new HttpParams();
        params.put(entity);
        EasyHttp.get("/app/biz/txn/query-dlvr")
                .params(params)
                .execute(new Proxy401<OrderScheduleEntity.Response>() {

                    @Override
                    public void onNext(OrderScheduleEntity.Response entity) throws IOException {
                        if(entity!=null&&callBack != null){
                            callBack.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(callBack != null){
                            callBack.onError(e);
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
