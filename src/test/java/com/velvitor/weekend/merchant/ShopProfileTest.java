/*
 * Drives the shop-profile editor in Robolectric and checks what reaches the stub server. Each test
 * reaches the profile screen through ShopSettingTest.profile(), opens the editor with editor(),
 * and changes fields or picks a city, map point or logo. It then taps submit and reads the saved
 * record back through merchant() and state(). Reflection helpers read private fields, such as the
 * DAO's OSS client and the editor's logo, so tests can wait for async work that has no visible
 * sign; they also turn the time picker's wheels. After the editor finishes, several tests resume
 * the profile by hand so it reloads and shows the saved values.
 */
package com.velvitor.weekend.merchant;

import static com.velvitor.weekend.merchant.ShopSettingTest.profile;
import static com.velvitor.weekend.merchant.ShopSettingTest.row;
import static com.velvitor.weekend.merchant.ShopSettingTest.toast;
import static com.velvitor.weekend.merchant.ShopSettingTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryFeeActivity;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryFeeUpdatActivity;
import com.velvitor.weekend.merchant.comShopSetting.MapPointActivity1;
import com.velvitor.weekend.merchant.comShopSetting.SelectDestinationActivity;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Editing the shop profile: the form, the destination city, the point on the map, and the checks on empty fields. */
public class ShopProfileTest extends AppTestBase {
    /**
     * Taps the profile's edit row and waits until the editor's name field holds the seeded shop
     * name, so callers type only after the loaded values are in place.
     */
    static DeliveryFeeUpdatActivity editor(DeliveryFeeActivity profile) {
        profile.findViewById(R.id.lyuapdatinfo).performClick();
        DeliveryFeeUpdatActivity edit = follow(DeliveryFeeUpdatActivity.class);
        waitFor(() -> "青山农庄".equals(text(edit, R.id.tvNames)));
        return edit;
    }

    /** Turns the hour and minute wheels of the open time picker as a finger would, then confirms. */
    static void pickTime(int hour, int minute) throws Exception {
        // Takes the most recent dialog, so it must be called right after tapping a time field,
        // while that field's picker is the newest dialog.
        android.app.Dialog picker = latestDialog();
        // setValueInternal is NumberPicker's private setter; passing true makes it notify the
        // value-change listener as a user scroll would, which the public setValue does not do.
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(picker.findViewById(R.id.hour), hour, true);
        turn.invoke(picker.findViewById(R.id.min), minute, true);
        // Confirms the picker; for example, pickTime(6, 30) leaves "06:30" in the tapped field.
        picker.findViewById(R.id.tv_finish).performClick();
    }

