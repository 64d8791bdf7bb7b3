/*
 * Drives product publishing end to end under Robolectric against the stub backend. The H5 editor
 * is played by reading the JavaScript that native last evaluated on the WVJBWebView and by feeding
 * bridge messages back through onMessage. The native goods, spec and sale screens are then filled,
 * images are picked through a simulated PictureSelector result, and the outcome is checked in db()
 * and state(). openEditor leaves the page loaded and checked, pageSaves answers native's save with
 * a form, and pick waits for MerchantFunctionDao's oss field, which @Before clears before each
 * test. Reflection reads private form state from the screens.
 */
package com.velvitor.weekend.merchant;

import static com.velvitor.weekend.merchant.ProductsTest.clickAgain;
import static com.velvitor.weekend.merchant.ProductsTest.product;
import static com.velvitor.weekend.merchant.ProductsTest.tap;
import static com.velvitor.weekend.merchant.ProductsTest.waitText;
import static com.velvitor.weekend.merchant.ProductsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantHomeActivity;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.PublishUpdataActivity;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.actvity.detail.OrderDetailNextActivity;
import com.velvitor.weekend.merchant.actvity.detail.PubishGoodDetailActivity;
import com.velvitor.weekend.merchant.actvity.detail.PubishGoodGuigeDetailActivity;
import com.velvitor.weekend.merchant.actvity.detail.SharedSaleInformationActivity;
import com.velvitor.weekend.merchant.adpter.PublishGoodDetaildapteradapter;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryResetFeeActivity;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** Publishing and editing products through the H5 editor, their specs and prices, with image uploads. */
@Config(qualifiers = "h1200dp")
public class PublishTest extends AppTestBase {

    @Before
    public void freshBusAndOss() throws Exception {
        new ProductsTest().freshBus();
        java.lang.reflect.Field oss = MerchantFunctionDao.class.getDeclaredField("oss");
        oss.setAccessible(true);
        oss.set(MerchantFunctionDao.getInstance(), null);
    }

    /** The page finishes loading; returns the last call native made to it. */
    static JSONObject loadPage(WVJBWebView page) throws Exception {
        // The shadow WebView never loads a page, so onPageFinished is called by hand with the last
        // loaded URL; whatever native sends in reply becomes the last evaluated JavaScript that
        // lastCall parses.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return lastCall(page);
    }

    /** The last bridge message native handed to the page's script. */
    static JSONObject lastCall(WVJBWebView page) throws Exception {
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // Keeps only the text between the last "_handle(" (8 characters, hence the +8) and the
        // last ");", so that only the newest message is parsed; for example
        // "..._handle({"handlerName":"save"});" yields {"handlerName":"save"}.
        return new JSONObject(js.substring(js.lastIndexOf("_handle(") + 8, js.lastIndexOf(");")));
    }

    /** The page answers native's "save" with its form. */
    static void pageSaves(Activity editor, String form) throws Exception {
        WVJBWebView page = editor.findViewById(R.id.webview);
        // Clicking btnLogin makes native call the page's save handler, and the assertion below
        // checks that this was the call sent.
        editor.findViewById(R.id.btnLogin).performClick();
        JSONObject save = lastCall(page);
        assertEquals("save", save.getString("handlerName"));
        // The reply carries the save call's callbackId as responseId, which routes it to native's
        // callback. form is inserted unquoted, so it must be a JSON object literal.
        page.onMessage("{\"responseId\":\"" + save.getString("callbackId") + "\",\"responseData\":" + form + "}");
    }

