/*
 * Settings screen built on the update-checking base activity. It shows the build's version name,
 * lets the user ask for an update check, empties the app cache directory and logs out. Logout is a
 * server call. Only on a code of 0 does it blank the stored biz-token, call
 * ActivityCollector.finishAll and route to the login screen, so a failed logout leaves the session
 * in place.
 */
package com.velvitor.weekend.merchant.actvity.conPerson;

import android.os.Bundle;

import com.velvitor.basic.collector.ActivityCollector;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.klearance.clientapp.activity.abstrakt.AbstractCheckUpdateActivity;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.BuildConfig;
import com.velvitor.weekend.merchant.bean.UuidBean;
import com.velvitor.weekend.merchant.databinding.ActivitySettingBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.untils.RouterUtils;

import java.io.File;

/**
 * 设置: 版本号、检查更新、清除缓存、退出登录
 */
public class SettingActivity extends AbstractCheckUpdateActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        binding.title.setTitle("设置");
        // The label is the letter V followed by BuildConfig.VERSION_NAME as set for this build.
        binding.tvBanben.setText("V" + BuildConfig.VERSION_NAME);
        //检查更新
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnUpdate, v -> checkVersion(true));
        //清除缓存
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnClear, v -> {
            // Deletes everything under the cache directory but leaves the directory itself. The
            // toast shows whether or not each delete succeeded.
            clearDir(getCacheDir());
            toastMessageShort("清除成功");
        });
        //退出登录
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            showProgressDialog();
            MerchantFunctionDao.getInstance().getLogout(new RCallBack<UuidBean>() {
                @Override
                public void onSuccess(UuidBean uuidBean) {
                    closeProgressDialog();
                    if (uuidBean.getCode() == 0) {
                        // The token is overwritten with an empty string rather than removed,
                        // before the other screens close and the login screen opens.
                        SharedPreferencesUtils.INSTANCE.saveStringSharedPreferences("biz-token", "");
                        ActivityCollector.finishAll();
                        RouterUtils.toLogin(SettingActivity.this);
                    } else {
                        toastMessageShort(uuidBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    closeProgressDialog();
                }
            });
        });
    }

    @Override
    public void initData() {
        //有新版本时显示标记
        setDateBanban(binding.newVersion);
    }

    /**
     * Works depth-first: each child is emptied before it is deleted, since a non-empty directory
     * cannot be deleted. listFiles returns null for a plain file or on an I/O error, which ends
     * the recursion there.
     */
    private void clearDir(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                clearDir(f);
                f.delete();
            }
        }
    }
}
