package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.weekend.activity.login.LoginActivity;
import com.velvitor.weekend.merchant.actvity.SplashActivity;
import com.velvitor.weekend.merchant.dialog.UserAgreementDialog;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        follow(LoginActivity.class);
    }
}