    /**
     * Walks from MainActivity's publish button through the category home to PublishUpdataActivity.
     * It asserts that the URL carries the stored biz-token and that mixed content is never
     * allowed. It then asserts that the first message after loading is sendData with the tapped
     * child category's name, and returns the editor ready for pageSaves.
     */
    static PublishUpdataActivity openEditor(String child) throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.publishNews).performClick();
        AllCategoriesMerchantHomeActivity categories = follow(AllCategoriesMerchantHomeActivity.class);
        tap(categories, child);
        PublishUpdataActivity editor = follow(PublishUpdataActivity.class);
        WVJBWebView page = editor.findViewById(R.id.webview);
        assertEquals(ConstType.URL + "modify-article?biz_token=" + SharedPreferencesUtils.INSTANCE.getStringSharedPreferences("biz-token"),
                shadowOf(page).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        JSONObject sent = loadPage(page);
        assertEquals("sendData", sent.getString("handlerName"));
        assertEquals(child, sent.getJSONObject("data").getJSONObject("types").getJSONObject("children").getString("name"));
        return editor;
    }

    /**
     * The file holds size zero bytes in the app's cache directory, so only its length matters to
     * the upload: the tests below use 2048 for uploads that succeed and 3 * 1024 * 1024 for ones
     * the store refuses.
     */
    static File image(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** The picker the screen opened returns this file, as PictureSelector does. */
    static void pick(View button, File file) {
        // Waits for ossReady because @Before cleared the field, so the upload that follows the
        // pick runs only after the app has set it again.
        waitFor(PublishTest::ossReady);
        clickAgain(button);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the screen really opened an activity from the PictureSelector library
        // package before its result is faked.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Delivers the result through the library's static listener, with both path and real path
        // set to the picked file.
        PictureSelectionConfig.listener.onResult(List.of(media));
    }

    /**
     * Wraps reflection failures in AssertionError, so a renamed field fails the test at once
     * instead of leaving waitFor polling.
     */
    static boolean ossReady() {
        try {
            java.lang.reflect.Field oss = MerchantFunctionDao.class.getDeclaredField("oss");
            oss.setAccessible(true);
            return oss.get(MerchantFunctionDao.getInstance()) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredField only sees fields declared on the activity's own class, so this works only
     * for screens that declare appCommoditySaveReqForm themselves. The tests use it to see the
     * image key once an upload has finished.
     */
    static PublisShoppinglBean form(Activity a) {
        try {
            java.lang.reflect.Field f = a.getClass().getDeclaredField("appCommoditySaveReqForm");
            f.setAccessible(true);
            return (PublisShoppinglBean) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into a spec row: name, stock, weight, original price, then the tier prices in order. */
    static void fillSpec(Activity a, int row, String... values) {
        // values must hold at least eight entries: 0–3 go to name, stock, weight and original
        // price, and 4–7 go to the four tier prices. For example, "5公斤", "50", "5000", "88", then
        // "79", "77", "75", "". It waits for the row because RecyclerView lays out rows after the
        // screen starts.
        RecyclerView rows = a.findViewById(R.id.recylist);
        waitFor(() -> rows.getChildCount() > row);
        View v = rows.getChildAt(row);
        int[] ids = {R.id.etPhone, R.id.tvNumber, R.id.tvWeight, R.id.tvPrice};
        for (int i = 0; i < ids.length; i++) ((EditText) v.findViewById(ids[i])).setText(values[i]);
        fillPrices(v.findViewById(R.id.normalRecyclerView), 4, values);
    }

    static void fillPrices(RecyclerView prices, int from, String... values) {
        // Expects exactly four price rows and writes values[from] to values[from + 3]. Callers
        // pass from = 0 when they give only the four prices, as when refilling a row after
        // validation failed.
        waitFor(() -> prices.getChildCount() == 4);
        for (int i = 0; i < 4; i++) ((EditText) prices.getChildAt(i).findViewById(R.id.etDazongPrice)).setText(values[from + i]);
    }

    static JsonObject productNamed(String name) throws Exception {
        // Scans db()'s products linearly and returns null when no name matches, so a save that
        // never reached the backend fails the caller with a NullPointerException.
        for (JsonElement p : db().getAsJsonArray("products")) if (name.equals(p.getAsJsonObject().get("name").getAsString())) return p.getAsJsonObject();
        return null;
    }

    @Test
    public void mallGoodsArePublishedWithSpecsAndAnUploadedImageAndShowInTheirCategory() throws Exception {
        signIn();
        PublishUpdataActivity editor = openEditor("生鲜果蔬");
        pageSaves(editor, "{\"code\":1,\"name\":\"富硒大米\",\"image\":{\"url\":\"\"},\"type\":{\"id\":\"5\",\"name\":\"商城\",\"children\":{\"name\":\"生鲜果蔬\"}},"
                + "\"remark\":\"当季新米\",\"description\":\"产自山区梯田\"}");
        PubishGoodDetailActivity goods = follow(PubishGoodDetailActivity.class);
        // Waits until the screen's private amount field is set before typing into the spec rows.
        waitFor(() -> ShopProfileTest.field(PubishGoodDetailActivity.class, goods, "amount") != null);
        fillSpec(goods, 0, "5公斤", "50", "5000", "88", "79", "77", "75", "");
        goods.findViewById(R.id.btnLogin).performClick();
        waitToast("请选择图片");

        int before = state("objects").size();
        pick(goods.findViewById(R.id.ivImage), image("rice.jpg", 2048));
        waitFor(() -> form(goods).getImage() != null);
        assertEquals(before + 1, state("objects").size());
        goods.findViewById(R.id.btnLogin).performClick();
        waitToast("旅居会员价格不能为空");
        fillPrices(((RecyclerView) goods.findViewById(R.id.recylist)).getChildAt(0).findViewById(R.id.normalRecyclerView), 0, "79", "77", "75", "70");
        goods.findViewById(R.id.btnLogin).performClick();
        waitFor(goods::isFinishing);
        assertTrue(editor.isFinishing());

        JsonObject saved = productNamed("富硒大米");
        assertEquals(501, saved.get("typeId").getAsInt());
        assertEquals(0, saved.get("status").getAsInt());
        assertEquals(form(goods).getImage(), saved.get("image").getAsString());
        MallProductDetailsActivity detail = ProductsTest.openProduct("生鲜果蔬", "富硒大米");
        waitText(detail, "5公斤");
        // The detail page prefixes values with a space and formats prices to two decimals, so 88
        // shows as " ￥88.00" and 5000 as " 5000g".
        assertTrue(texts(detail).containsAll(List.of("当季新米", " 5000g", " ￥88.00", " ￥70.00")));
    }

    @Test
    public void aPageSaveWithoutATypeIdGoesOnWithTheChosenCategory() throws Exception {
        signIn();
        PublishUpdataActivity editor = openEditor("生鲜果蔬");
        pageSaves(editor, "{\"code\":1,\"name\":\"富硒大米\",\"image\":{\"url\":\"\"},\"type\":{\"name\":\"商城\",\"children\":{\"name\":\"生鲜果蔬\"}}}");
        follow(PubishGoodDetailActivity.class);
    }

    @Test
    public void mallGoodsNeedADeliveryTemplateToBeListedAndAnUploadTheStoreRefusesSetsNoImage() throws Exception {
        JsonObject db = db();
        // Removes deliver from the first merchant and posts only the merchants list to
        // /stub/state, so the signed-in merchant has no delivery settings while the other stub
        // data stays as seeded.
        db.getAsJsonArray("merchants").get(0).getAsJsonObject().remove("deliver");
        JsonObject state = new JsonObject();
        state.add("merchants", db.getAsJsonArray("merchants"));
        stub("POST", "/stub/state", state.toString());
        signIn();
        PublishUpdataActivity editor = openEditor("土特产");
        pageSaves(editor, "{\"code\":1,\"name\":\"腊肉\",\"image\":{\"url\":\"\"},\"type\":{\"id\":\"5\",\"name\":\"商城\",\"children\":{\"name\":\"土特产\"}}}");
        PubishGoodDetailActivity goods = follow(PubishGoodDetailActivity.class);
        fillSpec(goods, 0, "1斤", "10", "500", "60", "58", "56", "54", "52");

        // The store refuses the 3 MiB file, so a toast is shown and no image is set, which the
        // refused btnSave below confirms.
        pick(goods.findViewById(R.id.ivImage), image("big.jpg", 3 * 1024 * 1024));
        waitToast("OSS服务异常!");
        goods.findViewById(R.id.btnSave).performClick();
        waitToast("请选择图片");

        // Publishing without delivery settings opens DingDeteleDialog instead of saving, and its
        // confirm button leads to DeliveryResetFeeActivity.
        goods.findViewById(R.id.btnLogin).performClick();
        DingDeteleDialog dialog = (DingDeteleDialog) latestDialog();
        assertEquals("您还未设置运费信息, 暂不能上架商品, 请先设置运费。", dialog.dialogTitle.getText().toString());
        dialog.dialogConfirm.performClick();
        follow(DeliveryResetFeeActivity.class);

        pick(goods.findViewById(R.id.ivImage), image("small.jpg", 1024));
        waitFor(() -> form(goods).getImage() != null);
        // btnSave stores the goods without listing them, so the test expects status 1 here,
        // against 0 for a publish.
        goods.findViewById(R.id.btnSave).performClick();
        waitFor(goods::isFinishing);
        JsonObject draft = productNamed("腊肉");
        assertEquals(1, draft.get("status").getAsInt());
        assertEquals(502, draft.get("typeId").getAsInt());
    }

    @Test
    public void servicesGoOnToTheSaleInformationAndAreListed() throws Exception {
        signIn();
        PublishUpdataActivity editor = openEditor("民宿");
        pageSaves(editor, "{\"code\":1,\"name\":\"溪边小院\",\"image\":{\"url\":\"\"},\"type\":{\"id\":\"2\",\"name\":\"住宿\",\"children\":{\"name\":\"民宿\"}},"
                + "\"remark\":\"独栋两居\"}");
        SharedSaleInformationActivity sale = follow(SharedSaleInformationActivity.class);
        waitText(sale, "溪边小院");
        ((EditText) sale.findViewById(R.id.tvOriginalAmount)).setText("399");
        // The fourth tier price is left blank so that the second publish attempt hits the
        // tier-price check.
        fillPrices(sale.findViewById(R.id.normalRecyclerView), 0, "359", "349", "339", "");
        sale.findViewById(R.id.btnLogin).performClick();
        waitToast("请选择图片");
        pick(sale.findViewById(R.id.ivImage), image("yard.jpg", 2048));
        waitFor(() -> form(sale).getImage() != null);
        clickAgain(sale.findViewById(R.id.btnLogin));
        waitToast("旅居会员价格不能为空");
        fillPrices(sale.findViewById(R.id.normalRecyclerView), 0, "359", "349", "339", "329");
        clickAgain(sale.findViewById(R.id.btnLogin));
        waitFor(sale::isFinishing);
        assertTrue(editor.isFinishing());

        MallProductDetailsActivity detail = ProductsTest.openProduct("民宿", "溪边小院");
        waitText(detail, "旅居会员 :");
        assertTrue(texts(detail).containsAll(List.of("住宿 / 民宿", "独栋两居", " ￥359.00", " ￥329.00", "下架")));
    }

    @Test
    public void theEditorsCategoryChangeComesBackToThePage() throws Exception {
        signIn();
        PublishUpdataActivity editor = openEditor("生鲜果蔬");
        WVJBWebView page = editor.findViewById(R.id.webview);
        page.onMessage("{\"handlerName\":\"enterSort\",\"data\":{},\"callbackId\":\"js1\"}");
        AllCategoriesMerchantActivity categories = follow(AllCategoriesMerchantActivity.class);
        tap(categories, "土特产");
        assertTrue(categories.isFinishing());
        JSONObject sent = lastCall(page);
        assertEquals("sendData", sent.getString("handlerName"));
        JSONObject children = sent.getJSONObject("data").getJSONObject("types").getJSONObject("children");
        assertEquals("502", children.getString("id"));
        assertEquals("土特产", children.getString("name"));
    }

    @Test
    public void specsAreAddedWithAnImageAndEdited() throws Exception {
        signIn();
        MallProductDetailsActivity detail = ProductsTest.openProduct("土特产", "手工红薯粉");
        waitText(detail, "500克");
        detail.findViewById(R.id.btnLogin).performClick();
        PubishGoodGuigeDetailActivity add = follow(PubishGoodGuigeDetailActivity.class);
        fillSpec(add, 0, "1000克", "20", "1000", "45", "39", "38", "37", "36");
        pick(((RecyclerView) add.findViewById(R.id.recylist)).getChildAt(0).findViewById(R.id.image), image("noodle.jpg", 2048));
        waitFor(() -> rowImageUploaded(add));
        add.findViewById(R.id.btnSave).performClick();
        waitFor(add::isFinishing);
        waitText(detail, "1000克");
        JsonObject spec = product(2).getAsJsonArray("normList").get(1).getAsJsonObject();
        assertEquals("1000克", spec.get("name").getAsString());
        assertEquals(20, spec.get("totalStock").getAsInt());
        assertTrue(state("objects").has(spec.get("image").getAsString()));

        tap(detail, "编辑");
        PubishGoodGuigeDetailActivity edit = follow(PubishGoodGuigeDetailActivity.class);
        assertEquals(View.GONE, edit.findViewById(R.id.btnLogin).getVisibility());
        RecyclerView rows = edit.findViewById(R.id.recylist);
        waitFor(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tvNumber)).setText("25");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing);
        waitText(detail, "25");
        assertEquals(25, product(2).getAsJsonArray("normList").get(0).getAsJsonObject().get("totalStock").getAsInt());
    }

    @Test
    public void editingASpecARefusedImageIsToldAndUndoneAndAddedRowsKeepTheirOwnPrices() throws Exception {
        signIn();
        MallProductDetailsActivity detail = ProductsTest.openProduct("生鲜果蔬", "高山有机苹果");
        waitText(detail, "10斤装");
        tap(detail, "编辑");
        PubishGoodGuigeDetailActivity edit = follow(PubishGoodGuigeDetailActivity.class);
        RecyclerView rows = edit.findViewById(R.id.recylist);
        waitFor(() -> rows.getChildCount() == 1);
        List<PublisShoppinglBean.NormListDTO> data = ((PublishGoodDetaildapteradapter) rows.getAdapter()).getDataList();
        pick(rows.getChildAt(0).findViewById(R.id.image), image("big.jpg", 3 * 1024 * 1024));
        waitToast("OSS服务异常!");
        assertEquals("seed-apple", data.get(0).getImage());

        edit.findViewById(R.id.ly_add).performClick();
        clickAgain(edit.findViewById(R.id.ly_add));
        waitFor(() -> rows.getChildCount() > 1);
        fillPrices(rows.getChildAt(1).findViewById(R.id.normalRecyclerView), 0, "39", "38", "37", "36");
        assertEquals("39", data.get(1).getAmountList().get(0).getAmount());
        assertEquals("", data.get(2).getAmountList().get(0).getAmount());
    }

    /**
     * A picked file is an absolute path starting with "/", so a non-null image without that prefix
     * means the upload has replaced it with the store's key.
     */
    private static boolean rowImageUploaded(PubishGoodGuigeDetailActivity a) {
        RecyclerView rows = a.findViewById(R.id.recylist);
        List<PublisShoppinglBean.NormListDTO> data = ((com.velvitor.weekend.merchant.adpter.PublishGoodDetaildapteradapter) rows.getAdapter()).getDataList();
        String img = data.get(0).getImage();
        return img != null && !img.startsWith("/");
    }

    @Test
    public void aProductsBasicInfoAndCategoryAreEditedFromItsInfoPage() throws Exception {
        signIn();
        MallProductDetailsActivity detail = ProductsTest.openProduct("生鲜果蔬", "高山有机苹果");
        waitText(detail, "5斤装");
        detail.findViewById(R.id.lyuapdatinfo).performClick();
        OrderDetailNextActivity info = follow(OrderDetailNextActivity.class);
        info.findViewById(R.id.lyUpdata).performClick();
        PublishUpdataActivity editor = follow(PublishUpdataActivity.class);
        assertEquals("保存", ((TextView) editor.findViewById(R.id.btnLogin)).getText().toString());
        WVJBWebView page = editor.findViewById(R.id.webview);
        JSONObject sent = loadPage(page);
        assertEquals("高山有机苹果", sent.getJSONObject("data").getString("name"));
        page.onMessage("{\"handlerName\":\"enterSort\",\"data\":{},\"callbackId\":\"js1\"}");
        tap(follow(AllCategoriesMerchantActivity.class), "土特产");
        pageSaves(editor, "{\"code\":1,\"name\":\"高山红富士\",\"image\":{\"url\":\"seed-apple\"},\"type\":{\"id\":\"5\",\"name\":\"商城\",\"children\":{\"name\":\"土特产\"}},"
                + "\"remark\":\"冰糖心\",\"files\":[{\"type\":1,\"url\":\"seed-apple\"}]}");
        waitFor(editor::isFinishing);
        assertTrue(info.isFinishing());
        waitText(detail, "高山红富士");
        assertTrue(texts(detail).contains("冰糖心"));
        assertEquals("冰糖心", product(1).get("remark").getAsString());
        assertEquals(502, product(1).get("typeId").getAsInt());
        assertEquals(2, product(1).getAsJsonArray("normList").size());
    }
}
