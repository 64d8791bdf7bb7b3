/*
 * Robolectric tests that drive the merchant order screens against server state seeded and changed
 * through stub calls. They check both what the screens show and the record that db() returns
 * afterwards. Most tests follow one path: openOrders reaches the list through the main screen, tab
 * selects a page and waits for its answer, row finds an order by its number, and openDetail opens
 * that order's detail screen. Actions run through confirmation dialogs reached with dialogView,
 * and their outcome is read from toasts. The tall h4000dp screen lets a whole page of rows be laid
 * out, and row and orderNos rely on that because they only see laid-out children.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.actvity.detail.OrderDetailNextActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantCheckLogisticsActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity;
import com.velvitor.weekend.merchant.actvity.order.OrderFilterActivity;
import com.velvitor.weekend.merchant.actvity.order.OrderListActivity;
import com.velvitor.weekend.merchant.actvity.order.ShipActivity;
import com.velvitor.weekend.merchant.entity.request.OrderFilterEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Orders: the list by tab, keyword and filter, the detail and the actions on an order. */
@Config(qualifiers = "h4000dp")
public class OrdersTest extends AppTestBase {

    /**
     * Signs in before the main screen starts, then taps its orders tile and returns the list
     * screen that tap launched.
     */
    static OrderListActivity openOrders() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.lyorder).performClick();
        return follow(OrderListActivity.class);
    }

    /** The page of tab i, once its answer arrived. */
    static View tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tb)).getTabAt(i).select();
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its child 0, so the
        // page for tab i is the view holder at adapter position i.
        RecyclerView pages = (RecyclerView) ((ConsecutiveViewPager2) a.findViewById(R.id.vp2)).getViewPager2().getChildAt(0);
        // A one-element array lets the lambda record the page, because a lambda cannot assign a
        // local variable.
        View[] page = {null};
        // The holder and its list can both be missing while the pager is still binding, so each is
        // null-checked before it is used.
        waitFor(() -> {
            RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(i);
            page[0] = h == null ? null : h.itemView;
            // The page counts as answered once its list has at least one row or its empty view is
            // visible, so this also works for a search with no match.
            return page[0] != null && page[0].findViewById(R.id.list) != null
                    && (((RecyclerView) page[0].findViewById(R.id.list)).getChildCount() > 0
                    || page[0].findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        });
        // Returns the page from the last check, which is the one that met the condition.
        return page[0];
    }

    /**
     * Each row shows its number as "订单编号:TX1004". That prefix is five characters long, so
     * substring(5) leaves "TX1004", and the list keeps the on-screen order of the rows.
     */
    static List<String> orderNos(View page) {
        return texts(page.findViewById(R.id.list)).stream().filter(t -> t.startsWith("订单编号:"))
                .map(t -> t.substring(5)).collect(Collectors.toList());
    }

    /** The row of the given order number in a list page. */
    static View row(View page, String no) {
        // Only rows that are laid out are children, so a row scrolled out of view is not found.
        RecyclerView list = page.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is on the whole text "订单编号:" + no, so "TX100" never matches the row of
            // "TX1004".
            if (texts(list.getChildAt(i)).contains("订单编号:" + no)) return list.getChildAt(i);
        }
        // The failure names the order numbers the page does show, which helps when a status change
        // has moved the order to another tab.
        throw new AssertionError("no row " + no + " in " + orderNos(page));
    }

    /**
     * The keyword goes into the field before the button is pressed. The result is read through a
     * later tab() call, which waits for the page again.
     */
    static void search(OrderListActivity a, String key) {
        ((EditText) a.findViewById(R.id.etKey)).setText(key);
        a.findViewById(R.id.btnSearch).performClick();
    }

    /** Clicks the visible view showing exactly this text. */
    static void click(View root, String text) {
        // When nothing matches, the error lists every text under root so the failure shows what
        // was on screen.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        v.performClick();
    }

    /**
     * Asserts that the latest dialog is still showing, then returns its decor view so that click
     * and texts look only inside the dialog.
     */
    static View dialogView() {
        Dialog d = latestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /**
     * Returns the same activity so that a call such as follow can be wrapped and its result used
     * directly.
     */
    static <T extends Activity> T shown(T a, String text) {
        waitFor(() -> texts(a).contains(text));
        return a;
    }

    /** One stored record of the server (orders, refunds). */
    static JsonObject stored(String kind, int id) throws Exception {
        // Scans the array named by kind for a numeric id equal to id. For example,
        // stored("orders", 1001) returns the record of TX1001 and fails if that record is absent.
        for (JsonElement e : db().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + kind + " " + id);
    }

    static void assertDials(String phone) {
        // getNextStartedActivity takes the intent off the queue, so each call checks the next
        // launch after the one before it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in, so the test
        // expects no call to be placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    static void waitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text does not
        // satisfy the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waiting for the status text makes sure the detail screen's data has loaded before the caller
     * reads it.
     */
    static MerchantOrderDetailActivity openDetail(View page, String no, String status) {
        row(page, no).performClick();
        return shown(follow(MerchantOrderDetailActivity.class), status);
    }

    @Test
    public void listsOrdersByTabAndKeyword() {
        OrderListActivity a = openOrders();
        // Ten is a full first page of the all-orders tab, not every order;
        // pagingEndsAfterTheLastPage loads the other two.
        assertEquals(10, orderNos(tab(a, 0)).size());
        View pending = tab(a, 1);
        // The pending tab lists these four orders in this order, and its rows carry the action
        // labels checked on the next line.
        assertEquals(List.of("TX1002", "TX1004", "TX1001", "TX1003"), orderNos(pending));
        assertTrue(texts(pending).containsAll(List.of("待确认", "确认预定", "取消预定", "待核销", "待发货", "发 货", "缺货退款")));
        assertEquals(List.of("TX1005"), orderNos(tab(a, 2)));

        // The keyword stays in force across tabs. After it, the pending tab holds only TX1004 and
        // the all-orders tab holds four orders.
        search(a, "苹果");
        assertEquals(List.of("TX1004"), orderNos(tab(a, 1)));
        assertEquals(List.of("TX1004", "TX1005", "TX1006", "TX1009"), orderNos(tab(a, 0)));
    }

    @Test
    public void filterNarrowsByDateAndAmount() {
        OrderListActivity a = openOrders();
        // btnNext opens the filter screen. Each date picker is closed with "完成", which keeps the
        // date it opened on.
        a.findViewById(R.id.btnNext).performClick();
        OrderFilterActivity f = follow(OrderFilterActivity.class);
        f.findViewById(R.id.earliest).performClick();
        click(dialogView(), "完成");
        f.findViewById(R.id.latest).performClick();
        click(dialogView(), "完成");
        ((EditText) f.findViewById(R.id.et_min_price)).setText("200");
        ((EditText) f.findViewById(R.id.et_max_price)).setText("100");
        // The minimum is typed as 200 and the maximum as 100. On confirm the screen swaps them, so
        // the minimum field then reads "100".
        f.findViewById(R.id.btnConfirm).performClick();
        assertEquals("100", ((EditText) f.findViewById(R.id.et_min_price)).getText().toString());
        assertTrue(f.isFinishing());
        // Robolectric does not return results between screens by itself, so the filter screen's
        // result code and intent are handed to the list screen by hand.
        shadowOf(a).receiveResult(new Intent(a, OrderFilterActivity.class), shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

        // Both dates and the 100 to 200 price range apply together, which leaves TX1002 and
        // TX1004.
        assertEquals(List.of("TX1002", "TX1004"), orderNos(tab(a, 0)));
    }

    @Test
    public void pricesTypedKeyByKeyAreOrderedOnlyOnConfirm() {
        OrderFilterActivity f = start(OrderFilterActivity.class);
        EditText min = f.findViewById(R.id.et_min_price), max = f.findViewById(R.id.et_max_price);
        // The fields are changed one after the other as a user would type. After the first key,
        // max reads "1", below min 50, yet nothing is reordered while typing.
        min.setText(".");
        max.setText("80");
        min.setText("50");
        max.setText("");
        // Appending to the Editable sends a text-change event for each key, unlike setText, which
        // replaces the whole text at once.
        for (String key : new String[]{"1", "0", "0"}) max.getText().append(key);
        assertEquals(List.of("50", "100"), List.of(min.getText().toString(), max.getText().toString()));
        f.findViewById(R.id.btnConfirm).performClick();
        // The confirmed range reaches the caller as an OrderFilterEntity stored under
        // "key_extra_entity".
        OrderFilterEntity sent = shadowOf(f).getResultIntent().getParcelableExtra("key_extra_entity");
        assertEquals(List.of("50", "100"), List.of(sent.getMinAmount(), sent.getMaxAmount()));
    }

    @Test
    public void detailShowsTheOrderAndCallsTheBuyer() {
        MerchantOrderDetailActivity d = openDetail(tab(openOrders(), 1), "TX1004", "待发货");
        // The detail shows the receiver, the address, the buyer, the product, the order number and
        // the amount of TX1004.
        assertTrue(texts(d).containsAll(List.of("陈果", "海口市美兰区海甸岛1号", "果果", "高山有机苹果", "TX1004", "102.80")));
        d.findViewById(R.id.btnCall).performClick();
        View call = dialogView();
        // The call dialog shows the buyer's number before "一键拨号" sends it to the dialer.
        assertTrue(texts(call).contains("13700000005"));
        click(call, "一键拨号");
        assertDials("13700000005");
    }

    @Test
    public void aHotelOrderWithoutGuestsOpens() throws Exception {
        // The first stored order gets an empty csrList, and the whole orders array is posted back
        // as the new state.
        JsonArray orders = db().getAsJsonArray("orders");
        orders.get(0).getAsJsonObject().add("csrList", new JsonArray());
        stub("POST", "/stub/state", "{\"orders\": " + orders + "}");
        MerchantOrderDetailActivity d = openDetail(tab(openOrders(), 1), "TX1001", "待确认");
        // With no guests the detail still opens, shows no guest name and raises no network-error
        // toast.
        assertFalse(texts(d).contains("李明"));
        assertFalse(ShadowToast.showedToast("网络异常，请稍后再试"));
    }

    @Test
    public void confirmsABooking() throws Exception {
        MerchantOrderDetailActivity d = openDetail(tab(openOrders(), 1), "TX1001", "待确认");
        // TX1001 has two guests, and both names are listed on its detail.
        assertTrue(texts(d).containsAll(List.of("李明", "王芳")));
        click(d.getWindow().getDecorView(), "确认预定");
        click(dialogView(), "确认");
        waitToast("已确认预定!");
        // Confirming starts a new detail screen, which shows the order's next status.
        shown(follow(MerchantOrderDetailActivity.class), "待核销");
        // In the stored record, status 2 follows the pending confirmation status, which is 1.
        assertEquals(2, stored("orders", 1001).get("status").getAsInt());
    }

    @Test
    public void cancelsABookingFromTheList() throws Exception {
        View pending = tab(openOrders(), 1);
        // The cancel button inside the row is used, so no detail screen is opened.
        click(row(pending, "TX1001"), "取消预定");
        click(dialogView(), "确认");
        waitToast("已取消预定!");
        // The cancelled order leaves the pending page without a manual reload, and its stored
        // status becomes 6.
        waitFor(() -> !orderNos(pending).contains("TX1001"));
        assertEquals(6, stored("orders", 1001).get("status").getAsInt());
    }

    @Test
    public void aFailedActionFromTheListIsToldToTheUser() throws Exception {
        View pending = tab(openOrders(), 1);
        // A 500 fault on the change endpoint leads to the network-error toast.
        stub("POST", "/stub/state", "{\"faults\": {\"POST /app/biz/txn/change\": 500}}");
        click(row(pending, "TX1001"), "取消预定");
        click(dialogView(), "确认");
        waitToast("网络异常，请稍后再试");
        // A 200 fault leads to a different toast, "服务繁忙，请稍后再试", on the confirm action.
        stub("POST", "/stub/state", "{\"faults\": {\"POST /app/biz/txn/change\": 200}}");
        click(row(pending, "TX1001"), "确认预定");
        click(dialogView(), "确认");
        waitToast("服务繁忙，请稍后再试");
        // Neither failed action changes the stored status, which stays at 1.
        assertEquals(1, stored("orders", 1001).get("status").getAsInt());
    }

    @Test
    public void refundsAnOrderNotYetRedeemed() throws Exception {
        MerchantOrderDetailActivity d = openDetail(tab(openOrders(), 1), "TX1002", "待核销");
        // TX1002 is waiting to be redeemed, and refunding it closes the detail screen with
        // RESULT_OK. The stored status then becomes 6, the same as after a cancellation.
        click(d.getWindow().getDecorView(), "退 款");
        click(dialogView(), "确认");
        waitToast("已退款!");
        assertTrue(d.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals(6, stored("orders", 1002).get("status").getAsInt());
    }

    @Test
    public void shipsAnOrder() throws Exception {
        View pending = tab(openOrders(), 1);
        click(row(pending, "TX1004"), "发 货");
        // The ship screen is ready once it shows the order's delivery address.
        ShipActivity s = shown(follow(ShipActivity.class), "海口市美兰区海甸岛1号");
        // The screen's first dialog must be gone before the company picker opens, so that
        // latestDialog then returns the picker.
        waitFor(() -> !latestDialog().isShowing());
        s.findViewById(R.id.etCompany).performClick();
        // "完成" keeps the picker's first company, which the stored record shows as "顺丰速运".
        click(dialogView(), "完成");
        ((EditText) s.findViewById(R.id.etOddNumber)).setText("SF998877665");
        s.findViewById(R.id.btnConfirmDelivery).performClick();
        // Shipping is confirmed through the server, so the screen finishes only after the answer
        // arrives.
        waitFor(s::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        JsonObject o = stored("orders", 1004);
        // Status 3 and the dlvr object with the company name and waybill number are what shipping
        // stores.
        assertEquals(3, o.get("status").getAsInt());
        assertEquals("顺丰速运", o.getAsJsonObject("dlvr").get("name").getAsString());
        assertEquals("SF998877665", o.getAsJsonObject("dlvr").get("deliverNo").getAsString());
    }

    @Test
    public void tracksAShipment() {
        View receiving = tab(openOrders(), 2);
        // TX1005 is on the tab for orders awaiting receipt, and its row opens the tracking screen.
        click(row(receiving, "TX1005"), "查看物流");
        MerchantCheckLogisticsActivity l = shown(follow(MerchantCheckLogisticsActivity.class), "快件已到达海口转运中心");
        // The tracking screen shows the whole route, both the shipping step with its waybill and a
        // later transit step.
        assertTrue(texts(l).contains("商家已发货，顺丰速运 运单号 SF1234567890"));
    }

    @Test
    public void aChangeFromAStatusThatDoesNotAllowItIsRefused() throws Exception {
        OrderListActivity a = openOrders();
        // Two detail screens of TX1001 are opened, one from the all-orders tab and one from the
        // pending tab.
        MerchantOrderDetailActivity stale = openDetail(tab(a, 0), "TX1001", "待确认");
        MerchantOrderDetailActivity d = openDetail(tab(a, 1), "TX1001", "待确认");
        click(d.getWindow().getDecorView(), "确认预定");
        click(dialogView(), "确认");
        waitToast("已确认预定!");
        // The first screen still shows TX1001 as pending, but the server now has status 2, so the
        // cancel is refused.
        click(stale.getWindow().getDecorView(), "取消预定");
        click(dialogView(), "确认");
        waitToast("只有待确认的订单可以取消预定");
        // The refused screen stays open, and the confirmed status 2 is left unchanged.
        assertFalse(stale.isFinishing());
        assertEquals(2, stored("orders", 1001).get("status").getAsInt());
    }

    @Test
    public void pagingEndsAfterTheLastPage() {
        View all = tab(openOrders(), 0);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        RecyclerView list = all.findViewById(R.id.list);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // While the main looper is advanced 100 ms at a time, the second page adds two rows, for
        // twelve in all.
        refresh.autoLoadMore();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 12;
        });
        // Scrolling to the last row puts the list at its end. autoLoadMore returns false while the
        // layout is still busy, so the call is repeated until a load is accepted.
        list.scrollToPosition(11);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.autoLoadMore();
        });
        // After two further seconds no third page has arrived, and the footer reads "No More
        // Data".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(orderNos(all).contains("TX1012"));
        assertTrue(texts(refresh).contains("No More Data"));
    }

    @Test
    public void aFailedLoadEndsItsSpinnerAndTheNextLoadAsksForTheSamePage() throws Exception {
        OrderListActivity a = openOrders();
        View all = tab(a, 0);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        // A 500 fault on the list query makes the load-more fail with the network-error toast.
        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/txn/query-page\": 500}}");
        refresh.autoLoadMore();
        waitToast("网络异常，请稍后再试");
        // The footer spinner must return to RefreshState.None, or the next autoLoadMore would not
        // be accepted.
        settles(refresh);
        stub("POST", "/stub/state", "{\"faults\": {}}");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Once the fault is cleared, the next accepted load-more gets the page that failed.
            // The list then reaches twelve rows, not more and not fewer.
            return refresh.autoLoadMore();
        });
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((RecyclerView) all.findViewById(R.id.list)).getAdapter().getItemCount() == 12;
        });

        // Tab 3 uses a different query, and a 200 fault on it ends its pull-to-refresh with the
        // busy toast.
        SmartRefreshLayout afterSales = tab(a, 3).findViewById(R.id.refreshLayout);
        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/txn/refund/query\": 200}}");
        afterSales.autoRefresh();
        waitToast("服务繁忙，请稍后再试");
        settles(afterSales);
    }

    /**
     * Moves the main looper forward 100 ms at a time until the layout reports RefreshState.None.
     */
    private static void settles(SmartRefreshLayout refresh) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyView() {
        OrderListActivity a = openOrders();
        // No order matches this keyword.
        search(a, "没有这个订单");
        View all = tab(a, 0);
        // The all-orders page shows its empty view, and no row carries an order number.
        assertEquals(View.VISIBLE, all.findViewById(R.id.emptyView).getVisibility());
        assertEquals(List.of(), orderNos(all));
    }

    @Test
    public void theProductInfoPageBlocksMixedContentAndItsUploadControlGetsThePickedFile() {
        signIn();
        // The info page is reached from a product's detail, opened through ProductsTest's helpers.
        MallProductDetailsActivity detail = ProductsTest.openProduct("生鲜果蔬", "高山有机苹果");
        ProductsTest.waitText(detail, "5斤装");
        detail.findViewById(R.id.lyuapdatinfo).performClick();
        OrderDetailNextActivity info = follow(OrderDetailNextActivity.class);
        WebView page = info.findViewById(R.id.webview);
        // MIXED_CONTENT_NEVER_ALLOW keeps an HTTPS page from loading resources over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        Uri file = Uri.parse("content://media/external/images/media/7");
        List<Uri[]> picked = new ArrayList<>();

        // The chooser must start ACTION_GET_CONTENT with the web page's accept types as
        // EXTRA_MIME_TYPES.
        chrome.onShowFileChooser(page, picked::add, accepting("image/*", "video/*"));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertArrayEquals(new String[]{"image/*", "video/*"}, pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The picked file is handed back as the activity result.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));

        // A second chooser, with other types, must also deliver its file. Two arrays in picked,
        // the second holding just the file, show that each callback received its own result.
        chrome.onShowFileChooser(page, picked::add, accepting("audio/*"));
        pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(2, picked.size());
        assertArrayEquals(new Uri[]{file}, picked.get(1));
    }

    /**
     * Only the mode and the accept types carry values. createIntent returns null, so the intent
     * the screen starts cannot come from it.
     */
    private static WebChromeClient.FileChooserParams accepting(String... types) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return types; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }
}