    /**
     * getDeclaredField looks only at fields declared on cls itself, not on its superclasses; any
     * reflection failure becomes an AssertionError, so a renamed field fails the test instead of
     * forcing a throws clause on callers.
     */
    static Object field(Class<?> cls, Object target, String name) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editedProfileIsSavedWithANewLogo() throws Exception {
        // Captured before any screen opens, so the wait further down can tell a newly created OSS
        // client from one left over by an earlier test.
        Object staleOss = field(MerchantFunctionDao.class, MerchantFunctionDao.getInstance(), "oss");
        DeliveryFeeActivity profile = profile();
        DeliveryFeeUpdatActivity edit = editor(profile);
        assertEquals("三亚", text(edit, R.id.tvDescription));
        type(edit, R.id.tvNames, "青山农庄二店");
        // The amount field is typed as "75.5" and is expected back from the server as "75.50", so
        // the save formats it to two decimal places.
        type(edit, R.id.tvEmail, "75.5");
        type(edit, R.id.tvPhone, "0898-88886666");
        edit.findViewById(R.id.tvTime).performClick();
        // Tap the field first, then turn the wheels; pickTime acts on whatever dialog is newest.
        pickTime(6, 30);
        edit.findViewById(R.id.tvEndTime).performClick();
        pickTime(22, 0);
        assertEquals("06:30", text(edit, R.id.tvTime));
        assertEquals("22:00", text(edit, R.id.tvEndTime));

        // The static result listener called further down is expected to be in place only after
        // this tap opens the picture selector.
        edit.findViewById(R.id.face).performClick();
        File logo = new File(edit.getCacheDir(), "logo.png");
        // The file is 6 bytes long, and the final assertion expects the stored object to have size
        // 6, which ties the upload to this exact file.
        Files.write(logo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        LocalMedia media = new LocalMedia();
        media.setPath(logo.getPath());
        media.setRealPath(logo.getPath());
        MerchantFunctionDao dao = MerchantFunctionDao.getInstance();
        // Delivering the pick before a fresh OSS client exists would upload through the stale or
        // missing one, so wait until the DAO's client is non-null and differs from the captured
        // one.
        waitFor(() -> field(MerchantFunctionDao.class, dao, "oss") != null && field(MerchantFunctionDao.class, dao, "oss") != staleOss);
        PictureSelectionConfig.listener.onResult(List.of(media));
        // The editor's private logo starts as "seed-logo" and changes once the upload returns;
        // submitting before then would save the old logo.
        waitFor(() -> !"seed-logo".equals(field(DeliveryFeeUpdatActivity.class, edit, "logo")));

        edit.findViewById(R.id.btnLogin).performClick();
        // The editor finishes only once the save has returned, so the server record is complete
        // after this wait.
        waitFor(edit::isFinishing);
        JsonObject shop = merchant().getAsJsonObject("shop");
        assertEquals("青山农庄二店", shop.get("name").getAsString());
        assertEquals("75.50", shop.get("amount").getAsString());
        assertEquals("0898-88886666", shop.get("phone").getAsString());
        assertEquals("06:30", shop.get("startTime").getAsString());
        assertEquals("22:00", shop.get("endTime").getAsString());
        // The "objects" state maps each uploaded key to its byte count; the saved logo key must
        // point to the 6-byte file.
        assertEquals(6, state("objects").get(shop.get("logo").getAsString()).getAsInt());

        // Runs the profile's onResume again, as returning from the editor would, so it reloads and
        // shows the edited shop.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        waitFor(() -> texts(profile).contains("青山农庄二店"));
        // The profile shows opening hours as start and end joined by a dash.
        assertTrue(texts(profile).contains("06:30-22:00"));
    }

    @Test
    public void destinationCityComesBackToTheFormAndIsSaved() throws Exception {
        DeliveryFeeActivity profile = profile();
        DeliveryFeeUpdatActivity edit = editor(profile);
        edit.findViewById(R.id.lydest).performClick();
        SelectDestinationActivity cities = follow(SelectDestinationActivity.class);
        // Waits for the three cities to load; row 1 is the second of them, "海口", which the server
        // later stores as destination id "13".
        waitFor(() -> texts(cities).containsAll(List.of("三亚", "海口", "万宁")));
        RecyclerView grid = cities.findViewById(R.id.recyclerView);
        // row() lays the grid out first, so the view holder at position 1 exists to be clicked.
        row(grid, 1).findViewById(R.id.btn_content).performClick();
        // Choosing a city closes the city screen at once and writes the name back into the editor
        // with no extra idling.
        assertTrue(cities.isFinishing());
        assertEquals("海口", text(edit, R.id.tvDescription));

        edit.findViewById(R.id.btnLogin).performClick();
        waitFor(edit::isFinishing);
        assertEquals("13", merchant().getAsJsonObject("shop").get("destinationId").getAsString());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        waitFor(() -> texts(profile).contains("海口"));
    }

    @Test
    public void mapPointIsPickedBySearchAndSaved() throws Exception {
        DeliveryFeeUpdatActivity edit = editor(profile());
        edit.findViewById(R.id.lyMap).performClick();
        MapPointActivity1 map = follow(MapPointActivity1.class);
        // Runs the map setup posted to the main looper before the search field is used.
        shadowOf(Looper.getMainLooper()).idle();
        type(map, R.id.tvAddress, "外滩");
        map.findViewById(R.id.btnSearch).performClick();
        RecyclerView results = map.findViewById(R.id.searchList);
        // The search completes asynchronously; the stub is expected to return exactly one place
        // for this query.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        row(results, 0).performClick();
        // Lets the effects of the result click settle before the point is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.tvNext).performClick();
        assertTrue(map.isFinishing());
        assertEquals("上海市黄浦区中山东一路外滩", text(edit, R.id.tvAddress));

        edit.findViewById(R.id.btnLogin).performClick();
        waitFor(edit::isFinishing);
        JsonObject shop = merchant().getAsJsonObject("shop");
        assertEquals("上海市黄浦区中山东一路外滩", shop.get("address").getAsString());
        // Coordinates are compared within 0.001 degrees.
        assertEquals(31.24, shop.get("lat").getAsDouble(), 0.001);
        assertEquals(121.49, shop.get("lng").getAsDouble(), 0.001);
    }

    /** The map screen as the editor opens it, at the seed shop's point, after its first camera move. */
    private static MapPointActivity1 map() {
        // Passes lat and lon as strings, matching how the editor starts this screen, at the seed
        // shop's point 18.2528, 109.5119.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapPointActivity1.class).putExtra("lat", "18.2528").putExtra("lon", "109.5119");
        MapPointActivity1 map = start(MapPointActivity1.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    @Test
    public void panningTheMapKeepsItsZoomAndFollowsTheCentre() {
        MapPointActivity1 map = map();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Moves the camera to a new centre at zoom 12; after the looper idles, the zoom must still
        // be 12 and the address field must show the address for the new centre.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.240018, 121.490317), 12));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, aMap.getCameraPosition().zoom, 0);
        assertEquals("上海市黄浦区中山东一路外滩", text(map, R.id.tvAddress));
    }

    @Test
    public void failedPlaceSearchLeavesTheMapOpen() {
        MapPointActivity1 map = map();
        // With an empty query the search must leave the result list at zero rows.
        type(map, R.id.tvAddress, "");
        map.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.searchList)).getAdapter().getItemCount());
    }

