/*
 * Tests for screens that no other screen opens. Each one is started directly, either with an
 * intent carrying the extras it reads or through its companion actionStart on a bare host
 * activity. They check what the screen shows, which intent it starts next, and that its back and
 * close buttons finish it.
 */
package com.velvitor.weekend.merchant;

import static com.velvitor.weekend.merchant.ShopSettingTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.SearchActivity;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.actvity.detail.PaymentStatusActivityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The screens no other screen opens, each opened on the intent its code reads. */
public class OrphanScreensTest extends AppTestBase {
    /**
     * A plain Activity taken through setup, which serves as the context for the companion
     * actionStart launchers.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Removes and returns the next intent the application was asked to start.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void paymentResultShowsTheOrderAndItsButtonsCloseOrGoHome() {
        // type 1 with txnNum selects the result the page shows, and the page prints the number
        // after "订单编号:".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentStatusActivityActivity.class)
                .putExtra("type", 1).putExtra("txnNum", "TXN20240001");
        PaymentStatusActivityActivity page = start(PaymentStatusActivityActivity.class, intent);
        assertTrue(texts(page).contains("订单编号:TXN20240001"));
        page.findViewById(R.id.btnBuyNow).performClick();
        // btnBuyNow only finishes the page.
        assertTrue(page.isFinishing());

        // A new page is started because the first one is already finishing. Its
        // btnAddToShoppingCart finishes it and starts MainActivity.
        PaymentStatusActivityActivity again = start(PaymentStatusActivityActivity.class, intent);
        again.findViewById(R.id.btnAddToShoppingCart).performClick();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchMockupSwitchesListsAndOpensTheDetail() {
        SearchActivity.Companion.actionStart(host());
        SearchActivity search = follow(SearchActivity.class);
        // The seven category labels of the search mockup are fixed texts, and the product list
        // starts with four rows.
        assertTrue(texts(search).containsAll(List.of("旅游", "美食", "住宿", "商城", "康养", "理疗", "租车")));
        RecyclerView products = search.findViewById(R.id.products);
        assertEquals(4, products.getAdapter().getItemCount());

        View clear = search.findViewById(R.id.btnClear);
        ((EditText) search.findViewById(R.id.etKey)).setText("苹果");
        // The clear button is visible only while the key field has text, and clearing hides it
        // again.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.etKey)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // Choosing the second category row switches the product list to eleven rows and hides
        // dynamicClassification.
        row(search.findViewById(R.id.classification), 1).performClick();
        assertEquals(11, products.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.dynamicClassification).getVisibility());
        row(products, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(MallProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with no extras, so it does not say which product to show.
        assertTrue(detail.getExtras() == null || detail.getExtras().isEmpty());

        search.findViewById(R.id.btnBack).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void categoryMockupShowsTheTreeWithTheFirstSelected() {
        // The launcher is given 3.
        AllCategoriesActivity.Companion.actionStart(host(), 3);
        AllCategoriesActivity all = follow(AllCategoriesActivity.class);
        assertTrue(texts(all).contains("全部分类"));
        RecyclerView parent = all.findViewById(R.id.parent);
        // Eight parent categories are shown; the first, "美食", is bold as the selected one, and the
        // last is not.
        assertEquals(8, parent.getAdapter().getItemCount());
        TextView first = row(parent, 0).findViewById(R.id.tvName);
        assertEquals("美食", first.getText().toString());
        assertEquals(Typeface.BOLD, first.getTypeface().getStyle());
        TextView last = row(parent, 7).findViewById(R.id.tvName);
        assertEquals("社区", last.getText().toString());
        assertFalse(last.getTypeface().isBold());
        RecyclerView child = all.findViewById(R.id.child);
        // The child list shows eight entries, with "住宿" in its second row.
        assertEquals(8, child.getAdapter().getItemCount());
        assertEquals("住宿", ((TextView) row(child, 1).findViewById(R.id.tvName)).getText().toString());
        all.findViewById(R.id.btnBack).performClick();
        assertTrue(all.isFinishing());
    }
}
