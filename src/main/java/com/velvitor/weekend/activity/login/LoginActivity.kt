/*
 * Runs the merchant app's login screen, which offers either phone plus SMS code or phone plus
 * password. onCreate stores a fresh "UUID" and a user type, then builds the captcha and agreement
 * dialogs, wires the views, and either jumps straight to the main screen when a token exists or
 * asks the server's init call for a public key. The code button opens the captcha dialog, and
 * matchSuccess then requests the SMS code and starts a 60-second countdown. Login needs the
 * agreement checkbox selected. The password branch RSA-encrypts with the fetched key, and both
 * branches save "biz-token", register the push ID and open the main screen.
 */
package com.velvitor.weekend.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.Log
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.basic.utils.SharedPreferencesUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.netbasic.utils.SPUtils
import com.velvitor.weekend.merchant.MainActivity
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.bean.InitBean
import com.velvitor.weekend.merchant.bean.TokenBean
import com.velvitor.weekend.merchant.bean.UuidBean
import com.velvitor.weekend.merchant.common.ConstType
import com.velvitor.weekend.merchant.databinding.ActivityLoginBinding
import com.velvitor.weekend.merchant.dialog.UserAgreementDialog
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.velvitor.weekend.merchant.sign.RSAUtil
import com.velvitor.weekend.merchant.untils.FormatUtils
import com.velvitor.weekend.merchant.untils.RouterUtils
import com.velvitor.weekend.merchant.web.WebViewActivity
import com.mcxtzhang.captchalib.CaptchaDialog
import java.util.UUID

/**
 * Implements VerifySuccessfulListener so the captcha dialog can report a solved puzzle through
 * matchSuccess.
 */
