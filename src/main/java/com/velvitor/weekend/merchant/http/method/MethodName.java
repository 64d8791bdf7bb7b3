/*
 * Holds the server's relative endpoint paths as plain string constants and builds no requests
 * itself. The prefixes group them: /app/biz, /app/user, /app/agt and /app/opt under /app,
 * /common/file for uploads, and one /html page route. Some names share one value, for example
 * INFO, UPDTEINFO and BIZINFO, so changing one of them does not change the others. TXN_RETURN_INFO
 * and BUSINESS_INFO hold a %s and must be formatted before use; HTML_APP_TERMS must have a value
 * appended.
 */
package com.velvitor.weekend.merchant.http.method;

/**
 * Paths are appended to IUrl.getBaseUrl(); all begin with "/", so joining code must not add its
 * own slash.
 */
public class MethodName {

    // service地址
    /**
     * 注册/初始化链接
     */
    public static final String INIT = "/app/init/init";

    /**
     * 用户退出
     */
    public static final String LOGOUT = "/app/biz/logout";

    /**
     * 获取省市
     */
    public static final String DESTINATION = "/app/biz/opt/destination";

    /**
     * 手机号注册时发送验证码
     */
    public static final String AUTHENTIICATION = "/app/biz/msg/sms-code/authentication";

    /**
     * 登录
     */
    public static final String LOGIN = "/app/biz/login";

    /**
     * 上传文件(加水印)
     */
    public static final String FILE = "/app/biz/bus/file";

    /**
     * 申请商家
     */
    public static final String SAVE = "/app/agt/business/petition/save";

    /**
     * 申请商家分类 - 以及链接跳转
     */
    public static final String BIZLIST = "/app/biz/comm/type/type-list";
    /**
     * Shares the javadoc above with BIZLIST and sits in the same /app/biz/comm/type folder, but
     * ends in biz-list instead of type-list, so it reaches a separate route.
     */
    public static final String BIZLISTHOME = "/app/biz/comm/type/biz-list";

    /**
     * 申请信息
     */
    public static final String PETITIONLIST = "/app/agt/business/petition/list";

    /**
     * 发送验证码
     */
    public static final String LOGICODE = "/app/biz/login/code";

    /**
     * app版本
     */
    public static final String CONFIG = "/app/biz/opt/config";

    /**
     * 多文件上传
     */
    public static final String MULTIPLE_FILE_UPLOAD = "/common/file/uploads";

    /**
     * 通过商家id拿到公共信息
     */
    public static final String INFO = "/app/biz/info";

    /**
     * 申请记录 && 商家信息
     */
    public static final String LISTBUS = "/app/agt/business/info/listBus";

    /**
     * 首页信息
     */
    public static final String HOME = "/app/biz/home";

    /**
     * 修改商家信息
     */
    public static final String UPDTEINFO = "/app/biz/info";

    /**
     * 订单列表
     */
    public static final String CODE = "/app/biz/txn/query-code";
    /**
     * Shares the order-list javadoc with CODE; both are under /app/biz/txn, with query-page here
     * and query-code there.
     */
    public static final String TXN_PAGE = "/app/biz/txn/query-page";


    /**
     * 物流
     */
    public static final String DELIVER = "/app/biz/deliver";

    /**
     * 发货
     */
    public static final String SHIP = "/app/biz/txn/ship";

    /**
     * 添加反馈
     */
    public static final String ADD = "/app/biz/opt/feedback";

    /**
     * 省市列表
     */
    public static final String LIST = "/app/biz/opt/destination/list";

    /**
     * 意见反馈
     */
    public static final String FEEDBACK = "/app/opt/feedback";

    /**
     * 物流公司
     */
    public static final String DLVR = "/app/biz/deliver";

    /**
     * 订单数量统计
     */
    public static final String ORDERCOUNT = "/app/biz/txn/count";

    /**
     * 申请商家修改
     */
    public static final String PUTACCOUNT = "/app/biz/account";

    /**
     * 申请商家添加
     */
    public static final String ACCOUNT = "/app/biz/account";

    /**
     * 修改手机
     */
    public static final String UPDATEPHONE = "/app/biz/update-phone";

    /**
     * This is the bare folder that begins AUTHENTIICATION, MESSAGE, MESSAGELIST, UNREADCOUNT and
     * COUNT. It has no trailing slash, so any segment joined to it must start with "/".
     */
    public static final String UUOID = "/app/biz/msg";

    /**
     * 商家店铺详情
     */
    public static final String INFOID = "/app/biz/comm/comm/info";

    /**
     * 店铺类型
     */
    public static final String ATTR = "/app/biz/comm/hotel/query-attr";

    /**
     * 提交商品
     */
    public static final String COMMSAVE = "/app/biz/comm/comm/save";

    /**
     * 修改发布状态
     */
    public static final String UPDATESTATUS = "/app/biz/comm/comm/update-status";


    /**
     * 删除店铺
     */
    public static final String DEL = "/app/biz/comm/comm/del";

    /**
     * 商铺列表分页
     */
    public static final String SHOPPINGPAGE = "/app/biz/comm/comm/page";

    /**
     * 修改规格配置状态状态
     */
    public static final String UPDATESNORM = "/app/biz/comm/norm/update-status";

    /**
     * 规格列表
     */
    public static final String COMMID = "/app/biz/comm/mbr-price/list";

    /**
     * 删除规格
     */
    public static final String NORMDEL = "/app/biz/comm/norm/del";

    /**
     * 新增or修改规格
     */
    public static final String SAVEUPDATE = "/app/biz/comm/norm/save-update";


    /**
     * 修改密码的接口
     */
    public static final String UPDATEPASWORD = "/app/biz/user/updatePassword";

