/*
 * Robolectric tests of the product screens, driven against stubbed server state. They cover
 * category lists with paging, search, details with specs and prices, shelf state, and deletion.
 * Every test starts with a fresh EventBus. Helpers find views by text and click the nearest
 * clickable ancestor, and they read every shown toast, whether it uses a custom view or plain
 * text. Seed changes are posted as a whole products array, and direct HTTP calls stand in for
 * changes made on another device.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AgriculturalProductsActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantHomeActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.PublishUpdataActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.SearchShoppingActivity;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.actvity.detail.OrderDetailNextActivity;
import com.velvitor.weekend.merchant.adpter.AgriculturalproductsAdapter;
import com.velvitor.weekend.merchant.adpter.SearchHotelsAdapter;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Products by category, search, detail, shelf state, specs and deletion. */
@Config(qualifiers = "h1200dp")
public class ProductsTest extends AppTestBase {

    /** Screens of earlier tests stay registered on the static bus; start each test with a fresh one. */
    @Before
    public void freshBus() throws Exception {
        // Setting the library's private static defaultInstance to null makes the next
        // EventBus.getDefault() build a new bus. Subscribers of finished screens from earlier
        // tests are therefore gone.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Taps the shown text, or the list row that shows it. */
    static void tap(Activity a, String text) {
        // If the text never appears, the error lists the texts the screen does show.
        try {
            waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(a));
        }
        View v = find(a.getWindow().getDecorView(), text);
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) v = (View) v.getParent();
        // performClick returns true only when a listener handled the click, so a text with nothing
        // clickable above it fails here.
        assertTrue(v.performClick());
    }

    /** Clicks a view that takes one click a second (the app's and the picker's double-click guards). */
    static void clickAgain(View v) {
        // Both the main looper's clock and real time move forward by a second, so a guard that
        // measures either one sees the gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    static void waitText(Activity a, String text) {
        waitFor(() -> texts(a).contains(text));
    }

    /** Waits for a toast with this text among those shown (the app's own ToastUtils shows it in a view). */
    static void waitToast(String text) {
        try {
            // Every toast shown since the start is searched, not only the latest one, so a toast
            // that was quickly replaced still counts.
            waitFor(() -> toasts().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("toasts " + toasts() + " lack " + text);
        }
    }

    static java.util.List<String> toasts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A toast with its own view is read from that view's texts. Otherwise the text ShadowToast
        // recorded is read from its private text field.
        for (Toast t : ((ShadowApplication) Shadow.extract(RuntimeEnvironment.getApplication())).getShownToasts()) {
            try {
                java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
                f.setAccessible(true);
                out.add(t.getView() != null ? String.join("", texts(t.getView())) : String.valueOf(f.get(Shadow.extract(t))));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /**
     * Returns null when no stored product has this id, which is how deletion is checked.
     */
    static JsonObject product(int id) throws Exception {
        for (JsonElement p : db().getAsJsonArray("products")) if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    /** Home products tile, a category, the list of its products. */
    static AgriculturalProductsActivity openCategory(String child) {
        // Callers sign in first. The products tile opens the category screen, and tapping a
        // category name opens that category's list.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.lyProducts).performClick();
        AllCategoriesMerchantActivity categories = follow(AllCategoriesMerchantActivity.class);
        tap(categories, child);
        return follow(AgriculturalProductsActivity.class);
    }

    static MallProductDetailsActivity openProduct(String child, String name) {
        AgriculturalProductsActivity list = openCategory(child);
        tap(list, name);
        return follow(MallProductDetailsActivity.class);
    }

    /** Eleven more rooms like the seed's one, so 民宿 lists twelve: two pages of ten. */
    private static void moreRooms() throws Exception {
        // Each copy of products[2] gets id 100 + i and name "山景房" + i, so ids 101 to 111 are used.
        // Twelve rooms then fill one page of ten and a second page of two.
        JsonArray products = db().getAsJsonArray("products");
        for (int i = 1; i <= 11; i++) {
            JsonObject p = products.get(2).getAsJsonObject().deepCopy();
            p.addProperty("id", 100 + i);
            p.addProperty("name", "山景房" + i);
            products.add(p);
        }
        JsonObject state = new JsonObject();
        state.add("products", products);
        // The whole products array, with the copies added, is posted as the new state.
        stub("POST", "/stub/state", state.toString());
    }

    @Test
    public void categoryListsItsProductsPagedAndARowOpensTheDetailWithSpecsAndPrices() throws Exception {
        moreRooms();
        signIn();

        AgriculturalProductsActivity hotels = openCategory("民宿");
        RecyclerView rows = hotels.findViewById(R.id.recyclerView);
        // The hotel category uses SearchHotelsAdapter, and its first page holds ten rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(rows.getAdapter() instanceof SearchHotelsAdapter);
        ((SmartRefreshLayout) hotels.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // The seed room, "山景大床房", is the twelfth and last row, on the second page.
        assertEquals("山景大床房", ((SearchHotelsAdapter) rows.getAdapter()).getDataList().get(11).getName());
        tap(hotels, "山景房11");
        MallProductDetailsActivity detail = follow(MallProductDetailsActivity.class);
        // The membership price label shows that the detail has loaded, and the copied room shows
        // its category path, description, shelf button and price.
        waitText(detail, "大众会员 :");
        assertTrue(texts(detail).containsAll(java.util.List.of("山景房11", "住宿 / 民宿", "推窗见山，含双早", "下架", " ￥258.00")));

        AgriculturalProductsActivity mall = openCategory("生鲜果蔬");
        RecyclerView grid = mall.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(grid.getAdapter() instanceof AgriculturalproductsAdapter);
        // The mall category shows its products in a two-column grid through
        // AgriculturalproductsAdapter.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        tap(mall, "高山有机苹果");
        MallProductDetailsActivity goods = follow(MallProductDetailsActivity.class);
        waitText(goods, "10斤装");
        // The goods detail lists both specs with their stock, weight and prices, and ends with
        // "添加规格".
        assertTrue(texts(goods).containsAll(java.util.List.of("5斤装", "100", " 2500g", " ￥69.90", " ￥47.90", " ￥44.90", " ￥85.00", "添加规格")));
    }

    @Test
    public void aRefusedRefreshAndAFailedLoadMoreStopTheirSpinnersAndTheNextLoadMoreAsksForThatPageAgain() throws Exception {
        moreRooms();
        signIn();
        AgriculturalProductsActivity hotels = openCategory("民宿");
        RecyclerView rows = hotels.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = hotels.findViewById(R.id.refreshLayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        // A 200 fault on the product page query makes the refresh end with the busy toast. After
        // two seconds the layout is back to RefreshState.None.
        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/comm/comm/page\": 200}}");
        layout.autoRefresh();
        waitToast("服务繁忙，请稍后再试");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, layout.getState());

        stub("POST", "/stub/state", "{\"faults\": {\"GET /app/biz/comm/comm/page\": 500}}");
        // The 500 fault's toast is detected as growth in the toast count, because its text is not
        // checked here.
        int shown = toasts().size();
        layout.autoLoadMore();
        waitFor(() -> toasts().size() > shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        stub("POST", "/stub/state", "{\"faults\": {}}");
        // After the fault is cleared, the next load-more asks for the same second page, so the
        // list reaches twelve rows.
        layout.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aProductWithoutAPictureDoesNotShowTheOneItsRowShowedBefore() throws Exception {
        JsonArray products = db().getAsJsonArray("products");
        for (String name : new String[]{"竹海门票", "古镇门票"}) {
            JsonObject p = products.get(2).getAsJsonObject().deepCopy();
            // The id is taken from the array size before each add, so the two copies get different
            // ids. If the size is n, they are n + 200 and n + 201.
            p.addProperty("id", products.size() + 200);
            p.addProperty("name", name);
            p.addProperty("type", 3);
            p.addProperty("typeId", 301);
            // Only "竹海门票" loses its image. Both copies become type 3 with typeId 301, so they are
            // listed under "景区门票".
            if (name.equals("竹海门票")) p.remove("image");
            products.add(p);
        }
        JsonObject state = new JsonObject();
        state.add("products", products);
        stub("POST", "/stub/state", state.toString());
        signIn();
        AgriculturalProductsActivity tickets = openCategory("景区门票");
        RecyclerView rows = tickets.findViewById(R.id.recyclerView);
        // The wait goes on until the first row has drawn a picture, so that the row has a picture
        // to lose later.
        waitFor(() -> rows.getChildCount() == 2 && ((ImageView) rows.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);

        // the newest ticket, listed first, is taken off elsewhere; a pull to refresh binds the other to its row
        products.remove(products.size() - 1);
        // state holds the same products array, so the removal is part of what is posted.
        stub("POST", "/stub/state", state.toString());
        ((SmartRefreshLayout) tickets.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the refresh, the product without a picture is bound to the row, and that row's
        // image must now be empty.
        assertNull(((ImageView) rows.getChildAt(0).findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void closedProductListsAndEditorsNoLongerListenForProductEvents() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.lyProducts).performClick();
        tap(follow(AllCategoriesMerchantActivity.class), "生鲜果蔬");
        // The category tap launches AgriculturalProductsActivity, and closed builds that screen
        // from the launch intent and destroys it. Once destroyed, it must no longer be registered
        // on the bus.
        assertFalse(EventBus.getDefault().isRegistered(closed(AgriculturalProductsActivity.class)));
        // The same check is made for the publish editor reached through publishNews and for the
        // info page reached from a product detail.
        main.findViewById(R.id.publishNews).performClick();
        tap(follow(AllCategoriesMerchantHomeActivity.class), "生鲜果蔬");
        assertFalse(EventBus.getDefault().isRegistered(closed(PublishUpdataActivity.class)));
        openProduct("生鲜果蔬", "高山有机苹果").findViewById(R.id.lyuapdatinfo).performClick();
        assertFalse(EventBus.getDefault().isRegistered(closed(OrderDetailNextActivity.class)));
    }

    /** Opens the screen the app asked for last, leaves it and lets Android destroy it. */
    private static Activity closed(Class<? extends Activity> cls) {
        // The screen is built from the intent the app asked to start, then goes through finish,
        // pause, stop and destroy, and the destroyed instance is returned.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen.get().finish();
        return screen.pause().stop().destroy().get();
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyView() {
        signIn();
        AgriculturalProductsActivity empty = openCategory("特色小吃");
        // The category "特色小吃" has no products, so lyempty is shown and lydata is hidden.
        waitFor(() -> empty.findViewById(R.id.lyempty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.lydata).getVisibility());
    }

    @Test
    public void searchFindsTheCategorysProductsByKeywordAndOpensThemAsTheListDoes() throws Exception {
        JsonArray products = db().getAsJsonArray("products");
        // The first product's spec list is emptied, so its detail shows only "添加规格" where the
        // specs would be.
        products.get(0).getAsJsonObject().add("normList", new JsonArray());
        JsonObject state = new JsonObject();
        state.add("products", products);
        stub("POST", "/stub/state", state.toString());
        signIn();
        AgriculturalProductsActivity list = openCategory("生鲜果蔬");
        list.findViewById(R.id.badge).performClick();
        SearchShoppingActivity search = follow(SearchShoppingActivity.class);
        ((EditText) search.findViewById(R.id.etKey)).setText("苹果");
        // The search screen opens from the list's badge, and its result row opens the same detail
        // screen as the list.
        search.findViewById(R.id.tvButton).performClick();
        tap(search, "高山有机苹果");
        MallProductDetailsActivity detail = follow(MallProductDetailsActivity.class);
        waitText(detail, "添加规格");

        ((EditText) search.findViewById(R.id.etKey)).setText("红薯");
        // The search button has a double-click guard, so the second search needs clickAgain. "红薯"
        // matches nothing, and the empty view appears.
        clickAgain(search.findViewById(R.id.tvButton));
        waitFor(() -> search.findViewById(R.id.lyempty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void productAndSpecGoOnAndOffTheShelfAndTheListFollows() throws Exception {
        signIn();
        AgriculturalProductsActivity list = openCategory("生鲜果蔬");
        tap(list, "高山有机苹果");
        MallProductDetailsActivity detail = follow(MallProductDetailsActivity.class);
        waitText(detail, "5斤装");
        TextView shelf = detail.findViewById(R.id.tvShoppingUpdate);
        assertEquals("下架", shelf.getText().toString());
        // Taking the product off the shelf stores status 1. The button then reads "上架", and the
        // open list drops its "在售" label without being reopened.
        shelf.performClick();
        waitFor(() -> shelf.getText().toString().equals("上架"));
        assertEquals(1, product(1).get("status").getAsInt());
        waitFor(() -> !texts(list).contains("在售"));

        // Tapping "上架" makes the page show "下架" again and leaves the first spec's stored status at
        // 0.
        tap(detail, "上架");
        waitFor(() -> texts(detail).contains("下架"));
        assertEquals(0, product(1).getAsJsonArray("normList").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aSpecOffTheShelfIsDeletedAndOneOnTheShelfIsRefused() throws Exception {
        signIn();
        MallProductDetailsActivity detail = openProduct("生鲜果蔬", "高山有机苹果");
        waitText(detail, "10斤装");
        // another device puts spec 12 on the shelf while this screen still shows it off
        toggleSpec(12);
        tap(detail, "删除");
        ((DingDeteleDialog) latestDialog()).dialogConfirm.performClick();
        waitToast("该规格已上架，请先下架后再删除!");
        assertEquals(2, product(1).getAsJsonArray("normList").size());

        // A second toggle takes spec 12 off the shelf again. Deleting it then removes "10斤装" from
        // the page and leaves one spec.
        toggleSpec(12);
        tap(detail, "删除");
        ((DingDeteleDialog) latestDialog()).dialogConfirm.performClick();
        waitFor(() -> !texts(detail).contains("10斤装"));
        assertEquals(1, product(1).getAsJsonArray("normList").size());
    }

    private static void toggleSpec(int id) throws Exception {
        // Each call flips spec 12's shelf state. The request is sent straight over
        // HttpURLConnection, not through the app, and carries the saved biz-token.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://www.merchant-shop.example/app/biz/comm/norm/update-status").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("biz-token", com.velvitor.basic.utils.SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("biz-token"));
        c.setRequestProperty("Content-Type", "application/json");
        // The body is only the bare spec id, sent as a JSON number.
        c.getOutputStream().write(String.valueOf(id).getBytes());
        // The response must contain "code":0.
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"code\":0"));
    }

    @Test
    public void infoPageShowsTheProductAndDeletesItOnlyOffTheShelf() throws Exception {
        signIn();
        AgriculturalProductsActivity list = openCategory("生鲜果蔬");
        tap(list, "高山有机苹果");
        MallProductDetailsActivity detail = follow(MallProductDetailsActivity.class);
        waitText(detail, "5斤装");
        detail.findViewById(R.id.lyuapdatinfo).performClick();
        OrderDetailNextActivity info = follow(OrderDetailNextActivity.class);
        // The info page shows the product's description, name and category path, and lists one
        // item in recylist.
        waitText(info, "海拔1800米果园直发");
        assertTrue(texts(info).containsAll(java.util.List.of("高山有机苹果", "商城 / 生鲜果蔬")));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recylist)).getAdapter().getItemCount());

        // Deleting is refused while a spec is on the shelf, and the product is still stored
        // afterwards.
        info.findViewById(R.id.lyDetele).performClick();
        DingDeteleDialog dialog = (DingDeteleDialog) latestDialog();
        assertEquals("确定删除该商品吗?", dialog.dialogTitle.getText().toString());
        dialog.dialogConfirm.performClick();
        waitToast("该商品的部分规格产品已上架，请先全部下架后再删除!");
        assertNotNull(product(1));

        // The info page is closed, the product is taken off the shelf, and the info page is opened
        // again with clickAgain because of the click guard.
        info.finish();
        detail.findViewById(R.id.tvShoppingUpdate).performClick();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvShoppingUpdate)).getText().toString().equals("上架"));
        clickAgain(detail.findViewById(R.id.lyuapdatinfo));
        OrderDetailNextActivity info2 = follow(OrderDetailNextActivity.class);
        info2.findViewById(R.id.lyDetele).performClick();
        ((DingDeteleDialog) latestDialog()).dialogConfirm.performClick();
        // Once every spec is off the shelf the delete succeeds. The info page and the detail both
        // finish, the stored product is gone, and the open list drops it.
        waitToast("删除成功");
        assertTrue(info2.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals(null, product(1));
        waitFor(() -> !texts(list).contains("高山有机苹果"));
        // Half a second of real time and an idle main looper let any late reload run. The deleted
        // product must not then produce a "商品不存在" toast.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toasts().contains("商品不存在"));
    }
}
