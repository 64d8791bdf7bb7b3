/*
 * Gathers navigation and device-action helpers. The login checks read saved preferences, and the
 * other methods build Intents for the login screen, dialling, maps and an in-app web view, or copy
 * text to the clipboard. The only state shared between methods is the preference store and the
 * base URL from MethodControl. Each method starts its screen from the Context or Activity the
 * caller passes in.
 */
package com.velvitor.weekend.merchant.untils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.merchant.bean.AdvertisingEntity;
import com.velvitor.weekend.merchant.http.method.MethodControl;
import com.velvitor.weekend.merchant.web.WebViewActivity;

public class RouterUtils {
    public static boolean hasToken() {
        // Login state rests only on a non-empty "biz-token" preference; the token itself is not
        // checked here.
        return !TextUtils.isEmpty(SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("biz-token"));
    }

    /**
     * 会员是否已绑定邮箱
     *
     * @return
     */
    public static boolean hasBindEmail() {
        int bind_email = SharedPreferencesUtils.INSTANCE.getIntSharedPreferences("bind_email");
        // Only the stored value 1 counts as bound; any other value gives false.
        return bind_email == 1;
    }

    /**
     * 跳转登录页面
     */
    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        context.startActivity(intent);
    }


    /**
     * 复制邮箱地址到剪贴板
     *
     * @param email 邮箱地址
     */
    public static void sendMail(Context context, String email) {
        // An empty or null address does nothing and shows no toast.
        if (TextUtils.isEmpty(email)) {
            return;
        }

        ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "email" is only the clip's label; the copied text is the address itself.
        ClipData copyData = ClipData.newPlainText("email", email);
        copy.setPrimaryClip(copyData);
        Toast.makeText(context, "Copy successfully!", Toast.LENGTH_LONG).show();
    }

    /**
     * 跳转第三方地图
     *
     * @param address
     */
    public static void toMap(Context context, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The address is encoded into the query, and the 0,0 coordinates leave the map app to
        // search by that text.
        Uri parse = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        context.startActivity(intent);
    }


    /**
     * 根据banner的跳转类型打开对应网页
     *
     * @param entity
     */
    public static void bannerJump(Activity activity, AdvertisingEntity entity) {
        Integer position = entity.getPosition();
        Integer jumpType = entity.getJumpType();

        entity.getModule();
        entity.getOperateId();

        // In both branches, jump type 2 opens the URL from the entity and type 3 builds an
        // advertising page address; any other type opens nothing.
        if (position == 1) {
            switch (jumpType) {
                case 2: //打开接口返回的url
                    // Each jump passes "web_type_url", the target address and the entity title to
                    // WebViewActivity.actionStart.
                    WebViewActivity.Companion.actionStart(activity, "web_type_url", entity.getUrl(), entity.getTitle());
                    break;
                case 3://打开广告详情页
                    String base_url = MethodControl.getInstance().getUrl().getBaseUrl();
                    // The id is appended after "/html/#/advertising?id=", so id 42 gives the base
                    // URL followed by "/html/#/advertising?id=42".
                    String boxListUrl = base_url + "/html/#/advertising?id=" + entity.getId();
                    WebViewActivity.Companion.actionStart(activity, "web_type_url", boxListUrl, entity.getTitle());
                    break;
            }
        } else {
            switch (jumpType) {
                case 2: //打开接口返回的url
                    WebViewActivity.Companion.actionStart(activity, "web_type_url", entity.getUrl(), entity.getTitle());
                    break;
                case 3://打开广告详情页
                    String base_url = MethodControl.getInstance().getUrl().getBaseUrl();
                    String boxListUrl = base_url + "/html/#/advertising?id=" + entity.getId();
                    WebViewActivity.Companion.actionStart(activity, "web_type_url", boxListUrl, entity.getTitle());
                    break;
            }
        }
    }
}
