package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        assertNotEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        follow(LoginActivity.class);
    }

    @Test
    public void agreeingOnTheTermsPageCountsAsConfirming() {
        SplashActivity splash = start(SplashActivity.class);
        UserAgreementDialog agreement = (UserAgreementDialog) latestDialog();
        agreement.dialogContent.performClick();
        WebViewActivity terms = follow(WebViewActivity.class);
        assertEquals(ConstType.URL + "terms?client=2&type=1", shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.cardView).getVisibility());

        terms.findViewById(R.id.btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(SharedPreferencesUtils.INSTANCE.getBooleanSharedPreferences("agree_to_the_agreement"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
    }
}
