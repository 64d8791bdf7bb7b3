/*
 * Covers sign-in and session handling: login by SMS code and by password, password reset, a stored
 * token that skips login, a 401 that clears it, and the main screen's tabs, web pages and
 * double-back exit. Tests read the token from shared preferences under "biz-token" and check it
 * against the stub server's "tokens" state, and they read sent codes from its "sms" state.
 * requestCode() passes the slider check and copies the code the server stored for the typed phone
 * into a field. submit() taps login and waits for the screen to finish or for a new toast.
 * Password logins go through passwordLogin(), which first switches mode and waits for the public
 * key.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mcxtzhang.captchalib.CaptchaDialog;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.activity.login.ForgetPasswordActivity;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.web.WebViewActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by SMS code and by password, password reset, the 401 way back to login, the main tabs and pages. */
public class SignInTest extends AppTestBase {

    private static String token() {
        // Reads the stored session token; tests expect "" when no login succeeded.
        return SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("biz-token");
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps "get code", slides the check to the end, waits for the countdown, checks that the answer
     * filled in no code and types the one the phone got (the server's store) into {@code field}.
     */
    private static String requestCode(Activity a, int field) throws Exception {
        // Tapping "get code" must open the slider captcha as the newest dialog.
        a.findViewById(R.id.getCode).performClick();
        CaptchaDialog captcha = (CaptchaDialog) latestDialog();
        assertTrue(captcha.isShowing());
        SeekBar slider = findSeekBar(captcha.getWindow().getDecorView());
        // Moves the slider in two steps and ends at the end of its track.
        slider.setProgress(40);
        slider.setProgress(100);
        waitFor(() -> text(a, R.id.getCode).endsWith("s"));
        // The code field must still be empty after the countdown starts, so the code is not filled
        // in by the app.
        assertEquals("", text(a, field));
        // Reads the code the server stored for the phone shown in the phone field.
        String code = state("sms").getAsJsonObject(text(a, R.id.etPhone)).get("code").getAsString();
        type(a, field, code);
        return code;
    }

    /**
     * Depth-first search in child order, which may return v itself; returns the first SeekBar
     * found, or null.
     */
    private static SeekBar findSeekBar(View v) {
        if (v instanceof SeekBar) return (SeekBar) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                SeekBar s = findSeekBar(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /** Taps login and waits until the screen moves on or shows the server's message. */
    private static void submit(Activity a) {
        // Counts toasts before the tap, so only a toast caused by this tap ends the wait.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts);
    }

    private static LoginActivity passwordLogin(String password) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btnNext).performClick();
        // Waits until the public key, loaded after switching to password mode, is non-empty before
        // the form is filled and submitted.
        waitFor(() -> !login.getPublicKey().isEmpty());
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPassword, password);
        // btnSelector is tapped before every submit in this file.
        login.findViewById(R.id.btnSelector).performClick();
        submit(login);
        return login;
    }

    @Test
    public void smsCodeSignsInAndSendsThePushId() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etPhone, PHONE);
        String code = requestCode(login, R.id.etPassword);
        assertEquals(code, state("sms").getAsJsonObject(PHONE).get("code").getAsString());
        login.findViewById(R.id.btnSelector).performClick();
        submit(login);