    @Test
    public void closedEditorLeavesTheEventBus() {
        signIn();
        // setup() runs create, start and resume, and destroy() runs onDestroy; the assertion
        // checks that the editor unregistered itself from the default EventBus.
        ActivityController<DeliveryFeeUpdatActivity> editor = Robolectric.buildActivity(DeliveryFeeUpdatActivity.class).setup();
        editor.destroy();
        assertFalse(EventBus.getDefault().isRegistered(editor.get()));
    }

    @Test
    public void emptyFieldsAreRefusedOneAtATime() throws Exception {
        DeliveryFeeUpdatActivity edit = editor(profile());
        // A lone space counts as an empty name, so the check trims its input.
        type(edit, R.id.tvNames, " ");
        // Both the name and phone are empty, but only the first failing field's message is
        // expected, so the fields are checked in order.
        type(edit, R.id.tvPhone, "");
        edit.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入店名", toast());
        type(edit, R.id.tvNames, "青山农庄");
        // A one-second gap keeps each submit tap separate from the one before it.
        Thread.sleep(1000);
        edit.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入电话号码", toast());
        type(edit, R.id.tvEmail, "");
        Thread.sleep(1000);
        edit.findViewById(R.id.btnLogin).performClick();
        // The refusals come in order: name, then phone, then amount.
        assertEquals("请输入金额", toast());
        assertFalse(edit.isFinishing());
        // No refused attempt reaches the server, so the seeded phone is still stored.
        assertEquals("13800138000", merchant().getAsJsonObject("shop").get("phone").getAsString());
    }
}
