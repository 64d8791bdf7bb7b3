/*
 * Shows the merchant's current settlement bank account and lets them submit a new one after phone
 * verification. On open, the account is loaded into the three account fields. The get-code button
 * needs a phone number and opens a captcha dialog, and a successful captcha leads to matchSuccess,
 * which requests an SMS code and starts a 60-second countdown. Phone typing is debounced by 800
 * ms, after which the get-code button is enabled only for an 11-character entry. Submit checks
 * that all five fields are non-empty and sends them; code 0 closes the screen.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.AccountBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.UuidBean;
import com.velvitor.weekend.merchant.databinding.ActivitySettlementAccountBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.untils.FormatUtils;
import com.mcxtzhang.captchalib.CaptchaDialog;

import java.util.List;

public class SettlementAccountActivity extends PortraitActivity implements CaptchaDialog.VerifySuccessfulListener {
    ActivitySettlementAccountBinding binding;
    private String phone;
    CaptchaDialog captchaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivitySettlementAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        binding.title.setTitle("");
        phone = getIntent().getStringExtra("phone");

        // The activity is the dialog's listener, so a solved captcha calls matchSuccess.
        captchaDialog = new CaptchaDialog(this, this);

        MerchantFunctionDao.getInstance().getAccount(new RCallBack<AccountBean>() {
            @Override
            public void onSuccess(final AccountBean bean) {
                // Code 0 fills number, name and bank from the result; any other code shows the
                // server message.
                if (bean.getCode() == 0) {
                    binding.tvaccountNumber.setText(bean.getResult().getAccountNumber());
                    binding.tvaccountName.setText(bean.getResult().getAccountName());
                    binding.tvaccountBank.setText(bean.getResult().getAccountBank());

                } else {
                    toastMessageShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void initView() {
        // Only emptiness is checked here; the 11-character rule is applied through the button's
        // enabled state.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.getCode, v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                toastMessageLong("请输入手机号码");
                return;
            }
            captchaDialog.showQuickOptionShuru("");
        });

        FormatUtils.bankCardInput(binding.tvaccountNumber);


        // 输入监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Latest text, read by delayRun when the 800 ms pass without another change.
                editString = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);

            }
        });


        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                toastMessageLong("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                toastMessageLong("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(binding.tvaccountNumber.getText().toString().trim())) {
                toastMessageLong("请输入银行卡号");
                return;
            }
            if (TextUtils.isEmpty(binding.tvaccountName.getText().toString().trim())) {
                toastMessageLong("请输入持卡人姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.tvaccountBank.getText().toString().trim())) {
                toastMessageLong("请输入对应开户行");
                return;
            }


            // Emptiness is checked on trimmed text, but the raw field text is sent, in the order
            // phone, code, name, card number, bank.
            MerchantFunctionDao.getInstance().getAccount(binding.etPhone.getText().toString(),
                    binding.etCode.getText().toString(), binding.tvaccountName.getText().toString(),
                    binding.tvaccountNumber.getText().toString(), binding.tvaccountBank.getText().toString(), new RCallBack<ResBean>() {
                        @Override
                        public void onSuccess(final ResBean bean) {
                            closeProgressDialog();
                            // Code 0 closes the screen; any other code keeps the form open and
                            // shows the server message.
                            if (bean.getCode() == 0) {
                                finish();
                                toastMessageShort("提交成功");

                            } else {
                                toastMessageShort(bean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            closeProgressDialog();
                        }
                    });
        });
    }

    /**
     * Built on the thread that creates the activity, the main thread, so delayRun may touch views.
     */
    private Handler handler = new Handler();
    private String editString;
    //延迟线程，看是否还有下一个字符输入
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            // Compares the untrimmed length: an 11-character entry enables the button in the
            // accent colour, and a 10-character one disables it and greys it out.
            if (editString.length() == 11) {
                binding.getCode.setTextColor(getResources().getColor(R.color.accentColor));
                binding.getCode.setEnabled(true);

            } else {
                binding.getCode.setTextColor(getResources().getColor(R.color.color_B3B3B3));
                binding.getCode.setEnabled(false);
            }

        }

    };

    @Override
    public void initData() {

    }

    @Override
    public void matchSuccess(List<Integer> list) {
        // Sends the phone number, the fixed "10" and the captcha's point list; only code 0 starts
        // the countdown.
        MerchantFunctionDao.getInstance().getuuid(binding.etPhone.getText().toString(),
                "10", list, new RCallBack<UuidBean>() {
                    @Override
                    public void onSuccess(UuidBean bean) {
                        if (bean.getCode() == 0) {
                            codeCountDown.start();
                        } else {
                            toastMessageShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastMessageShort("网络异常，请稍后再试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch views after destroy.
        codeCountDown.cancel();
    }

    //按钮倒计时xx秒后发送
    private CountDownTimer codeCountDown = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick overrides a re-enable by the phone watcher within a second.
            binding.getCode.setEnabled(false);
            // Integer division shows whole seconds: 42999 ms left shows "42s".
            binding.getCode.setText(millisUntilFinished / 1000 + "s");
        }

        public void onFinish() {
            // Re-enables the button whatever the phone field now holds.
            binding.getCode.setText("SEND");
            binding.getCode.setEnabled(true);
        }
    };
}