    /**
     * 忘记密码
     */
    public static final String FORGETPASSWORD = "/app/biz/user/forgetPassword";

    /**
     * 上传头像
     */
    public static final String UPDATEUSER = "/app/biz/updateUser";

    /**
     * 套餐分页列表
     */
    public static final String PRICELIST = "/app/biz/comm/mbr-price/list";

    /**
     * 反馈
     */
    public static final String TXN_COMMENT = "/app/user/txn/comment";

    /**
     * 消息
     */
    public static final String MESSAGE = "/app/biz/msg/message";

    /**
     * 消息列表
     */
    public static final String MESSAGELIST = "/app/biz/msg/message/list";

    /**
     * 消息未读数量
     */
    public static final String UNREADCOUNT = "/app/biz/msg/message/unreadCount";

    /**
     * 消息计算统计
     */
    public static final String COUNT = "/app/biz/msg/message/count";

    /**
     * 订单信息
     */
    public static final String TXN_INFO = "/app/biz/txn/info";

    /**
     * 修改发布状态
     */
    public static final String UPDATESTAUS = "/app/biz/comm/comm/update-status";

    /**
     * 极光推送token
     */
    public static final String SET_TOKEN = "/app/biz/info/set-pushToken";

    /**
     * 物流
     */
    public static final String CHECK_LOGISTICS = "/app/biz/txn/query-dlvr";

    /**
     * 拒绝订单
     */
    public static final String CHANGE = "/app/biz/txn/change";

    /**
     * 査看物流公司
     */
    public static final String LIST_OF_LOGISTICS_COMPANIES = "/app/biz/opt/dlvr-com";

    /**
     * 获取app广告列表
     */
    public static final String GET_APP_ADV_LIST = "/app/biz/opt/advertisement/query";

    /**
     * 退款详情接口
     */
    public static final String TXN_RETURN_INFO = "/app/biz/txn/refund/%s";

    /**
     * 审核退款
     */
    public static final String TXN_CHANGE = "/app/biz/txn/refund/change";

    /**
     * 关于我们
     */
    public static final String ABOUT_US = "/app/biz/opt/aboutus/info";

    /**
     * 修改手机号
     */
    public static final String USER_UPDATE_PHONE = "/app/user/user/update-phone";

    /**
     * 查询商家基本信息
     */
    public static final String BUSINESS_INFO = "/app/user/business/info/query/%s";

    /**
     * 第三方登录
     */
    public static final String TRIPARTITE_LOGIN = "/app/user/logon/tripartite/tripartite-login";

    /**
     * 收藏列表
     */
    public static final String COLLECT_LIST = "/app/user/user/collect/list";

    /**
     * 收藏/取消
     */
    public static final String COLLECT_PRODUCT = "/app/user/user/collect/collect";

    /**
     * 商家申请个人信息查询
     */
    public static final String BUSINESS_PETITION_QUERY_INFO = "/app/user/business/petition/query-info";

    /**
     * 商家申请信息保存
     */
    public static final String BUSINESS_PETITION_SAVE = "/app/user/business/petition/save";

    /**
     * 用户地址列表查询
     */
    public static final String USER_ADDRESS_LIST = "/app/user/user/address/list";

    /**
     * 添加地址
     */
    public static final String ADD_ADDRESS = "/app/user/user/address/save";

    /**
     * 删除地址
     */
    public static final String DEL_ADDRESS = "/app/user/user/address/del";

    /**
     * 修改用户基本信息
     */
    public static final String USER_INFO_UPDATE = "/app/user/user/update";
    /**
     * Differs from UPDATEPASWORD, which uses the /app/biz/user prefix and a camelCase
     * updatePassword segment; this one is under /app/user/user with a hyphenated segment.
     */
    public static final String USER_UPDATE_PASSWORD = "/app/user/user/update-password";

    /**
     * 选择产品规格后添加至购物车
     */
    public static final String USER_CART_SAVE = "/app/user/user/cart/save";
    /**
     * Sits beside USER_CART_SAVE in /app/user/user/cart, ending in delete instead of save.
     */
    public static final String USER_CART_DELETE = "/app/user/user/cart/delete";

    /**
     * 用户购物车结算
     */
    public static final String CART_CONFIRM_ORDER = "/app/user/user/cart/confirm";
    /**
     * Like FEEDBACK, this sits directly under /app/opt with no biz or user segment in between.
     */
    public static final String OPT_TERMS = "/app/opt/terms";

    /**
     * 图片上传
     */
    public static final String OSS_TOKEN = "/app/biz/opt/oss";
    /**
     * Differs from MULTIPLE_FILE_UPLOAD only by the final "s"; both sit under /common/file rather
     * than /app.
     */
    public static final String SINGLE_FILE_UPLOAD = "/common/file/upload";

    /**
     * A separate route from CONFIG, even though both sit under /app/biz/opt.
     */
    public static final String VERSION_QUERY = "/app/biz/opt/version/query";
    /**
     * Ends in "type=", so the caller appends the value directly; appending "1" gives
     * "/html/#/appTerms?type=1". Everything after "#" is a URL fragment, which an HTTP request
     * never sends, so the loaded page reads the type itself.
     */
    public static final String HTML_APP_TERMS = "/html/#/appTerms?type=";
    /**
     * Sits beside USER_UPDATE_PHONE under /app/user/user, ending in update-email.
     */
    public static final String USER_UPDATE_EMAIL = "/app/user/user/update-email";


    /**
     * A fixed query segment, whereas TXN_RETURN_INFO puts a %s argument at that same spot under
     * /app/biz/txn/refund.
     */
    public static final String RETURN_QUERY = "/app/biz/txn/refund/query";
    /**
     * Has the same value as INFO and UPDTEINFO, so there are three names for the one path.
     */
    public static final String BIZINFO = "/app/biz/info";

}
