/*
 * Backs Robolectric tests that drive the app against a local stub server. Tests sign in through
 * the app's own network layer, open screens, follow the Intents those screens start, and then
 * check shown texts, dialogs and the server's stored state. Network replies are delivered on the
 * main looper, so waitFor idles that looper until a condition holds. Other helpers walk view trees
 * to collect texts or find a view by its text, and read the stub's state as JSON.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.InitBean;
import com.velvitor.weekend.merchant.bean.TokenBean;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.sign.RSAUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Runs the app under Robolectric against the stub server, reset to its seed before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "merchant123";

    @Before
    public void startServer() throws Exception {
        // Runs before every test; the reset that follows restores the seed, so orders or settings
        // changed by one test do not leak into the next.
        StubServer.start();
        stub("POST", "/stub/reset", "{}");
    }

    /** Calls the stub server's API host directly (its state and test hooks). */
    public static String stub(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.merchant-shop.example" + path).openConnection();
        c.setRequestMethod(method);
        // A null body sends no request body, as for the state read; any other body goes out as
        // UTF-8 JSON.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on error statuses, so codes of 400 and above are read from the
        // error stream to return the reply body instead.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** Idles the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition gets 15 seconds. It is checked after every idle, so a condition that is
        // already true returns after one idle without sleeping.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Robolectric's paused main looper runs posted work only when idled, so this delivers
            // pending replies before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Signs in with the password as LoginActivity does and keeps the token where the app keeps it. */
    public static void signIn() {
        // A one-element array lets the callbacks store a result. null means no answer yet, and
        // both error paths store a non-null value so the wait still ends.
        String[] token = {null};
        MerchantFunctionDao.getInstance().init("test", new RCallBack<InitBean>() {
            @Override
            public void onSuccess(InitBean init) {
                // Login needs the public key from init, so it runs inside init's success callback
                // with the password encrypted by that key.
                MerchantFunctionDao.getInstance().login(PHONE, RSAUtil.encrypt(init.getResult().getPublicKey(), PASSWORD), new RCallBack<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean t) {
                        token[0] = t.getResult().getBizToken();
                    }

                    @Override
                    public void onError(Throwable e) {
                        token[0] = "";
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                token[0] = "";
            }
        });
        waitFor(() -> token[0] != null);
        // Saved only after the wait, so the token is in place before any test starts a screen.
        SharedPreferencesUtils.INSTANCE.saveStringSharedPreferences("biz-token", token[0]);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned screen has
        // already gone through its opening lifecycle.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        // The Intent is consumed, so a second call will not return it again. It is reused to build
        // the screen, so its extras reach it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Every text shown in the view tree. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE drops its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped. Children are visited depth-first in index order, and Button, as
        // a TextView subclass, counts too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The first visible view showing exactly this text. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The stub server's live store ("db") or its object store's keys with their sizes ("objects"). */
    public static JsonObject state(String part) throws Exception {
        // Reads result from the stub's state reply and then the named member; getAsJsonObject
        // yields null when that member is absent.
        return JsonParser.parseString(stub("GET", "/stub/state", null)).getAsJsonObject().getAsJsonObject("result").getAsJsonObject(part);
    }

    public static JsonObject db() throws Exception {
        return state("db");
    }

    /** The signed-in merchant as the server holds it. */
    public static JsonObject merchant() throws Exception {
        return db().getAsJsonArray("merchants").get(0).getAsJsonObject();
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static Dialog latestDialog() {
        // Gives the last dialog Robolectric recorded as shown. It stays the latest after it is
        // dismissed, which is why tests also check isShowing.
        return ShadowDialog.getLatestDialog();
    }
}
