/*
 * Turns each merchant-app action into one EasyHttp request against a server path, and uploads
 * local files straight to an OSS bucket, reporting every outcome through the caller's RCallBack.
 * Reads are sent as GET with query parameters: a map is built, run through
 * ParameterProcessingUtil.processing(map, false) or MapRemoveNullUtil.removeNullEntry, and copied
 * into HttpParams. Writes are sent as POST or PUT, with body and headers both taken from the
 * RequestEntity that the one-argument processing overload returns. The single shared instance
 * holds the OSS client and bucket name set by createOssClient, and both upload methods read those
 * fields, so createOssClient has to run before any upload. Server replies arrive through Proxy or
 * Proxy401 subclasses; uploads run on an RxJava io thread and report back on the Android main
 * thread.
 */
package com.velvitor.weekend.merchant.http.dao;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.easyhttp.http.EasyHttp;
import com.velvitor.netbasic.easyhttp.http.callback.Proxy;
import com.velvitor.netbasic.easyhttp.http.model.HttpParams;
import com.velvitor.netbasic.easyhttp.http.request.GetRequest;
import com.velvitor.netbasic.easyhttp.http.request.PostRequest;
import com.velvitor.netbasic.easyhttp.http.request.PutRequest;
import com.velvitor.netbasic.entity.BaseBean;
import com.velvitor.netbasic.entity.RequestEntity;
import com.velvitor.netbasic.utils.MapRemoveNullUtil;
import com.velvitor.netbasic.utils.ParameterProcessingUtil;
import com.velvitor.weekend.application.Application;
import com.velvitor.weekend.merchant.bean.AboutUsEntity;
import com.velvitor.weekend.merchant.bean.AccountBean;
import com.velvitor.weekend.merchant.bean.AdvertisingEntity;
import com.velvitor.weekend.merchant.bean.BizInfoBean;
import com.velvitor.weekend.merchant.bean.CategoriesMertchEntity;
import com.velvitor.weekend.merchant.bean.ConuntBean;
import com.velvitor.weekend.merchant.bean.DlvrModelBean;
import com.velvitor.weekend.merchant.bean.HomeBean;
import com.velvitor.weekend.merchant.bean.InfoBean;
import com.velvitor.weekend.merchant.bean.InitBean;
import com.velvitor.weekend.merchant.bean.JingseListBean;
import com.velvitor.weekend.merchant.bean.ListBusBean;
import com.velvitor.weekend.merchant.bean.MyMessageEntity;
import com.velvitor.weekend.merchant.bean.OrderConuntBean;
import com.velvitor.weekend.merchant.bean.OrderDetailConfirmBean;
import com.velvitor.weekend.merchant.bean.PetitionListBean;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.PublishListBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.ResourcesEntity;
import com.velvitor.weekend.merchant.bean.ShoppingDetailBean;
import com.velvitor.weekend.merchant.bean.ShoppingDetailPriceBean;
import com.velvitor.weekend.merchant.bean.ShoppingShenseDetailBean;
import com.velvitor.weekend.merchant.bean.SjoppingListBean;
import com.velvitor.weekend.merchant.bean.TokenBean;
import com.velvitor.weekend.merchant.bean.UnreadCountBean;
import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.bean.UuidBean;
import com.velvitor.weekend.merchant.bean.VersionBean;
import com.velvitor.weekend.merchant.entity.OssEntity;
import com.velvitor.weekend.merchant.http.Proxy401;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Apart from the two OSS fields and the per-thread date formatter, the class keeps no state. Each
 * request method builds its maps, HttpParams and callback proxy as new local objects on every
 * call, so concurrent calls share nothing except the OSS client.
 */
public class MerchantFunctionDao {

    /**
     * Set only by createOssClient and read only inside the io-thread map step of the two
     * fileUpload overloads; it stays null until createOssClient has run at least once.
     */
    private OSSClient oss;

    /**
     * Bucket named in every PutObjectRequest. It is read when the upload's map step builds its
     * request, not when fileUpload is called, so a createOssClient call made in between changes
     * where that upload goes.
     */
    private String bucketName;

