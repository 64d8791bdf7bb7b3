/*
 * Exercises the shop-settings screens reached from the home tile: the hub, the profile overview,
 * the settlement account, the business album and the delivery-fee template. Each screen is checked
 * against the stub server's merchant record. The static helpers hub(), profile(), toast(), type()
 * and row() are also used by ShopProfileTest, so their waits form part of that class's setup too.
 * Each navigation step clicks a view, takes the started activity with follow(), and waits for
 * network-loaded text before going on. Tests that change server behaviour post to /stub/state only
 * after the screen under test has loaded, so only the later request is affected.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvitor.weekend.merchant.adpter.GridImageBaseAdapter;
import com.velvitor.weekend.merchant.comShopSetting.BusinessAlbumActivity;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryFeeActivity;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryOntherFeeActivity;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryResetFeeActivity;
import com.velvitor.weekend.merchant.comShopSetting.SettlementAccountActivity;
import com.velvitor.weekend.merchant.comShopSetting.ShopSettingActivity;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shop settings from the home tile: the hub, the profile overview, the settlement account, the album and the delivery fee. */
public class ShopSettingTest extends AppTestBase {
    /**
     * Signs in before starting MainActivity, so the home screen opens with a session; its
     * settlement tile leads to the hub.
     */
    static ShopSettingActivity hub() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.lySettlement).performClick();
        return follow(ShopSettingActivity.class);
    }

    /**
     * Returns only once both seeded names are shown, so the profile's data has arrived before
     * callers click anything.
     */
    static DeliveryFeeActivity profile() {
        hub().findViewById(R.id.lyinfo).performClick();
        DeliveryFeeActivity profile = follow(DeliveryFeeActivity.class);
        waitFor(() -> texts(profile).contains("张青山") && texts(profile).contains("青山农庄"));
        return profile;
    }

    /**
     * Returns null when no toast has been shown, the first text inside a toast's custom view when
     * it has one, and otherwise the text Robolectric recorded for a plain text toast.
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : texts(v).get(0);
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 4000 pixels, so it binds rows without a
     * window; a position outside that area, or past the item count, has no view holder and ends in
     * a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeTileOpensTheHubWithTheCurrentFee() {
        ShopSettingActivity hub = hub();
        // The hub shows the stored fee once it has loaded.
        waitFor(() -> texts(hub).contains("8.00元/单"));
        hub.findViewById(R.id.lysettingyunfei).performClick();
        // Each tile must start its own screen, so follow() is called right after each click.
        follow(DeliveryResetFeeActivity.class);
        hub.findViewById(R.id.btnyufei).performClick();
        follow(DeliveryOntherFeeActivity.class);
    }

    @Test
    public void profileShowsTheShopAndItsAccount() {
        DeliveryFeeActivity profile = profile();
        List<String> shown = texts(profile);
        // contains() on the list of texts matches whole texts only, so each value must appear as
        // the complete text of a view.
        for (String s : new String[]{"青山农庄", "三亚", "13800138000", "三亚市吉阳区青山路8号", "09:00-21:00", "6222020200112233445", "工商银行三亚分行"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The profile's album list shows the two seeded images.
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Opens the account screen from the profile and has the server send a code of kind "10" to the typed phone. */
    static SettlementAccountActivity accountWithCodeSent() {
        profile().findViewById(R.id.lyjisuan).performClick();
        SettlementAccountActivity account = follow(SettlementAccountActivity.class);
        waitFor(() -> texts(account).contains("张青山"));
        type(account, R.id.etPhone, "13900139000");
        // Lets one second of main-looper time pass after typing the phone and before tapping "get
        // code".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        account.findViewById(R.id.getCode).performClick();
        ((SeekBar) findIn(latestDialog().getWindow().getDecorView(), SeekBar.class)).setProgress(100);
        // The button's text ending in "s" marks a running countdown, which appears only after the
        // code request was accepted.
        waitFor(() -> ((TextView) account.findViewById(R.id.getCode)).getText().toString().endsWith("s"));
        return account;
    }

    /**
     * Depth-first search in child order, which may return v itself; returns the first view of the
     * class, or null if none is found.
     */
    static View findIn(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findIn(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void accountChangesWithTheSmsCode() throws Exception {
        SettlementAccountActivity account = accountWithCodeSent();
        // The server's "sms" state is keyed by phone and holds the code and its kind.
        JsonObject sms = state("sms").getAsJsonObject("13900139000");
        assertEquals("10", sms.get("type").getAsString());
        type(account, R.id.etCode, sms.get("code").getAsString());
        type(account, R.id.tvaccountNumber, "6217000011112222333");
        type(account, R.id.tvaccountName, "李海");
        type(account, R.id.tvaccountBank, "建设银行海口分行");
        account.findViewById(R.id.btnLogin).performClick();
        waitFor(account::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject saved = merchant().getAsJsonObject("account");
        assertEquals("6217000011112222333", saved.get("accountNumber").getAsString());
        assertEquals("李海", saved.get("accountName").getAsString());
        assertEquals("建设银行海口分行", saved.get("accountBank").getAsString());
    }

    @Test
    public void wrongSmsCodeKeepsTheAccount() throws Exception {
        SettlementAccountActivity account = accountWithCodeSent();
        // A seven-digit code that the server did not send.
        type(account, R.id.etCode, "1234567");
        type(account, R.id.tvaccountNumber, "6217000011112222333");
        account.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(account.isFinishing());
        // After the refusal the server still holds the seeded account number.
        assertEquals("6222020200112233445", merchant().getAsJsonObject("account").get("accountNumber").getAsString());
    }

    /** Opens the album from the profile once its two images and a fresh OSS client are in, and picks a new 7-byte photo into it. */
    private static BusinessAlbumActivity albumWithAPickedPhoto() throws Exception {
        // The same stale-client capture as in the logo test, so the wait below can see a new OSS
        // client.
        Object staleOss = ShopProfileTest.field(MerchantFunctionDao.class, MerchantFunctionDao.getInstance(), "oss");
        profile().findViewById(R.id.lyalbum).performClick();
        BusinessAlbumActivity album = follow(BusinessAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerViewType);
        // Three rows means the two stored images plus the trailing tile tapped next; waiting also
        // for a new OSS client lets the later upload proceed.
        waitFor(() -> grid.getAdapter().getItemCount() == 3
                && ShopProfileTest.field(MerchantFunctionDao.class, MerchantFunctionDao.getInstance(), "oss") != staleOss);
        row(grid, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo dialog is found by its fragment tag, and its button starts the picker for a
        // result.
        ProductsTest.clickAgain(album.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog").getView().findViewById(R.id.picture_tv_video));
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        // The picker must have been started for a result with request code 188, the code the
        // result is delivered back under.
        assertEquals(188, picker.requestCode);

        File photo = new File(album.getCacheDir(), "shopfront.jpg");
        // The photo is 7 bytes long, and the upload test expects a stored object of size 7.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The result repeats the grid's current images and appends the new photo, so the grid goes
        // from 3 rows to 4: three images and the tile.
        List<LocalMedia> picked = new ArrayList<>(((GridImageBaseAdapter) grid.getAdapter()).getData());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        picked.add(media);
        Intent result = PictureSelector.putIntentResult(picked);
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertEquals(4, grid.getAdapter().getItemCount());
        return album;
    }

    @Test
    public void albumUploadsNewFilesAndStoresTheWholeList() throws Exception {
        BusinessAlbumActivity album = albumWithAPickedPhoto();
        album.findViewById(R.id.tvNext).performClick();
        waitFor(album::isFinishing);
        List<String> urls = new ArrayList<>();
        // Collects the saved file URLs in order from the shop's "files" array.
        merchant().getAsJsonObject("shop").getAsJsonArray("files").forEach(f -> urls.add(f.getAsJsonObject().get("url").getAsString()));
        assertEquals(3, urls.size());
        // The two seed entries are kept first, in their original order; the third entry is the new
        // upload.
        assertEquals(List.of("seed-room", "seed-apple"), urls.subList(0, 2));
        JsonObject objects = state("objects");
        assertEquals(7, objects.get(urls.get(2)).getAsInt());
    }

    @Test
    public void photoDeletedFromTheGridIsNotUploaded() throws Exception {
        BusinessAlbumActivity album = albumWithAPickedPhoto();
        // Row 2 is the newly picked photo; its delete icon removes it before saving, so only the
        // two seeds are stored.
        row(album.findViewById(R.id.recyclerViewType), 2).findViewById(R.id.iv_del).performClick();
        album.findViewById(R.id.tvNext).performClick();
        waitFor(album::isFinishing);
        assertEquals(2, merchant().getAsJsonObject("shop").getAsJsonArray("files").size());
    }

    @Test
    public void failedUploadClosesTheProgressDialog() throws Exception {
        BusinessAlbumActivity album = albumWithAPickedPhoto();
        // A maxBytes of 1 makes the stub refuse the 7-byte upload; it is set after the album
        // loaded, so only the upload fails.
        stub("POST", "/stub/state", "{\"oss\": {\"endPoint\": \"oss-cn-test\", \"bucketName\": \"merchant\", \"maxBytes\": 1}}");
        album.findViewById(R.id.tvNext).performClick();
        waitFor(() -> toast() != null && toast().startsWith("OSS服务异常"));
        // After the failure toast, the newest dialog (the progress dialog) must be closed.
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void albumClosesWhenItsImagesCannotBeLoaded() throws Exception {
        DeliveryFeeActivity profile = profile();
        // Makes GET /app/biz/info answer 500 after the profile has loaded, so only the album's own
        // load fails.
        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/info\": 500}}");
        profile.findViewById(R.id.lyalbum).performClick();
        // follow() runs once, before waiting, and the album activity it returns is polled until it
        // finishes.
        waitFor(follow(BusinessAlbumActivity.class)::isFinishing);
    }

    @Test
    public void feeTemplateShowsTheStoredRule() {
        hub().findViewById(R.id.lysettingyunfei).performClick();
        DeliveryResetFeeActivity fee = follow(DeliveryResetFeeActivity.class);
        waitFor(() -> texts(fee).contains("8.00元/单"));
        // The seeded rule offers free delivery from an order amount of 99.00.
        assertTrue(texts(fee).containsAll(List.of("按金额包邮", "99.00元起", "包邮金额")));
    }

    @Test
    public void feeTemplateEditSavesByCount() throws Exception {
        hub().findViewById(R.id.lysettingyunfei).performClick();
        DeliveryResetFeeActivity fee = follow(DeliveryResetFeeActivity.class);
        waitFor(() -> texts(fee).contains("8.00元/单"));
        fee.findViewById(R.id.btnLogin).performClick();
        DeliveryOntherFeeActivity edit = follow(DeliveryOntherFeeActivity.class);
        // The private id is set once the stored template has loaded; editing before then would
        // start from an unloaded form.
        waitFor(() -> ShopProfileTest.field(DeliveryOntherFeeActivity.class, edit, "id") != null);
        // Picks the by-count mode; the server then stores type 2, factor "3" and the amount "6.5"
        // formatted as "6.50".
        edit.findViewById(R.id.lynumberbaoyou).performClick();
        type(edit, R.id.tvSellingAmount, "3");
        type(edit, R.id.etEmail, "6.5");
        edit.findViewById(R.id.btnLogin).performClick();
        waitFor(edit::isFinishing);
        assertEquals("设置成功", toast());
        JsonObject saved = merchant().getAsJsonObject("deliver");
        assertEquals(2, saved.get("type").getAsInt());
        assertEquals("3", saved.get("factor").getAsString());
        assertEquals("6.50", saved.get("amount").getAsString());

        // Resumes the template screen so it reloads and shows the new rule.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(fee);
        waitFor(() -> texts(fee).contains("按件数包邮"));
        assertTrue(texts(fee).containsAll(List.of("6.50元/单", "3件起")));
    }

    @Test
    public void feeEditWithoutAModeIsRefused() throws Exception {
        hub().findViewById(R.id.btnyufei).performClick();
        DeliveryOntherFeeActivity edit = follow(DeliveryOntherFeeActivity.class);
        type(edit, R.id.tvSellingAmount, "50");
        type(edit, R.id.etEmail, "5");
        edit.findViewById(R.id.btnLogin).performClick();
        // No free-delivery mode was picked, so submit is refused with this toast even though both
        // numbers are filled in.
        assertEquals("Please set 包邮条件", toast());
    }
}
