// Stand-in for JPush's JPushInterface: keeps the client's state and a stable registration id per install.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static Context appContext;

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences sp = prefs(appContext);
        if (!sp.contains("registration_id")) {
            sp.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_client", Context.MODE_PRIVATE);
    }
}