    /**
     * Builds a fresh OSSClient, using the application instance as its context, and overwrites both
     * fields. Calling it again replaces the earlier client and bucket; nothing here shuts down the
     * old client. The caller supplies endpoint, credential provider and configuration unchanged.
     */
    public void createOssClient(String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf,String bucketName) {
        oss = new OSSClient(Application.Companion.getInstance(), endpoint, credentialProvider, conf);
        this.bucketName = bucketName;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and with it the single instance, the
     * first time getInstance reads the field, not when MerchantFunctionDao itself is loaded.
     */
    private static class FunctionDaoHolder {
        public static MerchantFunctionDao instance = new MerchantFunctionDao();
    }

    /**
     * Private so that getInstance is the only way to obtain the object, which keeps one OSS client
     * and bucket per process.
     */
    private MerchantFunctionDao() {
    }

    /**
     * Returns the same object on every call; the first call triggers the holder's class
     * initialization.
     */
    public static MerchantFunctionDao getInstance() {
        return FunctionDaoHolder.instance;
    }

    /**
     * 获取广告
     *
     * @param category 类别
     */
    public void getAD(String position, String category, final RCallBack<AdvertisingEntity.Response> callBack) {

        // Both entries are put even when null. processing(param, false) then returns the map that
        // becomes the query string, and the assignment replaces param with it, so what is sent is
        // whatever processing returns rather than the raw two entries.
        Map<String, Object> param = new HashMap<>(2);
        param.put("position", position);
        param.put("category", category);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Plain Proxy handler: onNext passes the parsed reply to onSuccess with no null check, and
        // onError forwards the throwable without calling a super method, so no base error handling
        // runs on this path.
        EasyHttp.get("/app/biz/opt/advertisement/query").params(p).execute(new Proxy<AdvertisingEntity.Response>() {
            @Override
            public void onNext(AdvertisingEntity.Response s) throws IOException {
                // The callback is optional throughout this class; with a null RCallBack the
                // request still goes out and its result is simply dropped.
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            // Completion needs no handling here because the result has already been delivered in
            // onNext or onError.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取APP版本号
     */
    public void getAppVersion(final RCallBack<VersionBean.Response> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        // The type value is fixed at "1"; callers cannot request another kind of version record
        // through this method.
        param.put("type", "1");

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Same GET shape as getAD: processed map copied into HttpParams, and a plain Proxy whose
        // onNext forwards even a null VersionBean.Response to onSuccess.
        EasyHttp.get("/app/biz/opt/version/query").params(p).execute(new Proxy<VersionBean.Response>() {
            @Override
            public void onNext(VersionBean.Response s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 关于我们
     */
    public void getAboutUs(final RCallBack<AboutUsEntity.Response> callBack) {
        // No parameter map and no processing step at all: the GET goes out with nothing added by
        // this code, unlike the other no-argument reads, which still pass an empty map through
        // processing(param, false).
        EasyHttp.get("/app/biz/opt/aboutus/info").execute(new Proxy<AboutUsEntity.Response>() {
            @Override
            public void onNext(AboutUsEntity.Response s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 初始化
     */
    public void init(String uuid, final RCallBack<InitBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        // The caller's uuid is sent under the key "unique"; the parameter name does not appear on
        // the wire.
        param.put("unique", uuid);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // POST with body and headers taken from the same RequestEntity. Proxy401's onNext drops a
        // null InitBean without calling either callback, so in that case a caller waiting for
        // onSuccess or onError hears nothing.
        EasyHttp.post("/app/init/init").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<InitBean>() {
            @Override
            public void onNext(InitBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so whatever Proxy401 does with an error has already
                // happened when the caller's onError runs; the stack trace is printed last of the
                // three steps.
                super.onError(e);
                if (callBack != null) {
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
     * 分页查询业务
     */
    public void page(String page, String pageSize, final RCallBack<ListBusBean> callBack) {

        // This read skips ParameterProcessingUtil entirely: the string map goes through
        // removeNullEntry and is then copied into HttpParams as it stands. With page "1" and
        // pageSize "20" both pairs are passed on.
        Map<String, String> param = new HashMap<>(2);
        param.put("page", page);
        param.put("pageSize", pageSize);
        MapRemoveNullUtil.removeNullEntry(param);

        HttpParams p = new HttpParams();
        p.put(param);

        // Proxy401 handler with the same order as init: null replies are dropped, errors go to the
        // base handler, then the caller, then the log.
        EasyHttp.get("/app/agt/business/info/listBus").params(p).execute(new Proxy401<ListBusBean>() {
            @Override
            public void onNext(ListBusBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 入驻申请列表
     */
    public void getPetitionList(String key, String page, String pageSize, final RCallBack<PetitionListBean> callBack) {

        // All three values are put, including any null key, before removeNullEntry runs; the
        // result of that call is what gets copied into the query parameters.
        Map<String, String> param = new HashMap<>(2);
        param.put("key", key);
        param.put("page", page);
        param.put("pageSize", pageSize);
        MapRemoveNullUtil.removeNullEntry(param);

        HttpParams p = new HttpParams();
        p.put(param);

        // Reply parsed as PetitionListBean; a null reply reaches neither callback, and errors go
        // through super.onError before the caller sees them.
        EasyHttp.get("/app/agt/business/petition/list").params(p).execute(new Proxy401<PetitionListBean>() {
            @Override
            public void onNext(PetitionListBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 我的消息列表
     */
    public void getMessageList(String type, String page, String pageSize, final RCallBack<MyMessageEntity> callBack) {

        // type, page and pageSize follow the same route as page(): removeNullEntry, then
        // HttpParams, with no processing step.
        Map<String, String> param = new HashMap<>(2);
        param.put("type", type);
        param.put("page", page);
        param.put("pageSize", pageSize);


        MapRemoveNullUtil.removeNullEntry(param);

        HttpParams p = new HttpParams();
        p.put(param);

        // Message list replies use Proxy401, so unlike unreadCount and message, a null
        // MyMessageEntity never reaches onSuccess.
        EasyHttp.get("/app/biz/msg/message/list").params(p).execute(new Proxy401<MyMessageEntity>() {
            @Override
            public void onNext(MyMessageEntity s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 获取uuid
     *
     * @param phone    手机号
     * @param type     类型
     * @param data     ID集合
     */
    public void getuuid(String phone, String type, List<Integer> data, final RCallBack<UuidBean> callBack) {

        // The list goes under the key "datas", not the parameter's name, and is put as a List
        // object, so its form in the body depends on how processing serializes nested values;
        // phone and type are passed through as given.
        Map<String, Object> param = new HashMap<>(3);
        param.put("phone", phone);
        param.put("type", type);
        param.put("datas", data);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // POST to /app/biz/msg, replied to with a UuidBean; the same bean type comes back from
        // getLogout and getupdatephone.
        EasyHttp.post("/app/biz/msg").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<UuidBean>() {
            @Override
            public void onNext(UuidBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 退出登录
     */
    public void getLogout(final RCallBack<UuidBean> callBack) {

        // The map stays empty, so the POST body is whatever processing produces for no entries;
        // the headers still come from that RequestEntity, as for every write here.
        Map<String, Object> param = new HashMap<>(3);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Logout reply handling matches the other Proxy401 writes: a null UuidBean is dropped and
        // errors pass through super.onError first.
        EasyHttp.post("/app/biz/logout").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<UuidBean>() {
            @Override
            public void onNext(UuidBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 商户提交
     * @param loginPhone 手机号
     * @param commitType 操作来源
     * @param name 商户名称
     * @param address 商户地址
     * @param lng 商户经纬度  经度
     * @param lat 商户经纬度  纬度
     * @param email 电子邮箱
     * @param accountBank 开户银行
     * @param accountName 开户人
     * @param accountNumber 开户账号
     * @param destinationId 入驻目地
     * @param businessLicense 营业执照
     * @param businessLicenseExpireTime 营业执照有效期
     * @param foodSafetyLicense 食品安全许可图
     * @param foodSafetyLicenseExpireTime 食品安全许可有效期
     * @param idCard 身份证正面
     */
    public void getSave(String loginPhone, String commitType,String name,String address,String lng,String lat,String email,String accountBank,String accountName,String accountNumber,String destinationId,List<Integer> navigations ,
                        String businessLicense,String businessLicenseExpireTime ,String foodSafetyLicense ,String foodSafetyLicenseExpireTime ,String idCard ,String idCardBack,String idCardExpireTime, final RCallBack<ResBean> callBack) {

        // Nineteen entries are put, nulls included. Unlike the paged reads, there is no
        // removeNullEntry step here, so how null fields are treated is left to processing.
        // navigations is the only list value; the rest are strings as the caller passed them.
        Map<String, Object> param = new HashMap<>(19);
        param.put("loginPhone", loginPhone);
        param.put("commitType", commitType);
        param.put("name", name);
        param.put("address", address);
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("email", email);
        param.put("accountBank", accountBank);
        param.put("accountName", accountName);
        param.put("accountNumber", accountNumber);
        param.put("destinationId", destinationId);
        param.put("navigations", navigations);
        param.put("businessLicense", businessLicense);
        param.put("businessLicenseExpireTime", businessLicenseExpireTime);
        param.put("foodSafetyLicense", foodSafetyLicense);
        param.put("foodSafetyLicenseExpireTime", foodSafetyLicenseExpireTime);
        param.put("idCard", idCard);
        param.put("idCardBack", idCardBack);
        param.put("idCardExpireTime", idCardExpireTime);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // POST to the petition save path, sibling of the petition list path that getPetitionList
        // reads; a null ResBean reaches neither callback.
        EasyHttp.post("/app/agt/business/petition/save").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 反馈建议
     *
     * @param phone 手机号
     * @param content 反馈内容
     */
    public void getAdd(String phone, String content, final RCallBack<ResBean> callBack) {

        // Only phone and content are sent; the map's initial capacity of three has no effect on
        // what goes out.
        Map<String, Object> param = new HashMap<>(3);
        param.put("phone", phone);
        param.put("content", content);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Feedback POST with the standard Proxy401 handling: null reply dropped, base error
        // handler first, caller second, stack trace last.
        EasyHttp.post("/app/biz/opt/feedback").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 更换手机号
     *
     * @param newPhone 新手机号
     * @param newCode 新手机号验证码
     * @param oldCode 旧手机号验证码
     */
    public void getupdatephone(String newPhone, String newCode, String oldCode, final RCallBack<UuidBean> callBack) {

        // Both verification codes travel in the same request as the new number, so the caller has
        // to have all three values before calling; there is no two-step exchange in this method.
        Map<String, Object> param = new HashMap<>(3);
        param.put("newPhone", newPhone);
        param.put("newCode", newCode);
        param.put("oldCode", oldCode);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Sent as PUT, not POST, though body and headers are built the same way as for the POST
        // writes.
        EasyHttp.put("/app/biz/update-phone").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<UuidBean>() {
            @Override
            public void onNext(UuidBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 获取商户信息
     */
    public void getInfo(final RCallBack<InfoBean> callBack) {

        // An empty map still goes through processing(param, false), so the only query parameters
        // are any that processing itself adds. getBizinfo hits the same path with type=1 through a
        // plain Proxy; this variant sends no type and uses Proxy401.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/info").params(p).execute(new Proxy401<InfoBean>() {
            @Override
            public void onNext(InfoBean s) throws IOException {
                // No null check in this Proxy401 handler, so a null InfoBean does reach onSuccess,
                // unlike the Proxy401 writes that test the reply first.
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取未读消息数量
     */
    public void getCount(final RCallBack<ConuntBean> callBack) {

        // Reads /message/count into ConuntBean through Proxy401; unreadCount reads the separate
        // /message/unreadCount path into UnreadCountBean through a plain Proxy.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/msg/message/count").params(p).execute(new Proxy401<ConuntBean>() {
            @Override
            public void onNext(ConuntBean s) throws IOException {
                // Forwards the reply even when null; only the error path calls the base handler
                // first.
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取各种订单数量
     */
    public void getOrderCount(final RCallBack<OrderConuntBean> callBack) {

        // Order counts come from /app/biz/txn/count, the same txn prefix used by getQueryCode and
        // getChange; the handler forwards a null reply like getCount.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/txn/count").params(p).execute(new Proxy401<OrderConuntBean>() {
            @Override
            public void onNext(OrderConuntBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 验证短信验证码
     * @param phone 手机号
     * @param type  短信类型
     * @param code 短信验证码
     */
    public void getauthentication(String phone, String type, String code, final RCallBack<ResBean> callBack) {

        // phone, type and code are sent exactly as given; type picks the SMS kind, and no check of
        // its value happens here.
        Map<String, Object> param = new HashMap<>(3);
        param.put("phone", phone);
        param.put("type", type);
        param.put("code", code);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Verification result arrives as a ResBean; a null reply reaches neither callback, and
        // errors go through super.onError before the caller's onError.
        EasyHttp.post("/app/biz/msg/sms-code/authentication").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 获取oss临时token
     */
    public void getOssToken(final RCallBack<OssEntity.Response> callBack) {
        // No parameters and no processing, as with getAboutUs, but with Proxy401 handling. Nothing
        // in this method passes the token on to createOssClient; the caller has to build the
        // client from the returned values.
        EasyHttp.get("/app/biz/opt/oss").execute(new Proxy401<OssEntity.Response>() {
            @Override
            public void onNext(OssEntity.Response s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * Pattern yyyyMMdd gives an eight-digit day prefix for object keys. Each thread that runs an
     * upload gets its own instance, since SimpleDateFormat is not thread-safe.
     */
    private ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<SimpleDateFormat>() {
        // Runs once per thread, on that thread's first sdf.get(), so an io worker that handles
        // several uploads keeps reusing the same formatter.
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd");
        }
    };

    /**
     * 图片视频上传
     */
    public void fileUpload(final File file, final RCallBack<UploadFileEntity.Response> callBack) {
        // observeOn(Schedulers.io()) placed after Flowable.just moves the map step, and with it
        // the blocking putObject, off the calling thread; the later observeOn(mainThread) delivers
        // the result or error on the Android main thread.
        Flowable.just(file).observeOn(Schedulers.io()).map(new Function<File, UploadFileEntity.Response>() {
            @Override
            public UploadFileEntity.Response apply(File file) throws Exception {
                // Object key is the day stamp, a hyphen and a random UUID: 8 + 1 + 36 = 45
                // characters, with no folder and no file extension, so the original file name is
                // not kept in the key.
                String fileName = sdf.get().format(System.currentTimeMillis()) + "-" + UUID.randomUUID();
                // The upload reads from file.getPath() when the io thread runs this step, so the
                // file must still exist at that moment, not only when fileUpload was called.
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileName, file.getPath());
                UploadFileEntity.Response response = new UploadFileEntity.Response();
                // Both OSS exception types are caught and turned into a code-500 response that the
                // caller receives through onSuccess; only exceptions of other types escape the map
                // step.
                try {
                    PutObjectResult putResult = oss.putObject(putObjectRequest);
                    UploadFileEntity uploadFileEntity = new UploadFileEntity();
                    uploadFileEntity.setName(fileName);
                    // Type is 2 when the name ends with "mp4" and 1 otherwise: "clip.mp4" gives 2,
                    // while "clip.MP4" and "photo.jpg" give 1, because endsWith is case-sensitive.
                    uploadFileEntity.setType(file.getName().endsWith("mp4") ? 2 : 1);
                    response.setResult(uploadFileEntity);
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", putResult.getETag());
                    Log.d("RequestId", putResult.getRequestId());
                    // Code 0 is set only after putObject has returned and the result is filled in,
                    // so a code-0 response carries the stored key in its result.
                    response.setCode(0);
                } catch (ClientException e) {
                    // 本地异常如网络异常等
                    e.printStackTrace();
                    // setResult is never called on this path, so the response carries only the
                    // code and the fixed local-error message, with no key.
                    response.setCode(500);
                    response.setMsg("OSS本地异常!");
                } catch (ServiceException e) {
                    // 服务异常
                    response.setCode(500);
                    response.setMsg("OSS服务异常!");
                    // The four Log.e calls record the service's request id, error code, host id
                    // and raw message; the message returned to the caller stays fixed text,
                    // whereas the list upload appends the raw message to it.
                    Log.e("RequestId", e.getRequestId());
                    Log.e("ErrorCode", e.getErrorCode());
                    Log.e("HostId", e.getHostId());
                    Log.e("RawMessage", e.getRawMessage());
                }
                // Success and both OSS failure kinds all return the same response object, so the
                // caller tells them apart by its code.
                return response;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UploadFileEntity.Response>() {
            @Override
            public void accept(UploadFileEntity.Response response) throws Exception {
                // The response is always non-null here, so the callback runs once per call. An
                // exception in the map step (no client yet, for example) goes to onError.
                if (response != null) {
                    if (callBack != null) {
                        callBack.onSuccess(response);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public void getupdatePassword(String oldPassword, String password,final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(3);
        param.put("oldPassword", oldPassword);
        param.put("password", password);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        EasyHttp.put("/app/biz/user/updatePassword").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 账号密码登录
     *
     * @param phone    手机号
     * @param password 密码
     * @param callBack 回调监听
     */
    public void login(String phone, String password, final RCallBack<TokenBean> callBack) {

        Map<String, Object> param = new HashMap<>(2);
        param.put("phone", phone);
        param.put("password", password);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        EasyHttp.post("/app/biz/login").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<TokenBean>() {
            @Override
            public void onNext(TokenBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 首页数据
     */
    public void getHome(final RCallBack<HomeBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/home").params(p).execute(new Proxy<HomeBean>() {
            @Override
            public void onNext(HomeBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 账号登录(短信)
     *
     * @param phone    手机号
     * @param code      验证码
     * @param callBack 回调监听
     */
    public void loginCode(String phone, String code, final RCallBack<TokenBean> callBack) {

        Map<String, Object> param = new HashMap<>(2);
        param.put("phone", phone);
        param.put("code", code);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        EasyHttp.post("/app/biz/login/code").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<TokenBean>() {
            @Override
            public void onNext(TokenBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 忘记密码-重置
     *
     * @param phone    手机号
     * @param password   密码
     * @param callBack   回调监听
     */
    public void getforgetPassword(String phone,String password, String code, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(2);
        param.put("phone", phone);
        param.put("password", password);
        param.put("code", code);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        EasyHttp.put("/app/biz/user/forgetPassword").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 入驻目地查询
     *
     * @param callBack 回调监听
     */
    public void getList(final RCallBack<JingseListBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/opt/destination").params(p).execute(new Proxy<JingseListBean>() {
            @Override
            public void onNext(JingseListBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取商家信息
     */
    public void getBizinfo(final RCallBack<BizInfoBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("type", "1");

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/info").params(p).execute(new Proxy<BizInfoBean>() {
            @Override
            public void onNext(BizInfoBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 查询账户信息
     */
    public void getAccount(final RCallBack<AccountBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/account").params(p).execute(new Proxy<AccountBean>() {
            @Override
            public void onNext(AccountBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 修改商户信息
     *
     * @param logo  logo
     * @param name  商户名称
     * @param phone 手机号
     */
    public void getUpdataInfo(String logo, String name, String phone, String startTime,String endTime,String amount,String address,String lng,String lat,String destinationId,final RCallBack<ResBean> callBack) {

        // All ten fields are sent even when null. The PUT goes to /app/biz/info, the same path
        // the info getters read.
        Map<String, Object> param = new HashMap<>(10);
        param.put("logo", logo);
        param.put("name", name);
        param.put("phone", phone);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("amount", amount);
        param.put("address", address);
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("destinationId", destinationId);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        EasyHttp.put("/app/biz/info").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 图片视频批量上传，出错时停止并返回已上传部分
     */
    public void fileUpload(final List<File> files, final RCallBack<UploadFileEntity.Responses> callBack) {
        // Same threading as the single-file upload, but the whole loop runs inside one map call on
        // one io thread: files are sent one after another in list order, and a single Responses
        // object reaches the main thread at the end.
        Flowable.just(files).observeOn(Schedulers.io()).map(new Function<List<File>, UploadFileEntity.Responses>() {
            @Override
            public UploadFileEntity.Responses apply(List<File> files) throws Exception {
                // The result list is attached before the loop and filled in place, so entries
                // added before a failure stay in the returned response.
                UploadFileEntity.Responses response = new UploadFileEntity.Responses();
                List<UploadFileEntity> data = new ArrayList<>();
                response.setResult(data);
                // With an empty list the loop body never runs: setCode is never called here and
                // the caller receives an empty result list.
                for (File file : files) {
                    // Each file gets its own random key, so two files with the same name, or sent
                    // in the same millisecond, still get distinct keys; all share the per-thread
                    // formatter's day prefix.
                    String fileName = sdf.get().format(System.currentTimeMillis()) + "-" + UUID.randomUUID();
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileName, file.getPath());
                    try {
                        PutObjectResult putResult = oss.putObject(putObjectRequest);
                        UploadFileEntity uploadFileEntity = new UploadFileEntity();
                        uploadFileEntity.setName(fileName);
                        uploadFileEntity.setType(file.getName().endsWith("mp4") ? 2 : 1);
                        data.add(uploadFileEntity);
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", putResult.getETag());
                        Log.d("RequestId", putResult.getRequestId());
                        // The code is rewritten to 0 after each success, so a later failure
                        // overwrites it with 500 rather than leaving a success code behind.
                        response.setCode(0);
                    } catch (ClientException e) {
                        // 本地异常如网络异常等
                        response.setCode(500);
                        response.setMsg("OSS本地异常，如网络异常等!");
                        e.printStackTrace();
                        // break stops at the first failure: with three files where the second
                        // fails, data holds one entry, the code is 500, and the third file is
                        // never sent.
                        break;
                    } catch (ServiceException e) {
                        // 服务异常
                        response.setCode(500);
                        // The message here includes the service's raw message text, unlike the
                        // single-file upload, which uses fixed text only.
                        response.setMsg("OSS服务异常:" + e.getRawMessage());
                        Log.e("RequestId", e.getRequestId());
                        Log.e("ErrorCode", e.getErrorCode());
                        Log.e("HostId", e.getHostId());
                        Log.e("RawMessage", e.getRawMessage());
                        // Same early stop as the local-error branch; entries for files uploaded
                        // before this one stay in the result.
                        break;
                    }
                }
                return response;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UploadFileEntity.Responses>() {
            @Override
            public void accept(UploadFileEntity.Responses response) throws Exception {
                // The map step returns the object it built, so full, partial and failed batches
                // all arrive through onSuccess; the caller has to read both the code and the
                // length of the result list.
                if (response != null) {
                    if (callBack != null) {
                        callBack.onSuccess(response);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Reached only for exceptions the loop does not catch, such as a putObject call
                // before createOssClient has set the client.
                if (callBack != null) {
                    callBack.onError(e);
                }
            }
        });
    }


    /**
     * 提交资源文件
     *
     * @param resources 图片视频名称集合
     * @param callBack 回调监听
     */
    public void getfile(List<ResourcesEntity> resources,final RCallBack<ResBean> callBack) {

        // The list is turned into a JSON array string with Gson and handed to processing's String
        // overload, so the body is the array itself rather than a keyed map: an empty list gives
        // "[]", and a null list gives Gson's "null".
        Gson gson=new Gson();
        String json=gson.toJson(resources);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(json);
        // POST of the resource list with standard Proxy401 handling; a null ResBean is dropped and
        // errors pass through super.onError first.
        EasyHttp.post("/app/biz/bus/file").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 修改账号信息
     *
     * @param phone    手机号
     * @param code     验证码
     * @param accountName    开户人
     * @param accountNumber    开户账号
     * @param accountBank    开户银行
     * @param callBack   回调监听
     */
    public void getAccount(String phone,String code, String accountName, String accountNumber,String accountBank, final RCallBack<ResBean> callBack) {

        // Overload of the no-argument getAccount: that one GETs /app/biz/account, while this one
        // PUTs the five fields, including the SMS code, to the same path.
        Map<String, Object> param = new HashMap<>(5);
        param.put("phone", phone);
        param.put("code", code);
        param.put("accountName", accountName);
        param.put("accountNumber", accountNumber);
        param.put("accountBank", accountBank);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // PUT reply handling matches the other writes: non-null ResBean to onSuccess, base error
        // handling before the caller's onError.
        EasyHttp.put("/app/biz/account").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 获取分销配置
     */
    public void getdlvr(final RCallBack<DlvrModelBean> callBack) {

        // GETs /app/biz/deliver, the same path that getDeliver POSTs to; the plain Proxy forwards
        // even a null DlvrModelBean.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/deliver").params(p).execute(new Proxy<DlvrModelBean>() {
            @Override
            public void onNext(DlvrModelBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 提交分销配置
     * @param id  主键ID
     * @param type  类型
     * @param factor 分销系数
     * @param amount 价格
     * @param callBack   回调监听
     */
    public void getDeliver(String id,String type, String factor,String amount, final RCallBack<ResBean> callBack) {

        // All four values are sent as strings, factor and amount included; no parsing or range
        // check happens in this method, so the caller's own number formatting is what goes to
        // processing.
        Map<String, Object> param = new HashMap<>(4);
        param.put("id", id);
        param.put("type", type);
        param.put("factor", factor);
        param.put("amount", amount);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Save result arrives as a ResBean through Proxy401, with null replies dropped.
        EasyHttp.post("/app/biz/deliver").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * bizApp发布商品 类型选择
     *
     */
    public void getBizList(final RCallBack<CategoriesMertchEntity> callBack) {

        // Identical to getBizHomeList except for the path: this one reads type-list, that one
        // biz-list, and both parse into CategoriesMertchEntity.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/comm/type/type-list").params(p).execute(new Proxy<CategoriesMertchEntity>() {
            @Override
            public void onNext(CategoriesMertchEntity s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 首页商品 类型选择
     *
     */
    public void getBizHomeList(final RCallBack<CategoriesMertchEntity> callBack) {

        // Same empty-map GET as getBizList; only the last path segment differs.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/comm/type/biz-list").params(p).execute(new Proxy<CategoriesMertchEntity>() {
            @Override
            public void onNext(CategoriesMertchEntity s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 商品列表
     *
     * @param page 页码
     * @param pageSize 每页条目
     * @param type 类型
     * @param typeId 标签Id
     *
     */
    public void getShoppingList(String key, String page, String pageSize, String type,String typeId, final RCallBack<SjoppingListBean> callBack) {

        // key, type and typeId share one map with the paging values; like page(), this read uses
        // removeNullEntry and HttpParams with no processing step.
        Map<String, String> param = new HashMap<>(5);
        param.put("key", key);
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("type", type);
        param.put("typeId", typeId);
        MapRemoveNullUtil.removeNullEntry(param);

        HttpParams p = new HttpParams();
        p.put(param);

        // Proxy401 list read; a null SjoppingListBean reaches neither callback.
        EasyHttp.get("/app/biz/comm/comm/page").params(p).execute(new Proxy401<SjoppingListBean>() {
            @Override
            public void onNext(SjoppingListBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 商品列表详情
     *
     *  @param id   主键id
     *
     */
    public void getInfo(String id, final RCallBack<ShoppingDetailBean> callBack) {

        // Overload of getInfo(): this one appends the id to the path, so id "42" requests
        // /app/biz/comm/comm/info/42 and a null id becomes the text "null" in the path; the query
        // map stays empty apart from what processing adds.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Plain Proxy, so a null ShoppingDetailBean is passed to onSuccess and errors skip any
        // base handler.
        EasyHttp.get("/app/biz/comm/comm/info/" + id).params(p).execute(new Proxy<ShoppingDetailBean>() {
            @Override
            public void onNext(ShoppingDetailBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 查询规格属性
     *
     *  @param commId   主键id
     *
     */
    public void getatt(String commId, final RCallBack<ShoppingShenseDetailBean> callBack) {

        // commId is the only query key and goes through removeNullEntry rather than processing,
        // like the other Map<String, String> reads.
        Map<String, String> param = new HashMap<>(1);
        param.put("commId", commId);
        MapRemoveNullUtil.removeNullEntry(param);

        HttpParams p = new HttpParams();
        p.put(param);

        // Attribute query with Proxy401: null replies dropped, base error handling before the
        // caller's onError.
        EasyHttp.get("/app/biz/comm/hotel/query-attr").params(p).execute(new Proxy401<ShoppingShenseDetailBean>() {
            @Override
            public void onNext(ShoppingShenseDetailBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 会员价列表
     *
     *  @param commId   商品ID
     *
     */
    public void getCommId(String commId, final RCallBack<ShoppingDetailPriceBean> callBack) {

        // Same path as getPriceList, parsed into a different bean: here commId is put even when
        // null or empty, whereas getPriceList leaves it out when empty.
        Map<String, Object> param = new HashMap<>(1);
        param.put("commId", commId);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Plain Proxy handling, with a null ShoppingDetailPriceBean forwarded as it is.
        EasyHttp.get("/app/biz/comm/mbr-price/list").params(p).execute(new Proxy<ShoppingDetailPriceBean>() {
            @Override
            public void onNext(ShoppingDetailPriceBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 商品详情的上下架
     *
     *  @param id   商品ID
     *
     */
    public void getUpdateStatus(String id, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("id", id);

        // The body comes from the bare id string through processing's String overload, so the
        // server receives the id alone rather than a keyed object.
        RequestEntity requestEntity = ParameterProcessingUtil.processing(id);
        // getstatus sends this same request to the same path; both report through Proxy401 with
        // null replies dropped.
        EasyHttp.post("/app/biz/comm/comm/update-status").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 规格属性上下架
     *
     *  @param id   规格属性ID
     *
     */
    public void getShoppingUpdateStatus(String id, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("id", id);

        // Same id-only body as getUpdateStatus, but sent to the norm update-status path for a
        // single specification entry.
        RequestEntity requestEntity = ParameterProcessingUtil.processing(id);
        EasyHttp.post("/app/biz/comm/norm/update-status").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 删除商品
     *
     *  @param id   主键ID
     *
     */
    public void getDel(String id, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("id", id);

        // Deletion posts only the id string to comm/comm/del; the result comes back as a ResBean
        // through Proxy401.
        RequestEntity requestEntity = ParameterProcessingUtil.processing(id);
        EasyHttp.post("/app/biz/comm/comm/del").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 商品的上下架
     *
     *  @param id   商品ID
     *
     */
    public void getstatus(String id, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("id", id);

        // Request identical to getUpdateStatus: same path, same id-only body, same ResBean
        // handling.
        RequestEntity requestEntity = ParameterProcessingUtil.processing(id);
        EasyHttp.post("/app/biz/comm/comm/update-status").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 规格属性删除
     *
     *  @param id   规格属性ID
     *
     */
    public void getnormDel(String id, final RCallBack<ResBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        param.put("id", id);

        // Posts the bare id to norm/del; a null reply is dropped and errors reach the base handler
        // first.
        RequestEntity requestEntity = ParameterProcessingUtil.processing(id);
        EasyHttp.post("/app/biz/comm/norm/del").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 单个消息详情
     */
    public void message(String messageId, final RCallBack<ResBean> callBack) {

        // messageId is appended to the path, so "42" requests /app/biz/msg/message/42; the query
        // map stays empty apart from what processing adds.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Plain Proxy, so the reply is forwarded as a ResBean even when null.
        EasyHttp.get("/app/biz/msg/message/" + messageId).params(p).execute(new Proxy<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取通知未读消息
     */
    public void unreadCount(final RCallBack<UnreadCountBean> callBack) {

        // Empty-map GET for the unread count, through a plain Proxy with no base error handling.
        Map<String, Object> param = new HashMap<>(1);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/msg/message/unreadCount").params(p).execute(new Proxy<UnreadCountBean>() {
            @Override
            public void onNext(UnreadCountBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 根据核销码获取订单信息
     *
     * @param code 核销码
     */
    public void getQueryCode(String code, final RCallBack<OrderDetailConfirmBean> callBack) {

        // The code goes through processing(param, false) as a query parameter; nothing in this
        // method checks its format or length before sending.
        Map<String, Object> param = new HashMap<>(1);
        param.put("code", code);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        // Plain Proxy handler, so a null OrderDetailConfirmBean is forwarded to onSuccess.
        EasyHttp.get("/app/biz/txn/query-code").params(p).execute(new Proxy<OrderDetailConfirmBean>() {
            @Override
            public void onNext(OrderDetailConfirmBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 扫码核销
     *
     * @param type  类型
     * @param txnBusId 订单id
     * @param callBack   回调监听
     */
    public void getChange(String type, String txnBusId, final RCallBack<ResBean> callBack) {

        // type and txnBusId are posted together as given; the map's initial capacity of one does
        // not limit the entries, since HashMap grows as needed.
        Map<String, Object> param = new HashMap<>(1);
        param.put("type", type);
        param.put("txnBusId", txnBusId);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Write to /app/biz/txn/change with Proxy401 handling: null replies dropped, errors
        // through super.onError first.
        EasyHttp.post("/app/biz/txn/change").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * Publishes a product in one POST: twenty-one entries, four of them lists of
     * PublisShoppinglBean DTOs, are put under keys that repeat the parameter names, nulls
     * included. Adding a field means adding both a parameter and a put under the key the server
     * reads; how the DTO lists are serialized is left to processing.
     */
    public void getCommsave(String id, String name, String saveType, String type, String typeId,String originalAmount, String remark,
                            String image, String description, String salesStatus, String itinerary, String usageNotice, String feeDes,
                            List<PublisShoppinglBean.HotelAtrDTO> hotelAtr, List<PublisShoppinglBean.AmountListDTO> amountList,
                            List<PublisShoppinglBean.NormListDTO> normList, String normAtrName, String startTime, String endTime, List<PublisShoppinglBean.FilesDTO> files, String roTypeId, final RCallBack<ResBean>callBack) {

        Map<String, Object> param = new HashMap<>(21);
        param.put("id", id);
        param.put("name", name);
        param.put("saveType", saveType);
        param.put("type", type);
        param.put("typeId", typeId);
        param.put("originalAmount", originalAmount);
        param.put("remark", remark);
        param.put("image", image);
        param.put("description", description);
        param.put("salesStatus", salesStatus);
        param.put("itinerary", itinerary);
        param.put("usageNotice", usageNotice);
        param.put("feeDes", feeDes);
        param.put("hotelAtr", hotelAtr);
        param.put("amountList", amountList);
        param.put("normList", normList);
        param.put("normAtrName", normAtrName);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("files", files);
        param.put("roTypeId", roTypeId);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Save result arrives as a ResBean; a null reply reaches neither callback, and errors pass
        // through the base handler before the caller's onError.
        EasyHttp.post("/app/biz/comm/comm/save").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 保存或更新商品规格
     *
     * @param commId  商品id
     * @param normList   规格列表
     * @param callBack   回调监听
     */
    public void getUpdatesave(String commId, List<PublisShoppinglBean.NormListDTO> normList,final RCallBack<ResBean> callBack) {

        // Sends only commId and normList, using the same NormListDTO list type as getCommsave, so
        // specification entries can be saved apart from the product.
        Map<String, Object> param = new HashMap<>(21);
        param.put("commId", commId);
        param.put("normList", normList);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // Sent as PUT to norm/save-update with standard Proxy401 handling.
        EasyHttp.put("/app/biz/comm/norm/save-update").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<ResBean>() {
            @Override
            public void onNext(ResBean s) throws IOException {
                if (s != null) {
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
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
     * 商品价格列表
     */
    public void getPriceList(String commId,final RCallBack<PublishListBean> callBack) {

        Map<String, Object> param = new HashMap<>(1);
        // TextUtils.isEmpty is true for null and for "", so commId is sent only when it has at
        // least one character: "7" is sent, while "" or null leave the map empty before
        // processing.
        if (!TextUtils.isEmpty(commId))
            param.put("commId", commId);

        param = ParameterProcessingUtil.processing(param, false);
        HttpParams p = new HttpParams();
        p.put(param);
        EasyHttp.get("/app/biz/comm/mbr-price/list").params(p).execute(new Proxy<PublishListBean>() {
            @Override
            public void onNext(PublishListBean s) throws IOException {
                if (callBack != null) {
                    callBack.onSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fire-and-forget: there is no callback parameter, and the handler below does nothing with the
     * reply, so the caller never learns whether the push token was stored.
     */
    public void setToken(String pushToken){
        Map<String, Object> param = new HashMap<>(1);
        param.put("pushToken", pushToken);

        RequestEntity requestEntity = ParameterProcessingUtil.processing(param);
        // onError here neither forwards the error nor calls super.onError, so unlike the other
        // Proxy401 handlers in this class the base error handling does not run for this request.
        EasyHttp.post("/app/biz/info/set-pushToken").requestBody(requestEntity.getBody()).headers(requestEntity.getHeaders()).execute(new Proxy401<BaseBean>() {
            @Override
            public void onNext(BaseBean s) throws IOException {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
