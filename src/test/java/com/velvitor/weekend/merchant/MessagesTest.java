/*
 * Tests the message centre that MainActivity opens from its rlSealNum badge. Each of the centre's
 * three tabs is a fragment found by the tag "f" plus its position. Rows are found by matching text
 * among a RecyclerView's laid-out children. Unread marks are read both on each row and as the
 * crickl dot on each tab. The tests cover tab titles and counts, how opening order messages and
 * notices clears those marks and the home badge, paging with SmartRefreshLayout, failures during
 * refresh and load more, and EventBus registration. Tests replace the stub server's message data
 * by posting to /stub/state.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvitor.weekend.merchant.actvity.commessage.MessageCenterActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The message centre opened from the home badge, its tabs, lists and read marks. */
public class MessagesTest extends AppTestBase {
    /**
     * Kept so tests can read the home badge and pause and resume MainActivity after the centre is
     * open.
     */
    private ActivityController<MainActivity> home;

    private MessageCenterActivity openCentre() {
        signIn();
        // setup() takes MainActivity through create, start and resume and makes it visible before
        // the badge is tapped.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.rlSealNum).performClick();
        waitFor(() -> true);
        return follow(MessageCenterActivity.class);
    }

    private static Fragment tab(MessageCenterActivity centre, int position) {
        ((ViewGroup) centre.findViewById(R.id.tablayout)).getChildAt(position).performClick();
        // The tag is "f" plus the position, so the third tab's fragment is "f2".
        waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return centre.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static int dot(MessageCenterActivity centre, int position) {
        // Returns the visibility of the crickl dot inside the tab's own view; VISIBLE means that
        // tab shows an unread mark.
        return ((ViewGroup) centre.findViewById(R.id.tablayout)).getChildAt(position).findViewById(R.id.crickl).getVisibility();
    }

    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recyclerview);
    }

    /**
     * Only children currently laid out are searched, so a row scrolled out of view is not found
     * and null is returned.
     */
    private static View row(Fragment f, String text) {
        RecyclerView list = list(f);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static View waitRow(Fragment f, String text) {
        waitFor(() -> row(f, text) != null);
        // The row is looked up again after the wait, so the view returned is the one present at
        // that moment.
        return row(f, text);
    }

    @Test
    public void centreShowsThreeTabsWithUnreadDotsAndListsEachKind() {
        MessageCenterActivity centre = openCentre();
        List<String> tabs = new ArrayList<>();
        ViewGroup strip = centre.findViewById(R.id.tablayout);
        for (int i = 0; i < strip.getChildCount(); i++) tabs.add(((TextView) strip.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        // The tab titles must appear in this order, left to right.
        assertEquals(List.of("订单消息", "系统通知", "其他消息"), tabs);
        waitFor(() -> dot(centre, 0) == View.VISIBLE && dot(centre, 1) == View.VISIBLE && dot(centre, 2) == View.VISIBLE);

        Fragment orders = tab(centre, 0);
        View unread = waitRow(orders, "您有一笔商城订单待发货");
        assertTrue(texts(unread).containsAll(List.of("青山农庄", "高山有机苹果", "TX1004")));
        // The unread order row shows its logis_seal_message_num mark, while the read row below
        // hides it with GONE.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.logis_seal_message_num).getVisibility());
        assertEquals(View.GONE, waitRow(orders, "您有一笔住宿预订待确认").findViewById(R.id.logis_seal_message_num).getVisibility());
        // The counts 3, 2 and 1 are adapter item counts, so they include rows that are not laid
        // out.
        assertEquals(3, list(orders).getAdapter().getItemCount());

        Fragment notices = tab(centre, 1);
        assertTrue(texts(waitRow(notices, "系统维护通知")).contains("平台将于本周日凌晨2点至4点进行维护"));
        assertEquals(2, list(notices).getAdapter().getItemCount());
        Fragment other = tab(centre, 2);
        waitRow(other, "活动邀请");
        assertEquals(1, list(other).getAdapter().getItemCount());
    }

    @Test
    public void openingOrderMessagesMarksThemReadAndOpensTheOrderOrRefund() {
        MessageCenterActivity centre = openCentre();
        TextView badge = home.get().findViewById(R.id.seal_num);
        waitFor(() -> badge.length() > 0 && dot(centre, 0) == View.VISIBLE);
        // Before anything is opened, the home badge reads 4.
        assertEquals("4", badge.getText().toString());
        Fragment orders = tab(centre, 0);

        waitRow(orders, "您有一笔商城订单待发货").findViewById(R.id.lyDetail).performClick();
        MerchantOrderDetailActivity detail = follow(MerchantOrderDetailActivity.class);
        waitFor(() -> texts(detail).contains("TX1004"));
        waitFor(() -> row(orders, "您有一笔商城订单待发货").findViewById(R.id.logis_seal_message_num).getVisibility() == View.GONE);
        // The order tab's dot stays while other order messages are still unread.
        assertEquals(View.VISIBLE, dot(centre, 0));

        // The refund row is third and may not be laid out, and row() searches only laid-out
        // children.
        list(orders).scrollToPosition(2);
        waitRow(orders, "买家申请退款，请及时处理").findViewById(R.id.lyDetail).performClick();
        MerchantRefundOrderDetailsActivity refund = follow(MerchantRefundOrderDetailsActivity.class);
        waitFor(() -> texts(refund).contains("RF1001"));
        // Once the refund message has also been opened, no order message is left unread and the
        // tab's dot goes; the notices tab keeps its own dot.
        waitFor(() -> dot(centre, 0) == View.GONE);
        assertEquals(View.VISIBLE, dot(centre, 1));

        // After MainActivity is paused and resumed, the badge must read 2: the 4 from before, less
        // the two order messages opened.
        home.pause().resume();
        waitFor(() -> "2".contentEquals(badge.getText()));
    }

    @Test
    public void openingANoticeOnlyMarksItRead() {
        MessageCenterActivity centre = openCentre();
        Fragment notices = tab(centre, 1);
        View unread = waitRow(notices, "系统维护通知");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.message_seal_message_num).getVisibility());
        assertEquals(View.GONE, waitRow(notices, "结算规则更新").findViewById(R.id.message_seal_message_num).getVisibility());
        waitFor(() -> dot(centre, 1) == View.VISIBLE);

        // Opening a notice only marks it read: its dot and row mark go, the other tabs keep their
        // dots, and no activity is started.
        unread.findViewById(R.id.lyOtherMessage).performClick();
        waitFor(() -> dot(centre, 1) == View.GONE);
        assertEquals(View.GONE, row(notices, "系统维护通知").findViewById(R.id.message_seal_message_num).getVisibility());
        assertEquals(View.VISIBLE, dot(centre, 0));
        assertEquals(View.VISIBLE, dot(centre, 2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void listsLoadMoreUntilTheLastPageAndRefresh() throws Exception {
        JsonArray messages = new JsonArray();
        // Twelve messages of type 3, titled 活动1 to 活动12, replace the seeded message list so the
        // third tab has more than one page.
        for (int i = 1; i <= 12; i++) messages.add(message(i));
        JsonObject state = new JsonObject();
        state.add("messages", messages);
        stub("POST", "/stub/state", state.toString());

        MessageCenterActivity centre = openCentre();
        Fragment other = tab(centre, 2);
        waitRow(other, "活动12");
        RecyclerView.Adapter<?> adapter = list(other).getAdapter();
        // The first page holds 10 of the 12 messages.
        assertEquals(10, adapter.getItemCount());
        SmartRefreshLayout refresh = other.requireView().findViewById(R.id.refreshLayout);

        refresh.autoLoadMore();
        // Idling the main looper two seconds lets the load-more run before the wait checks the
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> adapter.getItemCount() == 12);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second load more finds nothing past 12 and sets the footer's no-more-data flag.
        waitFor(() -> noMoreData(refresh));
        assertEquals(12, adapter.getItemCount());

        // The 13th message joins the same array that state holds, so posting state again sends all
        // 13.
        messages.add(message(13));
        stub("POST", "/stub/state", state.toString());
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Refreshing goes back to a first page of 10 rows, which includes the newest message,
        // 活动13.
        waitFor(() -> adapter.getItemCount() == 10);
        waitRow(other, "活动13");
    }

    @Test
    public void refusedListsStopTheirRefreshAndLoadMore() throws Exception {
        JsonArray messages = db().getAsJsonArray("messages");
        // Unlike in the paging test, the twelve messages are added to the seeded list instead of
        // replacing it.
        for (int i = 1; i <= 12; i++) messages.add(message(i));
        JsonObject state = new JsonObject();
        state.add("messages", messages);
        stub("POST", "/stub/state", state.toString());

        MessageCenterActivity centre = openCentre();
        List<Fragment> tabs = List.of(tab(centre, 0), tab(centre, 1), tab(centre, 2));
        waitRow(tabs.get(2), "活动12");
        // Posts a fault for the message-list request once the lists have loaded.
        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/msg/message/list\": 200}}");
        for (Fragment f : tabs) {
            SmartRefreshLayout refresh = f.requireView().findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            // Each tab's refresh must come back to rest instead of staying in its refreshing
            // state.
            settles(refresh);
        }
        SmartRefreshLayout other = tabs.get(2).requireView().findViewById(R.id.refreshLayout);
        other.autoLoadMore();
        settles(other);
        // The load more under the fault leaves the first page of 10 rows unchanged.
        assertEquals(10, list(tabs.get(2)).getAdapter().getItemCount());
    }

    @Test
    public void closedCentreLeavesTheEventBus() {
        signIn();
        ActivityController<MessageCenterActivity> centre = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        // setup() registers the centre on the default EventBus, and destroy() must unregister it.
        assertTrue(EventBus.getDefault().isRegistered(centre.get()));
        centre.destroy();
        assertFalse(EventBus.getDefault().isRegistered(centre.get()));
    }

    /** Lets the indicator's animations run until it is back at rest. */
    private static void settles(SmartRefreshLayout refresh) {
        // Two idle seconds start the animation; each later poll advances the clock a further 200
        // ms before checking the state, so time moves between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return refresh.getState() == RefreshState.None;
        });
    }

    private static JsonObject message(int i) {
        JsonObject m = new JsonObject();
        // Ids start at 101, so message(1) has id 101; type 3 is the type these tests expect to see
        // on the third tab.
        m.addProperty("id", 100 + i);
        m.addProperty("bizId", 1);
        m.addProperty("type", 3);
        m.addProperty("title", "活动" + i);
        m.addProperty("content", "内容" + i);
        // The index fills the day as two digits, so the messages' times rise with i.
        m.addProperty("createTime", String.format("2025-03-%02d 09:00:00", i));
        m.addProperty("isRead", 0);
        return m;
    }

    private static boolean noMoreData(SmartRefreshLayout refresh) {
        try {
            // Reads SmartRefreshLayout's private mFooterNoMoreData flag by reflection.
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            f.setAccessible(true);
            return f.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test with AssertionError instead of reading as false.
            throw new AssertionError(e);
        }
    }
}