        assertTrue(login.isFinishing());
        assertTrue(state("tokens").has(token()));
        follow(MainActivity.class);
        // The push registration id must be non-empty, and the server must later store that same id
        // as the merchant's pushToken.
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(pushId.isEmpty());
        waitFor(() -> {
            try {
                // merchant() can throw a checked exception, which the lambda may not, so it is
                // wrapped in an AssertionError.
                return merchant().has("pushToken");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(pushId, merchant().get("pushToken").getAsString());
    }

    @Test
    public void wrongOrStaleSmsCodeIsRefusedWithItsMessage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etPhone, PHONE);
        requestCode(login, R.id.etPassword);
        // A new code request sent straight to the stub replaces the stored code, so the one
        // already typed in is stale.
        stub("POST", "/app/biz/msg", "{\"phone\":\"" + PHONE + "\",\"type\":\"2\"}");
        String current = state("sms").getAsJsonObject(PHONE).get("code").getAsString();
        login.findViewById(R.id.btnSelector).performClick();
        submit(login);
        assertFalse(login.isFinishing());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.etPhone, PHONE);
        // Changes only the sixth character: "123456" becomes "123450" and "123450" becomes
        // "123451". This assumes the code has at least six characters.
        type(again, R.id.etPassword, current.substring(0, 5) + (current.charAt(5) == '0' ? '1' : '0'));
        again.findViewById(R.id.btnSelector).performClick();
        submit(again);
        assertFalse(again.isFinishing());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt stored a token.
        assertEquals("", token());
    }

    @Test
    public void typedSpacesAreKeptOutOfTheCodeField() {
        LoginActivity login = start(LoginActivity.class);
        EditText code = login.findViewById(R.id.etPassword);
        // The leading "12" is kept, but the appended space is filtered out, so the text stays
        // "12".
        code.getText().append("12");
        code.getText().append(new SpannableString(" "));
        assertEquals("12", code.getText().toString());
    }

    @Test
    public void passwordSignsInAndAStoredTokenSkipsLogin() throws Exception {
        LoginActivity login = passwordLogin(PASSWORD);
        assertTrue(login.isFinishing());
        assertTrue(state("tokens").has(token()));
        // A password login also stores "mallStatus" as "1".
        assertEquals("1", SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("mallStatus"));
        follow(MainActivity.class);

        // With a token stored, a new login screen finishes at once and starts MainActivity.
        LoginActivity next = start(LoginActivity.class);
        assertTrue(next.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        // A password one character off from the real one.
        LoginActivity login = passwordLogin("merchant124");
        assertFalse(login.isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btnNext).performClick();
        login.findViewById(R.id.btnForgetPassword).performClick();
        ForgetPasswordActivity reset = follow(ForgetPasswordActivity.class);
        type(reset, R.id.etPhone, PHONE);
        requestCode(reset, R.id.etCode);
        type(reset, R.id.etPassword, "newpass99");
        submit(reset);
        assertTrue(reset.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // After the reset the old password is refused and the new one works.
        assertFalse(passwordLogin(PASSWORD).isFinishing());
        assertTrue(passwordLogin("newpass99").isFinishing());
    }

    @Test
    public void unknownTokenAnswered401LeadsBackToLogin() throws Exception {
        signIn();
        // Resetting the stub's state makes the stored token unknown, so the main screen's first
        // request is refused; the app then clears the token and returns to login.
        stub("POST", "/stub/reset", "{}");
        MainActivity main = start(MainActivity.class);
        waitFor(main::isFinishing);
        assertEquals("", token());
        follow(LoginActivity.class);
    }

    @Test
    public void privacyAndAboutOpenTheirPages() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnMy).performClick();
        main.findViewById(R.id.lyPrivacy).performClick();
        WebViewActivity privacy = follow(WebViewActivity.class);
        // The privacy page loads ConstType.URL plus the terms path with client=2 and type=1, and
        // the card view is hidden on it.
        assertEquals(ConstType.URL + "terms?client=2&type=1", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.findViewById(R.id.cardView).getVisibility());
        // tvEmail on the "my" page opens the about page, and that page shows its title.
        main.findViewById(R.id.tvEmail).performClick();
        WebViewActivity about = follow(WebViewActivity.class);
        assertEquals(ConstType.URL + "about-as", shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(about).contains("关于我们"));
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceLeaves() {
        signIn();
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        main.findViewById(R.id.btnMy).performClick();
        // The "my" tab selects pager page 1 and marks its button selected; the home tab goes back
        // to page 0 and clears that mark.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btnMy).isSelected());
        main.findViewById(R.id.btnHome).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.btnMy).isSelected());

        // The first back press only shows the exit hint; a second press right after finishes the
        // activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
