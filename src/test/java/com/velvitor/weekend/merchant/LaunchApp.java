package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.velvitor.weekend.merchant.actvity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its users do: the stub server up, the launcher activity with the app's own
 * Application, left to run until it waits for the user. Prints what the screen shows and writes a
 * PNG of it. Not named *Test: run it with `mvn -B test -Dtest=LaunchApp` (-Dscreenshot=path).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {
    @Test
    public void launch() throws Exception {
        Activity screen = start(SplashActivity.class);
        // Idles the main looper for three wall-clock seconds in 50 ms steps, so posted work and
        // work finishing on other threads both get time to land.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts(screen));
        View decor = screen.getWindow().getDecorView();
        // Sized from the laid-out decor, about 720x1280 pixels for 360x640 dp at xhdpi (2x).
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A dialog has its own window, which decor.draw does not include, so it is painted onto
        // the same bitmap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("Dialog " + dialog.getClass().getSimpleName() + ": " + texts(top));
            // Dims the screen with black at alpha 120 of 255, then draws the dialog centred over
            // it.
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // Made absolute so getParentFile is not null even for a bare file name.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false if PNG encoding fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " written to " + png);
    }
}