class LoginActivity : PortraitActivity(), CaptchaDialog.VerifySuccessfulListener {
    companion object {
        /**
         * Starts the screen with a plain intent and no flags, on top of the caller.
         */
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private lateinit var binding: ActivityLoginBinding
    private lateinit var captchaDialog: CaptchaDialog

    private lateinit var uad: UserAgreementDialog

    /**
     * Toggled by the title's next button through (loginType + 1) % 2, so it only ever alternates
     * between 0 and 1.
     */
    private var loginType = 0//登录方式 0 验证码 1 密码

    /**
     * Counts down 60 seconds in 1-second ticks, keeping the code button unclickable until onFinish
     * makes it clickable again.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59500 ms left shows as "59s".
            val second = millisUntilFinished / 1000
            binding.getCode.text = "${second}s"
            binding.getCode.isClickable = false

        }

        override fun onFinish() {
            binding.getCode.text = "重新获取"
            binding.getCode.isClickable = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A new random UUID overwrites the stored one on every creation of this screen.
        SharedPreferencesUtils.saveStringSharedPreferences("UUID", UUID.randomUUID().toString())
        SharedPreferencesUtils.saveStringSharedPreferences("user_type", "2")
        // initPresenter must run before initView, because initView reads the lateinit
        // captchaDialog and uad.
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        captchaDialog = CaptchaDialog(this, this)
        uad = UserAgreementDialog(this)
    }

    override fun initView() {
        binding.title.setBackImage(R.mipmap.ic_close)
        setLoginType()
        binding.title.setDoNext {
            loginType = (loginType + 1) % 2
            setLoginType()
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.getCode) {
            // The code is not requested here. The captcha must be solved first, and its callback
            // matchSuccess sends the request.
            captchaDialog.showQuickOptionShuru("")
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnForgetPassword) {
            ForgetPasswordActivity.actionStart(this)
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin) {
            // Without the agreement checkbox selected, no request is sent and the agreement dialog
            // is shown instead. Its confirm button selects the checkbox.
            if (binding.btnSelector.isSelected) {
                // The branch is chosen by the label text, which setLoginType sets to "密码登录" only
                // when loginType is 1.
                if (binding.loginType.text.equals("密码登录")) {
                    // publicKey stays empty until the init call at the end of initView succeeds,
                    // so the password login depends on that response having arrived.
                    var pwd= RSAUtil.encrypt(publicKey,binding.etPassword.text.toString().trim())
                    Log.d("TAG", "publicKey=" + this.publicKey)
                    MerchantFunctionDao.getInstance().login(
                        binding.etPhone.text.toString(),
                        pwd!!,
                        object : RCallBack<TokenBean>() {
                            override fun onSuccess(t: TokenBean) {

                                closeProgressDialog()
                                // Code 0 means success. The token and mall status are saved before
                                // setToken and toMain, so they are in place when the main screen
                                // opens.
                                if (t.code == 0) {
                                    SharedPreferencesUtils.saveStringSharedPreferences(
                                        "biz-token", t.result!!.bizToken!!
                                    )
                                    SharedPreferencesUtils.saveStringSharedPreferences(
                                        "mallStatus", t.result!!.mallStatus!!
                                    )
                                    setToken()
                                    toMain()
                                } else {
                                    toastMessageShort(t.msg)
                                }
                            }

                            override fun onError(e: Throwable) {
                                closeProgressDialog()
                            }
                        })

                } else {
                    showProgressDialog()
                    // In code mode the password field holds the SMS code, which is sent as typed
                    // after trimming, without encryption.
                    MerchantFunctionDao.getInstance().loginCode(
                        binding.etPhone.text.toString(),
                        binding.etPassword.text.toString().trim(),
                        object : RCallBack<TokenBean>() {
                            override fun onSuccess(t: TokenBean) {
                                closeProgressDialog()
                                if (t.code == 0) {
                                    SharedPreferencesUtils.saveStringSharedPreferences(
                                        "biz-token", t.result!!.bizToken!!
                                    )
                                    // setToken runs before toMain, because toMain finishes this
                                    // activity.
                                    setToken()
                                    toMain()
                                } else {
                                    toastMessageShort(t.msg)
                                }
                            }

                            override fun onError(e: Throwable) {
                                closeProgressDialog()
                            }
                        })
                }
            } else {
                uad.show()
            }
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Enables the code button only once the trimmed phone text reaches 11
                    // characters. For example, ten digits leave it disabled.
                    binding.getCode.isEnabled = it.toString().trim().length >= 11
                }
            }

        })
        uad.dialogConfirm.setOnClickListener {
            uad.dismiss()
            binding.btnSelector.isSelected = true
        }
        // Tapping the dialog text opens the terms page in a web view, leaving the dialog in place.
        uad.dialogContent.setOnClickListener {
            WebViewActivity.actionStart(
                this, "0", ConstType.URL + "terms?client=2&type=1", ""
            )
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnForgetPassword) {
            ForgetPasswordActivity.actionStart(this)
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyweb) {
            WebViewActivity.actionStart(
                this,
                "0",
                ConstType.URL + "terms?client=2&type=1",
                ""
            )
        }
        // The checkbox can also be toggled directly, both on and off.
        binding.btnSelector.setOnClickListener {
            binding.btnSelector.isSelected = !binding.btnSelector.isSelected
        }
        // With a token already present, the login form is skipped and no public key is fetched.
        if (RouterUtils.hasToken()){
            toMain()
        }else{
        // Sends the stored "UUID" to the init call. On code 0 the returned public key is kept both
        // in preferences and in the publicKey field used by password login.
        var uuid = SPUtils.get("UUID", "") as String
        MerchantFunctionDao.getInstance().init(uuid,object : RCallBack<InitBean>() {
            override fun onSuccess(t: InitBean) {
                closeProgressDialog()
                if (t.code == 0) {
                    SharedPreferencesUtils.saveStringSharedPreferences(
                        "publicKey", t.result!!.publicKey
                    )
                    publicKey= t.result!!.publicKey
                } else {
                    toastMessageShort(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                closeProgressDialog()
            }
        })
        }
    }

    /**
     * Holds the RSA public key from init. It is empty until that call succeeds.
     */
    var publicKey: String = ""

    /**
     * Reconfigures the single input field for the current mode, with a 6-character limit for codes
     * and 25 for passwords. The title button always shows the other mode's name, which is the one
     * it switches to.
     */
    private fun setLoginType() {
        if (loginType == 0) {
            binding.title.setNextText("密码登录")
            binding.loginType.text = "验证码登录"
            binding.loginElaborate.text = "手机号码+验证码登录"
            binding.getCode.visibility = View.VISIBLE
            binding.etPassword.hint = "请输入验证码"
            FormatUtils.setEditTextInhibitInputSpace(binding.etPassword, 6) //6位验证码长度
            binding.etPassword.inputType =
                InputType.TYPE_NUMBER_FLAG_SIGNED;
            binding.btnForgetPassword.visibility = View.GONE
        } else {
            // Only the switch into password mode clears the field. Switching back to code mode
            // keeps whatever was typed.
            binding.etPassword.setText("")
            binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.title.setNextText("验证码登录")
            binding.loginType.text = "密码登录"
            binding.loginElaborate.text = "手机号码+密码登录"
            binding.getCode.visibility = View.GONE
            binding.etPassword.hint = "请输入密码"
            binding.btnForgetPassword.visibility = View.VISIBLE
            FormatUtils.setEditTextInhibitInputSpace(binding.etPassword, 25)
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.etPassword.setSelection(binding.etPassword.length());
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    }


    override fun initData() {
    }

    /**
     * Called by the captcha dialog with the matched values in mlist. These go with the phone
     * number and type "2" to getuuid, and the countdown starts only on code 0.
     */
    override fun matchSuccess(mlist: MutableList<Int>?) {
        showProgressDialog()
        MerchantFunctionDao.getInstance().getuuid(
            binding.etPhone.text.toString(),
            "2",
            mlist, object : RCallBack<UuidBean>() {
                override fun onSuccess(t: UuidBean) {
                    closeProgressDialog()
                    if (t.code == 0) {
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

    /**
     * finish removes the login screen, so back does not return to it from the main screen.
     */
    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    /**
     * Sends the JPush registration ID to the server through setToken right after a successful
     * login.
     */
    fun setToken() {
        var jpushId=JPushInterface.getRegistrationID(this)
        MerchantFunctionDao.getInstance().setToken(jpushId)
    }
}
