/*
 * Receives JPush broadcasts, logs every extra through printBundle, then branches on the action. A
 * received notification whose EXTRA JSON has contentType "2" plays a bundled sound and keeps the
 * player in the mediaPlayer field between calls. An opened notification unwraps two JSON layers,
 * EXTRA and then its msgContent string, and uses messageType and orderId to open an order or
 * refund detail screen. Custom messages are passed to processCustomMessage, while registration,
 * rich-push and connection broadcasts are only logged.
 */
package com.velvitor.weekend.merchant.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles JPush broadcasts by action string; any exception inside onReceive is caught and logged,
 * including missing extras or bad JSON.
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Holds the most recently created sound player across notifications, and starts out null.
     */
    private MediaPlayer mediaPlayer = null;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs first and calls keySet on the extras, so a broadcast with no extras
            // throws here and goes to the catch before any branch runs.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is missing, so an absent id is logged as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // A missing or non-JSON EXTRA makes this throw, and the catch at the end logs it.
                JSONObject object = new JSONObject(extra);
                // optString returns "" for a missing key, so the comparison cannot fail on null;
                // only the exact string "2" plays the sound.
                if (object.optString("contentType").equals("2")){
                    // The field is still null on the first sound, and it stays null after a create
                    // that failed, so the next notification comes back through this branch.
                    if (mediaPlayer == null){
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer = MediaPlayer.create(context, R.raw.chezhoumomageit);
                        // MediaPlayer.create returns null when the clip can't be prepared, which
                        // is why start is guarded.
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }else{
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        int duration = mediaPlayer.getDuration();
                        // When the current clip's position is at or before its end, for example
                        // 1200 of 3000 ms, a new player is created, started and stored in the
                        // field. A position past the duration plays nothing.
                        if (currentPosition <= duration){
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer = MediaPlayer.create(context, R.raw.chezhoumomageit);
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                String extra = bundle.getString("cn.jpush.android.EXTRA");
                JSONObject object = new JSONObject(extra);
                String msgContent = object.optString("msgContent");
                // msgContent is itself a JSON string inside EXTRA; when it is absent, optString
                // gives "" and this constructor throws into the catch.
                JSONObject jsonObject = new JSONObject(msgContent);
                final String messageType = jsonObject.optString("messageType");
                final String orderId = jsonObject.optString("orderId");
                final String paymentType = jsonObject.optString("type");
                Intent i = new Intent();

                // An empty messageType skips the switch, and the intent is left without a target
                // class.
                if(!TextUtils.isEmpty(messageType)) {
                    switch (messageType) {
                        // 订单类型
                        case "1":
                            i.setClass(context, MerchantOrderDetailActivity.class);
                            // The order screen gets an int id, so a blank or non-numeric orderId
                            // throws NumberFormatException here; the refund branch below passes
                            // the same value as a String under the same key.
                            i.putExtra("key_extra_id", Integer.parseInt(orderId));
                            break;
                        //订单退款
                        case "2":
                            i.setClass(context, MerchantRefundOrderDetailsActivity.class);
                            i.putExtra("key_extra_id", orderId);
                            break;
                        //订单评价
                        case "3":
                            break;
                        //咨询与回复
                        case "4":
                            break;
                    }
                }
                // Copies every push extra, EXTRA included, into the target screen's intent as
                // well.
                i.putExtras(bundle);
                // A receiver's context is not an Activity, so NEW_TASK is needed to start a screen
                // from it; CLEAR_TOP removes any screens above an existing instance of the target.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Types 3 and 4 set no target, so this call throws and the exception is logged
                // below.
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection flag.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed - " + intent.getAction(), e);
        }

    }



    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, each starting with a newline, so an empty bundle yields "".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The id and connection extras are read with their typed getters; every other key
            // except EXTRA falls through to the generic get at the end.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A null or empty EXTRA is skipped with an info log, so it adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each top-level JSON key becomes its own line; {"contentType":"2"} gives
                    // "key:cn.jpush.android.EXTRA, value: [contentType - 2]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, and the loop carries on with the remaining
                    // keys.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // String concatenation turns a null value into the text "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * 自定义消息处理
     */
    private void processCustomMessage(Context context, Bundle bundle) {

    }
}
