package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.velvitor.weekend.merchant.conScanning.ScanningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Writing off a booking from the home screen's write-off tile, by typed code or by scan. */
public class WriteOffTest extends AppTestBase {
    private ScanningActivity openScanner() {
        signIn();
        MainActivity main = start(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.ly_Deliveryfee).performClick();
        waitFor(() -> true);
        return follow(ScanningActivity.class);
    }

    private static ScanningActivity type(ScanningActivity scan, String code) {
        scan.findViewById(R.id.lyyan).performClick();
        EditText field = scan.findViewById(R.id.etnumber);
        assertTrue(field.isShown());
        field.setText(code);
        scan.findViewById(R.id.btnLogin).performClick();
        return scan;
    }

    private static int status(int orderId) throws Exception {
        for (JsonElement o : db().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("id").getAsInt() == orderId) return o.getAsJsonObject().get("status").getAsInt();
        }
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void typedCodeShowsTheOrderAndConfirmWritesItOff() throws Exception {
        ScanningActivity scan = type(openScanner(), "80011003");
        waitFor(() -> texts(scan).contains("TX1003"));
        List<String> shown = texts(scan);
        assertTrue(shown.toString(), shown.contains("山景大床房"));
        assertTrue(shown.toString(), shown.contains("共1件"));

        scan.findViewById(R.id.btnLogin).performClick();
        waitFor(scan::isFinishing);
        assertEquals("已核销!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, status(1003));
    }

    @Test
    public void scannedCodeShowsTheOrder() throws Exception {
        ScanningActivity scan = openScanner();
        assertTrue(scan.findViewById(R.id.zxingview).isShown());
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scan.findViewById(R.id.zxingview))).onScanQRCodeSuccess("80011003");
        waitFor(() -> texts(scan).contains("TX1003"));
        assertTrue(texts(scan).contains("确认核销"));
    }

    @Test
    public void unknownOrUsedCodeIsRefused() throws Exception {
        ScanningActivity scan = type(openScanner(), "12345678");
        waitFor(() -> "核销码不存在".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1000); // the button takes one tap a second, by the wall clock
        type(scan, "80011007");
        waitFor(() -> "该核销码已核销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(scan).contains("确认核销"));
        assertEquals(5, status(1007));
    }
}
