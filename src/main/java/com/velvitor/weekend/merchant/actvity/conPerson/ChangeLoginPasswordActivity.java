/*
 * Screen where a logged-in merchant changes the login password. It reads the old and new password
 * fields, requires both to be non-empty, and sends them through
 * MerchantFunctionDao.getupdatePassword. A progress dialog stays up from submit until either
 * callback fires. A code of 0 closes the screen; any other code shows the server's message. A
 * separate button opens ForgetPasswordActivity instead.
 */
package com.velvitor.weekend.merchant.actvity.conPerson;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.activity.login.ForgetPasswordActivity;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.databinding.ActivityChangeLoginPasswordBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity extends PortraitActivity {
    private ActivityChangeLoginPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the init calls, because initView
        // reads its views.
        binding = ActivityChangeLoginPasswordBinding.inflate(getLayoutInflater());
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
        binding.title.setTitle("修改登录密码");
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnForgetPassword, v -> ForgetPasswordActivity.Companion.actionStart(this));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            // Both values are trimmed, so input of only spaces counts as empty and is rejected
            // below. The old password is checked first, so when both are blank only its prompt
            // shows.
            String oldPassword = binding.etOldPassword.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(oldPassword)) {
                toastMessageShort("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toastMessageShort("请输入新密码");
                return;
            }
            showProgressDialog();
            MerchantFunctionDao.getInstance().getupdatePassword(oldPassword, password, new RCallBack<ResBean>() {
                @Override
                public void onSuccess(ResBean resBean) {
                    closeProgressDialog();
                    if (resBean.getCode() == 0) {
                        toastMessageShort("修改成功");
                        finish();
                    } else {
                        toastMessageShort(resBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A network failure only hides the dialog. No message is shown, and the screen
                    // stays open so the user can try again.
                    closeProgressDialog();
                }
            });
        });
    }

    @Override
    public void initData() {

    }
}
