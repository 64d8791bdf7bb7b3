/*
 * Sends JPush-action broadcasts limited to the app's package, so the receivers declared in the
 * manifest, MyReceiver among them, receive them the way the JPush SDK would deliver them. One test
 * reads MyReceiver's private mediaPlayer to check that a sound starts only for contentType 2. The
 * other checks that an opened notification leads to the order detail or to the refund detail
 * according to messageType.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity;
import com.velvitor.weekend.merchant.jpush.MyReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The JPush broadcasts reach MyReceiver through the manifest. */
public class PushTest extends AppTestBase {
    private static final String RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The category and package both name the app, so delivery reaches only this app's
        // registered receivers.
        Intent i = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        i.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        i.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(i);
        // Idling the main looper runs the receiver, and any work it posts, before the test's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up the receiver instance Robolectric registered for RECEIVED and reads its mediaPlayer
     * field by reflection; orElseThrow fails the test if MyReceiver is not registered for that
     * action.
     */
    private static MediaPlayer player() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(new Intent(RECEIVED).addCategory(app.getPackageName())).stream()
                .filter(r -> r instanceof MyReceiver).findFirst().orElseThrow();
        java.lang.reflect.Field f = MyReceiver.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(receiver);
    }

    @Test
    public void notificationMarkedNewOrderPlaysTheSound() throws Exception {
        DataSource sound = DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.chezhoumomageit);
        // Registers a duration of 1500 ms with no preparation delay for the raw sound's URI, so
        // ShadowMediaPlayer knows the source the receiver sets.
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(1500, 0));
        push(RECEIVED, "{\"contentType\":\"1\"}");
        // contentType "1" must leave mediaPlayer null, since no player is created for it.
        assertNull(player());

        push(RECEIVED, "{\"contentType\":\"2\"}");
        assertEquals(sound, shadowOf(player()).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
    }

    @Test
    public void openedNotificationLeadsToTheOrderOrItsRefund() {
        signIn();
        // msgContent is itself a JSON string nested inside the extra, hence the double escaping;
        // messageType "1" leads to order 1004 and messageType "2" to the refund request of order
        // 1.
        push(OPENED, "{\"msgContent\":\"{\\\"messageType\\\":\\\"1\\\",\\\"orderId\\\":\\\"1004\\\"}\"}");
        MerchantOrderDetailActivity order = follow(MerchantOrderDetailActivity.class);
        waitFor(() -> texts(order).contains("TX1004"));

        push(OPENED, "{\"msgContent\":\"{\\\"messageType\\\":\\\"2\\\",\\\"orderId\\\":\\\"1\\\"}\"}");
        MerchantRefundOrderDetailsActivity refund = follow(MerchantRefundOrderDetailsActivity.class);
        waitFor(() -> texts(refund).contains("RF1001"));
    }
}
