/*
 * Drives a password-reset screen. Typing at least 11 non-space characters in the phone field
 * enables the code button, and clicking it opens a captcha dialog. When the captcha succeeds, the
 * dialog calls matchSuccess, which requests a code and starts a 60-second lockout countdown on
 * that button. The submit button checks the three fields, then sends the reset request and closes
 * the screen when the reply code is 0. Both requests show a progress dialog and close it on
 * success and on error.
 */
package com.velvitor.weekend.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.bean.ResBean
import com.velvitor.weekend.merchant.bean.UuidBean
import com.velvitor.weekend.merchant.databinding.ActivityForgetPasswordBinding
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.mcxtzhang.captchalib.CaptchaDialog

/**
 * The activity passes itself to the captcha dialog as its success listener, so matchSuccess is
 * called from the dialog.
 */
class ForgetPasswordActivity : PortraitActivity(), CaptchaDialog.VerifySuccessfulListener {
    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var captchaDialog: CaptchaDialog

    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Ticks once a second for 60 seconds. Integer division floors the label, so 59999 ms left
     * shows "59s". It reads binding, so it must not start before onCreate sets it; only
     * matchSuccess starts it.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val time = (millisUntilFinished / 1000).toString()
            binding.getCode.setText("${time}s")
            binding.getCode.isClickable = false
        }

        override fun onFinish() {
            binding.getCode.setText("重新获取")
            binding.getCode.isClickable = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is inflated before initPresenter and initView, because the listeners and the
        // timer use it.
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        captchaDialog = CaptchaDialog(this, this)
    }

    override fun initView() {
        // The click only shows the captcha. The code request waits until the captcha calls back
        // through matchSuccess.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.getCode) {
            captchaDialog.showQuickOptionShuru("")
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The button enables once the trimmed length reaches 11 and disables again
                    // when it drops below 11.
                    binding.getCode.isEnabled = s.trim().length >=11
                }

            }
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin) {

            // Fields are checked in order. The first empty one shows its toast and stops the
            // click, so no request is sent.
            if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
                toastMessageLong(" 请输入手机号码")
                return@preventRepeatedClick
            }
            if (TextUtils.isEmpty(binding.etCode.text.toString().trim())) {
                toastMessageLong(" 请输入验证码")
                return@preventRepeatedClick
            }
            if (TextUtils.isEmpty(binding.etPassword.text.toString().trim())) {
                toastMessageLong(" 请设置密码")
                return@preventRepeatedClick
            }
            showProgressDialog()
            MerchantFunctionDao.getInstance().getforgetPassword(
                binding.etPhone.text.toString(), binding.etPassword.text.toString().trim(), binding.etCode.text.toString().trim(),
                object : RCallBack<ResBean>() {
                    override fun onSuccess(t: ResBean) {
                        closeProgressDialog()
                        // Only code 0 counts as success. Any other code shows the server's msg and
                        // leaves the screen open.
                        if (t.code == 0) {
                            finish()

                            toastMessageShort("设置成功")
                        } else {
                            toastMessageShort(t.msg)
                        }


                    }

                    // On error the dialog is dismissed and no message is shown.
                    override fun onError(e: Throwable) {
                        closeProgressDialog()
                    }
                }

            )



        }


    }


    /**
     * The list from the captcha dialog is forwarded unchanged with the current phone text and "3".
     */
    override fun matchSuccess(mlist: MutableList<Int>?) {

        showProgressDialog()
        MerchantFunctionDao.getInstance().getuuid(
            binding.etPhone.text.toString(), "3", mlist,
            object : RCallBack<UuidBean>() {
                override fun onSuccess(t: UuidBean) {
                    closeProgressDialog()

                    if (t.code == 0) {
                        // The countdown starts only after the server accepts the request, so a
                        // rejected request leaves the button usable.
                        countDownTimer.start()
                    } else {
                        toastMessageShort(t.msg)
                    }

                }

                override fun onError(e: Throwable) {
                    closeProgressDialog()
                }
            })
    }

    override fun initData() {

    }
}
