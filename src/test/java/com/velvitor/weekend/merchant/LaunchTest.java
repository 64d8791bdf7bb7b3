/*
 * Drives the first launch of SplashActivity. The user agreement dialog appears first. Agreeing,
 * either with its confirm button or from the terms page it opens, records agree_to_the_agreement
 * and, after the splash delay, moves on to LoginActivity. The third test first grants every
 * runtime permission the app asks for, then checks that the login screen is started only once.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.merchant.actvity.SplashActivity;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.dialog.UserAgreementDialog;
import com.velvitor.weekend.merchant.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LaunchTest extends AppTestBase {
    @Test
    public void firstLaunchAsksForTheAgreementThenOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        UserAgreementDialog agreement = (UserAgreementDialog) latestDialog();
        assertTrue(agreement.isShowing());

        agreement.dialogConfirm.performClick();
        assertTrue(SharedPreferencesUtils.INSTANCE.getBooleanSharedPreferences("agree_to_the_agreement"));
        ImageView image = splash.findViewById(R.id.im_after);
        waitFor(() -> image.getDrawable() != null);
        // The drawable must not come from R.drawable.splash, so the image shown after agreeing has
        // replaced the splash resource.
        assertNotEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Advancing the main looper's clock by three seconds runs the delayed step that finishes
        // the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        follow(LoginActivity.class);
    }

    @Test
    public void agreeingOnTheTermsPageCountsAsConfirming() {
        SplashActivity splash = start(SplashActivity.class);
        UserAgreementDialog agreement = (UserAgreementDialog) latestDialog();
        // Tapping the dialog's text opens the terms page instead of agreeing directly.
        agreement.dialogContent.performClick();
        WebViewActivity terms = follow(WebViewActivity.class);
        // The page loads ConstType.URL followed by terms?client=2&type=1, and the cardView is
        // visible on this path.
        assertEquals(ConstType.URL + "terms?client=2&type=1", shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.cardView).getVisibility());

        terms.findViewById(R.id.btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        // Robolectric does not hand a finished activity's result back by itself, so the RESULT_OK
        // is delivered to the splash by hand, using the intent it started for result.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(SharedPreferencesUtils.INSTANCE.getBooleanSharedPreferences("agree_to_the_agreement"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
    }

    @Test
    public void agreeingOnTheTermsPageWithEveryPermissionGrantedOpensLoginOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CALL_PHONE");
        SplashActivity splash = start(SplashActivity.class);
        ((UserAgreementDialog) latestDialog()).dialogContent.performClick();
        // Takes the terms page start off the application's queue, so the follow below and the
        // final assertNull see only what the splash starts after the delay.
        shadowOf(app).getNextStartedActivity();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
        // A second LoginActivity start would still be queued here; the test requires that there is
        // none.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
