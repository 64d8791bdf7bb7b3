/*
 * Tests the Me tab of MainActivity and the screens it opens, against the stub server. It covers
 * shop details and the service phone, changing the login password, sending feedback, logging out,
 * and the settings page's version mark, update dialog and cache clearing. Tests seed the server by
 * posting JSON to /stub/state and read stored data back through db() and merchant(). This lets one
 * test assert on both the screen and the server side.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.merchant.actvity.conPerson.ChangeLoginPasswordActivity;
import com.velvitor.weekend.merchant.actvity.conPerson.FeedbackActivity;
import com.velvitor.weekend.merchant.actvity.conPerson.SettingActivity;
import com.velvitor.weekend.merchant.dialog.UpdateDialog;
import com.velvitor.weekend.merchant.fragment.MeFragment;
import com.velvitor.weekend.merchant.view.dialog.NoTitleDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** The Me tab and the screens it opens. */
public class MeTest extends AppTestBase {

    /**
     * Signs in before starting MainActivity, so the activity starts with a session, then switches
     * to the Me tab with btnMy.
     */
    private static MainActivity meTab() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnMy).performClick();
        return main;
    }

    /**
     * Throws ClassCastException if the view is not an EditText.
     */
    private static void type(View v, String s) {
        ((EditText) v).setText(s);
    }

    @Test
    public void meTabShowsTheShopAndCallsTheServicePhone() {
        MainActivity main = meTab();
        waitFor(() -> texts(main).contains("青山农庄"));
        assertTrue(texts(main).contains("三亚市吉阳区青山路8号"));
        ImageView face = main.findViewById(R.id.face);
        // The face view starts with a ColorDrawable; any other drawable means the shop's picture
        // has been set.
        waitFor(() -> !(face.getDrawable() instanceof ColorDrawable));
        // get() throws NoSuchElementException if no MeFragment has been added.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get();
        // Waiting for a non-empty service phone before tapping lyCall makes the dialog show the
        // loaded number.
        waitFor(() -> !me.getServicePhone().isEmpty());

        main.findViewById(R.id.lyCall).performClick();
        NoTitleDialog dialog = (NoTitleDialog) latestDialog();
        assertEquals("400-800-1234", dialog.dialogContent.getText().toString());
        // Confirming closes the dialog and starts an ACTION_DIAL intent whose data is tel:
        // followed by the same number the dialog showed.
        dialog.dialogConfirm.performClick();
        assertFalse(dialog.isShowing());
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void meTabShowsAShopWithAShortPhoneNumber() throws Exception {
        signIn();
        // Copies the seeded merchants, gives the first shop the phone 0898-8888, and posts that
        // array back as the server's only merchants entry.
        JsonArray merchants = db().getAsJsonArray("merchants");
        merchants.get(0).getAsJsonObject().getAsJsonObject("shop").addProperty("phone", "0898-8888");
        JsonObject state = new JsonObject();
        state.add("merchants", merchants);
        stub("POST", "/stub/state", state.toString());
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnMy).performClick();
        waitFor(() -> texts(main).contains("青山农庄"));
        assertTrue(texts(main).contains("三亚市吉阳区青山路8号"));
    }

    @Test
    public void changeLoginPasswordChecksTheOldOneAndStoresTheNewOne() throws Exception {
        meTab().findViewById(R.id.lyselect).performClick();
        ChangeLoginPasswordActivity screen = follow(ChangeLoginPasswordActivity.class);
        type(screen.findViewById(R.id.etOldPassword), "wrong123");
        type(screen.findViewById(R.id.etPassword), "newpass456");
        screen.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // A wrong old password leaves the stored password unchanged and keeps the screen open.
        assertEquals(PASSWORD, merchant().get("password").getAsString());

        type(screen.findViewById(R.id.etOldPassword), PASSWORD);
        Thread.sleep(1000);
        screen.findViewById(R.id.btnLogin).performClick();
        waitFor(screen::isFinishing);
        // The second attempt, with the right old password, finishes the screen and the server now
        // holds the new password.
        assertEquals("newpass456", merchant().get("password").getAsString());
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        meTab().findViewById(R.id.lyfeedBack).performClick();
        FeedbackActivity screen = follow(FeedbackActivity.class);
        type(screen.findViewById(R.id.etContent), "订单列表希望能按金额筛选");
        // The counter shows the content length over 200: the text has 12 characters, giving
        // 12/200.
        assertTrue(texts(screen).contains("12/200"));
        type(screen.findViewById(R.id.etEmail), "shop@example.com");
        screen.findViewById(R.id.btnLogin).performClick();
        waitFor(screen::isFinishing);
        JsonObject stored = db().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("订单列表希望能按金额筛选", stored.get("content").getAsString());
        // The value typed into the email field is stored under the feedback's phone key.
        assertEquals("shop@example.com", stored.get("phone").getAsString());
    }

    @Test
    public void logoutEndsTheTokenAndOpensLogin() throws Exception {
        meTab().findViewById(R.id.lySetting).performClick();
        SettingActivity screen = follow(SettingActivity.class);
        // The token is read before logout so it can be tried again afterwards.
        String token = SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("biz-token");
        screen.findViewById(R.id.btnLogin).performClick();
        waitFor(screen::isFinishing);
        follow(LoginActivity.class);
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.merchant-shop.example/app/biz/info").openConnection();
        c.setRequestProperty("biz-token", token);
        // The old token is refused with 401 by the info endpoint, so logout ended it on the server
        // as well as in the app.
        assertEquals(401, c.getResponseCode());
    }

    @Test
    public void settingsShowTheVersionTheNewVersionMarkAndClearTheCache() throws Exception {
        // Seeds a version record with versionNum 1.3.0, versionNo 16 and isUpdate 0.
        stub("POST", "/stub/state", "{\"version\": {\"type\": \"1\", \"versionNo\": 16, \"versionNum\": \"1.3.0\", \"url\": \"merchant-release.apk\", \"remark\": \"更新内容\", \"isUpdate\": 0}}");
        MainActivity main = meTab();
        // MainActivity's builder field, read through ShopProfileTest.field, must be set before the
        // settings screen is opened.
        waitFor(() -> ShopProfileTest.field(MainActivity.class, main, "builder") != null);
        main.findViewById(R.id.lySetting).performClick();
        SettingActivity screen = follow(SettingActivity.class);
        // V1.2.103260 is the app's own version as the settings screen shows it.
        assertTrue(texts(screen).contains("V1.2.103260"));
        waitFor(() -> screen.findViewById(R.id.newVersion).getVisibility() == View.VISIBLE);

        // Keeping the dialog shown before the tap lets the wait below tell a new UpdateDialog from
        // one already on screen.
        Dialog before = latestDialog();
        screen.findViewById(R.id.btnUpdate).performClick();
        waitFor(() -> latestDialog() != before && latestDialog() instanceof UpdateDialog && latestDialog().isShowing());
        // The dialog's version line is built from versionNum with a V prefix.
        assertEquals("New Version: V1.3.0", ((UpdateDialog) latestDialog()).tvVersion.getText().toString());
        ((UpdateDialog) latestDialog()).dialogCancel.performClick();

        // A file created here under the cache directory's img folder must be gone after btnClear,
        // and the 清除成功 toast must be shown.
        File cached = new File(screen.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        screen.findViewById(R.id.btnClear).performClick();
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }
}
