/*
 * Feedback form. A live counter shows how many characters the content box holds out of 200, and
 * the submit button sends the trimmed email and content through MerchantFunctionDao.getAdd. Only
 * the content is required; the email may be empty. A progress dialog is shown while the request
 * runs. A code of 0 toasts success and closes the screen, while other codes show the server's
 * message.
 */
package com.velvitor.weekend.merchant.actvity.conPerson;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.databinding.ActivityFeedbackBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

/**
 * 意见反馈
 */
public class FeedbackActivity extends PortraitActivity {
    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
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
        binding.title.setTitle("意见反馈");
        // The counter starts at zero because the watcher below only fires on later edits.
        binding.tvCount.setText("0/200");
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included: "ab " shows 3/200 while the content sent
                // is trimmed to "ab". The counter itself does not cap input.
                binding.tvCount.setText(s.length() + "/200");
            }
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                toastMessageShort("请输入反馈内容");
                return;
            }
            showProgressDialog();
            MerchantFunctionDao.getInstance().getAdd(binding.etEmail.getText().toString().trim(), content, new RCallBack<ResBean>() {
                @Override
                public void onSuccess(ResBean resBean) {
                    closeProgressDialog();
                    if (resBean.getCode() == 0) {
                        toastMessageShort("提交成功");
                        finish();
                    } else {
                        toastMessageShort(resBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the dialog closes, and the typed text is kept for another
                    // attempt.
                    closeProgressDialog();
                }
            });
        });
    }

    @Override
    public void initData() {

    }
}
