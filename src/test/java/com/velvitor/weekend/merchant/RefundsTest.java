/*
 * Exercises the after-sales tab, the fourth tab of the orders screen, against the stub backend
 * using OrdersTest's helpers. Rows, detail pages and the approve, reject and pay dialogs are
 * driven, and then the refund and order statuses stored by the stub are checked. An action on a
 * detail page restarts that activity, so the tests follow the new instance. The last test acts
 * from stale detail screens and expects the backend to refuse.
 */
package com.velvitor.weekend.merchant;

import static com.velvitor.weekend.merchant.OrdersTest.assertDials;
import static com.velvitor.weekend.merchant.OrdersTest.click;
import static com.velvitor.weekend.merchant.OrdersTest.dialogView;
import static com.velvitor.weekend.merchant.OrdersTest.openOrders;
import static com.velvitor.weekend.merchant.OrdersTest.orderNos;
import static com.velvitor.weekend.merchant.OrdersTest.row;
import static com.velvitor.weekend.merchant.OrdersTest.shown;
import static com.velvitor.weekend.merchant.OrdersTest.stored;
import static com.velvitor.weekend.merchant.OrdersTest.tab;
import static com.velvitor.weekend.merchant.OrdersTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity;
import com.velvitor.weekend.merchant.view.dialog.RefundDialog;
import com.velvitor.weekend.merchant.view.dialog.ReportDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** After-sales: refund requests listed, shown, approved, rejected and paid. */
@Config(qualifiers = "h4000dp")
public class RefundsTest extends AppTestBase {

    static View afterSales() {
        return tab(openOrders(), 3);
    }

    /**
     * Clicks the row for orderNo and returns the detail screen only once it shows the expected
     * status text, so later reads don't race the load.
     */
    static MerchantRefundOrderDetailsActivity openRequest(View page, String orderNo, String status) {
        row(page, orderNo).performClick();
        return shown(follow(MerchantRefundOrderDetailsActivity.class), status);
    }

    /** The detail restarts itself after an action. */
    static void restarted(MerchantRefundOrderDetailsActivity d, String status) {
        // Waits for the old instance to finish and checks the status on the new instance; the
        // caller's reference still points to the finished one.
        waitFor(d::isFinishing);
        shown(follow(MerchantRefundOrderDetailsActivity.class), status);
    }

    @Test
    public void listsRefundRequestsWithStatusAndButtons() {
        View page = afterSales();
        // Rows are expected in this exact order, which is neither by order number nor by status.
        assertEquals(List.of("TX1007", "TX1006", "TX1012", "TX1008", "TX1009"), orderNos(page));
        assertTrue(texts(row(page, "TX1006")).containsAll(List.of("待处理", "同 意", "拒 绝", "49.90")));
        assertTrue(texts(row(page, "TX1008")).containsAll(List.of("同意退款", "退 款")));
        assertTrue(texts(row(page, "TX1007")).contains("拒绝退款"));
        assertTrue(texts(row(page, "TX1009")).contains("已退款"));
    }

    @Test
    public void requestDetailShowsReasonEvidenceAndCallsTheBuyer() {
        MerchantRefundOrderDetailsActivity d = openRequest(afterSales(), "TX1006", "待处理");
        assertTrue(texts(d).containsAll(List.of("RF1001", "果子有磕碰", "高山有机苹果", "49.90")));
        assertEquals(View.VISIBLE, d.findViewById(R.id.images).getVisibility());
        d.findViewById(R.id.btnCall).performClick();
        View call = dialogView();
        click(call, "一键拨号");
        assertDials("13700000007");
    }

