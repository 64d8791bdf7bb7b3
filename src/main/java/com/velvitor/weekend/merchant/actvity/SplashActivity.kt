/*
 * Shows a splash image chosen by a config request and, 3000 ms later, opens LoginActivity and
 * closes itself. On create it builds the agreement dialog and fires the config request, then
 * checks a stored flag: if the flag is set it schedules the jump at once, otherwise it shows the
 * dialog and schedules only after confirmation stores the flag. The response decides the image: a
 * non-empty content path loads through Glide, and anything else falls back to the bundled splash
 * drawable. One main-looper Handler holds the single pending jump, which setdate reschedules and
 * onDestroy cancels.
 */
package com.velvitor.weekend.merchant.actvity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.ralralor.militaryuniform.net.local.UrlOperating
import com.hjq.permissions.XXPermissions
import com.velvitor.basic.abstrakt.SinkingActivity
import com.velvitor.basic.glide.GlideLoadUtils
import com.velvitor.basic.utils.SharedPreferencesUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.activity.login.LoginActivity
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.bean.SplashEntity
import com.velvitor.weekend.merchant.databinding.ActivitySplashBinding
import com.velvitor.weekend.merchant.dialog.UserAgreementDialog
import com.velvitor.weekend.merchant.http.dao.ClientFunctionDao

class SplashActivity : SinkingActivity() {

    /**
     * 页面绑定
     */
    private lateinit var binding:ActivitySplashBinding

    /**
     * 用户协议
     */
    private lateinit var uad:UserAgreementDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initPresenter must run before the flag check, because it creates uad, which the else
        // branch shows. Reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        initPresenter()

        // When the stored flag reads true, the dialog is skipped and the jump is scheduled
        // straight away.
        if (SharedPreferencesUtils.getBooleanSharedPreferences("agree_to_the_agreement")){
            initView()
            initData()
            setdate()
        }else{
            uad.show()
            // Confirming stores the flag, so the dialog does not appear on the next launch, and
            // then starts the delayed jump.
            uad.dialogConfirm.setOnClickListener{
                uad.dismiss()
                SharedPreferencesUtils.saveBooleanSharedPreferences("agree_to_the_agreement",true);
                setdate()
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initPresenter() {
        uad= UserAgreementDialog(this)

        // The request is sent on every create, whether or not the agreement was accepted. Its
        // callback runs later, after binding has been inflated in onCreate.
        ClientFunctionDao.getInstance().getconfig(object : RCallBack<SplashEntity>(){
            override fun onSuccess(t: SplashEntity) {
                t.run {
                    // Only code 0 changes the image. Any other code leaves the layout's own image
                    // in place and shows msg as a short toast.
                    if (code == 0) {
                        if(result==null){
                            binding.imAfter.setImageResource(R.drawable.splash)
                        }else{
                            result.run {
                                if (!TextUtils.isEmpty(content)) {
                                    GlideLoadUtils.imageIntoImageView(this@SplashActivity,UrlOperating.getImageUrl(content), binding.imAfter);
                                }else{
                                    binding.imAfter.setImageResource(R.drawable.splash)
                                }
                            }
                        }
                    } else {
                        toastMessageShort(msg)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // A failed request is only printed, so the splash keeps the layout's image and the
                // scheduled jump still fires.
                e.printStackTrace()
            }
        })
    }

    /**
     * Posting to the main looper makes the jump run on the UI thread. Keeping jump as one Runnable
     * field lets removeCallbacks find the pending post by identity.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val jump = Runnable {
        startActivity(Intent(this, LoginActivity::class.java))
        // finish removes the splash from the back stack, so Back from the login screen does not
        // return here.
        finish()
    }

    /**
     * A call drops the jump still pending, so calling it twice (for example from both checks in
     * onActivityResult) starts LoginActivity once. onDestroy drops it too.
     */
    fun setdate(){
        handler.removeCallbacks(jump)
        handler.postDelayed(jump, 3000)
    }

    override fun onDestroy() {
        // Cancelling here stops an activity closed during the 3000 ms wait from still starting
        // LoginActivity.
        handler.removeCallbacks(jump)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All six permissions must be granted for the jump to be rescheduled. If even one is
        // missing, this check does nothing.
        if (XXPermissions.isGranted(this,"android.permission.ACCESS_FINE_LOCATION")
            &&XXPermissions.isGranted(this,"android.permission.ACCESS_COARSE_LOCATION")
            &&XXPermissions.isGranted(this,"android.permission.CAMERA")
            &&XXPermissions.isGranted(this,"android.permission.READ_EXTERNAL_STORAGE")
            &&XXPermissions.isGranted(this,"android.permission.WRITE_EXTERNAL_STORAGE")
            &&XXPermissions.isGranted(this,"android.permission.CALL_PHONE")
        ){
            setdate()
        }
        // A result for request 1001 with RESULT_OK is treated like pressing confirm: dismiss the
        // dialog, store the flag and schedule the jump.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK){
            uad.dismiss()
            SharedPreferencesUtils.saveBooleanSharedPreferences("agree_to_the_agreement",true);
            setdate()
        }
    }

    private fun getLocationInfo(){
            XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.CALL_PHONE")
                .request{permissions: MutableList<String>?, all: Boolean -> if (all){
                    Log.d("location test", "getLocationInfo()")

                }}
    }
}
