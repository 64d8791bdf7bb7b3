/*
 * Drives the main screen against the stub server. After signIn, each test opens MainActivity and
 * waits on the main looper for replies. It then checks the shown figures, the screen the banner
 * opens, or the update dialog. The update tests first push a version record into the stub. A
 * cancelled optional update is remembered in shared preferences, so later starts of the screen
 * behave differently.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.dialog.UpdateDialog;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.web.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** The main screen: home figures, unread badge, banner, and the update check on start. */
public class HomeTest extends AppTestBase {

    /**
     * Reads a TextView's current text by id, so waits can poll it until a reply fills it.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the stub's version record. no is the version number, and the shown version name is
     * built from it, so 16 gives "1.3.16". isUpdate 1 is the forced case.
     */
    private static void setVersion(int no, int isUpdate) throws Exception {
        stub("POST", "/stub/state", "{\"version\": {\"type\": \"1\", \"versionNo\": " + no + ", \"versionNum\": \"1.3." + no
                + "\", \"url\": \"merchant-release.apk\", \"remark\": \"更新内容\", \"isUpdate\": " + isUpdate + "}}");
    }

    @Test
    public void homeFiguresAndBadgeComeFromStoredOrdersAndRefreshWhenTheTabComesBack() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        // Waits until the day figure and the unread badge are both filled, so both have been
        // applied from replies.
        waitFor(() -> !text(main, R.id.tvDay).isEmpty() && !text(main, R.id.seal_num).isEmpty());
        // The first seven characters of an ISO date are its year-month prefix, matched against
        // each order's createTime.
        String month = LocalDate.now().toString().substring(0, 7);
        long monthNum = 0;
        // Counts the stored orders of bizId 1 created this month, so the expected month figure
        // follows the store whatever the current date is.
        for (JsonElement o : db().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("bizId").getAsInt() == 1 && o.getAsJsonObject().get("createTime").getAsString().startsWith(month)) monthNum++;
        }
        // Day, pending and unsettled are fixed values; only the month count is computed above.
        assertArrayEquals(new String[]{"3", String.valueOf(monthNum), "4", "3"}, new String[]{text(main, R.id.tvDay),
                text(main, R.id.tvMonth), text(main, R.id.tvPending), text(main, R.id.tvUnsettled)});
        assertEquals("4", text(main, R.id.seal_num));

        ResBean[] read = {null};
        // Calls message with "1" outside the screen, so the badge can only change when the screen
        // asks again.
        MerchantFunctionDao.getInstance().message("1", new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean r) {
                read[0] = r;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        waitFor(() -> read[0] != null);
        // Leaving the home tab and coming back is what should make the badge drop from 4 to 3.
        main.findViewById(R.id.btnMy).performClick();
        main.findViewById(R.id.btnHome).performClick();
        waitFor(() -> text(main, R.id.seal_num).equals("3"));
    }

    @Test
    public void bannerShowsTheStoredAdsAndATapOpensTheAdPage() {
        signIn();
        MainActivity main = start(MainActivity.class);
        Banner<?, ?> banner = main.findViewById(R.id.mainBanner);
        // The adapter appears once the banner reply arrives; two real items are expected.
        waitFor(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());

        tapCurrent(banner);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.merchant-shop.example/html/#/notice?id=1", page.getStringExtra("url"));

        // Moves one item on without animation, so the next ad is current for the second tap.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        tapCurrent(banner);
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.merchant-shop.example/html/#/advertising?id=2", page.getStringExtra("url"));
        assertEquals("商家入驻优惠", page.getStringExtra("title"));
    }

    private static void tapCurrent(Banner<?, ?> banner) {
        RecyclerView list = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The ViewPager2's inner RecyclerView is measured and laid out by hand at 1080 by 400, so
        // it binds view holders. Without a layout, findViewHolderForAdapterPosition finds none and
        // the tap fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(banner.getCurrentItem());
        holder.itemView.performClick();
    }

    @Test
    public void aHigherVersionOffersTheUpdateWhichDownloadsTheFile() throws Exception {
        // The version is set before signing in and starting, so the check made on start sees
        // version 16.
        setVersion(16, 0);
        signIn();
        start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof UpdateDialog && latestDialog().isShowing());
        UpdateDialog dialog = (UpdateDialog) latestDialog();
        assertEquals("New Version: V1.3.16", dialog.tvVersion.getText().toString());
        dialog.dialogUpdate.performClick();
        assertFalse(dialog.isShowing());
        Intent[] install = {null};
        // The assignment inside the condition keeps the Intent once it appears, since
        // getNextStartedActivity consumes it.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        // The saved update.apk must be exactly as large as the object the stub stores under the
        // record's url.
        assertEquals(state("objects").get("merchant-release.apk").getAsLong(), Files.size(apk.toPath()));
    }

    @Test
    public void aCancelledOptionalUpdateStaysQuietUntilANewerVersion() throws Exception {
        setVersion(16, 0);
        signIn();
        start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) latestDialog();
        dialog.dialogCancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancelling keeps the skipped version number under jumpVersion.
        assertEquals(16, SharedPreferencesUtils.INSTANCE.getIntSharedPreferences("jumpVersion"));

        MainActivity again = start(MainActivity.class);
        waitFor(() -> !text(again, R.id.tvDay).isEmpty() && ShopProfileTest.field(MainActivity.class, again, "builder") != null);
        // The latest dialog is still the cancelled one, so no new prompt opened for version 16.
        assertTrue(latestDialog() == dialog);

        setVersion(17, 0);
        start(MainActivity.class);
        // A version newer than the skipped one brings the prompt back.
        waitFor(() -> latestDialog() != dialog && latestDialog().isShowing());
        assertEquals("New Version: V1.3.17", ((UpdateDialog) latestDialog()).tvVersion.getText().toString());
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() throws Exception {
        setVersion(16, 1);
        signIn();
        start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) latestDialog();
        // A forced update hides cancel, and back is ignored, so the dialog stays open.
        assertEquals(View.GONE, dialog.dialogCancel.getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