    @Test
    public void approvesWithReturnOrRefundsDirectly() throws Exception {
        View page = afterSales();
        click(row(page, "TX1006"), "同 意");
        RefundDialog mall = (RefundDialog) latestDialog();
        // For this request rb1 is visible and checked by default, and confirming records
        // refundType 1 with refund status 1; order 1006 is expected to move to status 5.
        assertTrue(mall.rb1.isShown() && mall.rb1.isChecked());
        mall.dialogConfirm.performClick();
        waitFor(() -> texts(row(page, "TX1006")).contains("同意退款"));
        JsonObject r = stored("refunds", 1);
        assertEquals(1, r.get("status").getAsInt());
        assertEquals(1, r.get("refundType").getAsInt());
        assertEquals(5, stored("orders", 1006).get("status").getAsInt());

        MerchantRefundOrderDetailsActivity d = openRequest(page, "TX1012", "待处理");
        click(d.getWindow().getDecorView(), "同 意");
        RefundDialog hotel = (RefundDialog) latestDialog();
        // For TX1012, rb1 is hidden, so approval refunds directly: the refund is expected at
        // status 3 and order 1012 at status 6.
        assertEquals(View.GONE, hotel.rb1.getVisibility());
        hotel.dialogConfirm.performClick();
        restarted(d, "直接退款");
        assertEquals(3, stored("refunds", 5).get("status").getAsInt());
        assertEquals(6, stored("orders", 1012).get("status").getAsInt());
    }

    @Test
    public void rejectsWithAReason() throws Exception {
        View page = afterSales();
        click(row(page, "TX1006"), "拒 绝");
        ReportDialog report = (ReportDialog) latestDialog();
        report.dialogContent.setText("包装完好, 不影响食用");
        report.dialogConfirm.performClick();
        waitFor(() -> texts(row(page, "TX1006")).contains("拒绝退款"));
        JsonObject r = stored("refunds", 1);
        // Rejection is expected to store status 2 and the typed text as reviewReason, and the
        // detail page then shows that text.
        assertEquals(2, r.get("status").getAsInt());
        assertEquals("包装完好, 不影响食用", r.get("reviewReason").getAsString());

        MerchantRefundOrderDetailsActivity d = openRequest(page, "TX1006", "拒绝退款");
        assertTrue(texts(d).contains("包装完好, 不影响食用"));
    }

    @Test
    public void paysTheRefundOnceTheGoodsAreBack() throws Exception {
        MerchantRefundOrderDetailsActivity d = openRequest(afterSales(), "TX1008", "退货后退款");
        click(d.getWindow().getDecorView(), "退 款");
        // Paying asks for confirmation in a dialog first; after confirming, the refund is expected
        // at status 3 and order 1008 at status 6.
        View confirm = dialogView();
        assertTrue(texts(confirm).contains("确认您已收到退货, 可以退款?"));
        click(confirm, "确认");
        restarted(d, "已退款");
        assertEquals(3, stored("refunds", 2).get("status").getAsInt());
        assertEquals(6, stored("orders", 1008).get("status").getAsInt());
    }

    @Test
    public void anActionTheStatusDoesNotOfferIsRefused() throws Exception {
        View page = afterSales();
        // The detail page is opened before the request is rejected from the list, so its approve
        // button is stale. The backend must refuse it with a toast and leave status 2.
        MerchantRefundOrderDetailsActivity stale = openRequest(page, "TX1006", "待处理");
        click(row(page, "TX1006"), "拒 绝");
        ((ReportDialog) latestDialog()).dialogContent.setText("不符合退款条件");
        ((ReportDialog) latestDialog()).dialogConfirm.performClick();
        waitFor(() -> texts(row(page, "TX1006")).contains("拒绝退款"));
        click(stale.getWindow().getDecorView(), "同 意");
        ((RefundDialog) latestDialog()).dialogConfirm.performClick();
        waitToast("该售后申请已处理");
        assertEquals(2, stored("refunds", 1).get("status").getAsInt());

        MerchantRefundOrderDetailsActivity unpaid = openRequest(page, "TX1008", "退货后退款");
        // Two detail screens for the same request: paying from the second succeeds, after which
        // paying from the first is refused because the request is already refunded.
        MerchantRefundOrderDetailsActivity paid = openRequest(page, "TX1008", "退货后退款");
        click(paid.getWindow().getDecorView(), "退 款");
        click(dialogView(), "确认");
        restarted(paid, "已退款");
        click(unpaid.getWindow().getDecorView(), "退 款");
        click(dialogView(), "确认");
        waitToast("只有已同意退货的申请可以退款");
    }
}
