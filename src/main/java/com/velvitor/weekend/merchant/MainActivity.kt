/*
 * Main merchant screen: a ViewPager with a home fragment and a "me" fragment, switched by two
 * bottom buttons whose selected state is cleared before each switch. onCreate inflates the binding
 * and then calls initView, initPresenter and initData in that order. Of these, only initView does
 * any work: it lays the content out under a transparent status bar, wires the tabs and the publish
 * button, and finally starts checkVersion. checkVersion compares the server's latest version with
 * the installed one and, if it is newer, shows an optional or a forced update dialog that starts a
 * download through AllenVersionChecker. A back press needs a second press within two seconds
 * before the activity finishes.
 */
package com.velvitor.weekend.merchant

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.ralralor.militaryuniform.net.local.UrlOperating
import com.velvitor.basic.abstrakt.SinkingActivity
import com.velvitor.basic.adapter.ViewPagerAdapter
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.basic.utils.SharedPreferencesUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.common.SharedPreferencesKey
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantHomeActivity
import com.velvitor.weekend.merchant.bean.VersionBean
import com.velvitor.weekend.merchant.databinding.ActivityMainBinding
import com.velvitor.weekend.merchant.dialog.UpdateDialog
import com.velvitor.weekend.merchant.fragment.HomeFragment
import com.velvitor.weekend.merchant.fragment.MeFragment
import com.velvitor.weekend.merchant.http.dao.ClientFunctionDao

/**
 * 主页面框架
 */
class MainActivity : SinkingActivity() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private var firstTime: Long = 0
    private lateinit var binding: ActivityMainBinding
    /**
     * Download task for the newest version; checkVersion assigns it before building either dialog,
     * so the button listeners always find it set.
     */
    lateinit var builder: DownloadBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, since every view access goes through it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initPresenter()
        initData()
    }

    override fun initPresenter() {
    }


    override fun initData() {

    }

    override fun initView() {
        binding.viewPager.currentItem = 0
        // Clearing the translucent flag and drawing system bar backgrounds lets the transparent
        // statusBarColor take effect; the stable and fullscreen layout flags draw content behind
        // the bar, and the light-bar flag keeps its icons dark.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        binding.btnHome.isSelected = true
        // Each tab handler first clears both buttons, so only the tapped one stays selected, then
        // reapplies the same status bar setup used on start.
        binding.btnHome.setOnClickListener {
            restButton()
            it.isSelected = true
            binding.viewPager.currentItem = 0
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        binding.btnMy.setOnClickListener {
            restButton()
            it.isSelected = true
            binding.viewPager.currentItem = 3
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        binding.viewPager.also { setupViewPager(it) }

        // Opens AllCategoriesMerchantHomeActivity with a "type" extra of 1 when publishNews is
        // tapped, with the tap routed through RxViewNoDoubleClickUtils instead of a plain
        // listener.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.publishNews) {
            val intent = Intent(this@MainActivity, AllCategoriesMerchantHomeActivity::class.java)
            intent.putExtra(
                "type",
                1
            )
            this@MainActivity.startActivity(intent)
        }

        // Runs the automatic check with clickCheck false, so an optional update the user already
        // cancelled stays hidden.
        checkVersion()

    }

    /**
     * The list order fixes the page indices: HomeFragment is page 0 and MeFragment page 1.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val list = ArrayList<Fragment>()
        list.add(HomeFragment.newInstance("0", ""))
        list.add(
            MeFragment.newInstance(
                "3",
                ""
            )
        )
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, list)
        viewPager.offscreenPageLimit = 4
    }

    /**
     * Clears the selection on both tab buttons; callers then select the tapped one.
     */
    private fun restButton() {
        binding.btnHome.isSelected = false
        binding.btnMy.isSelected = false
    }

    /**
     * Only the back key is handled here; all other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                val secondTime = System.currentTimeMillis()
                // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one
                // finishes the activity; at 10000 and 12500 the second only shows the toast again
                // and consumes the event.
                if (secondTime - firstTime > 2000) {
                    // 如果两次按键时间间隔大于2000毫秒，则不退出
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show()
                    firstTime = secondTime // 更新firstTime
                    return true
                } else {
                    // After finish() the key still falls through to super.
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pass clickCheck true for a check the user starts by hand; it shows the optional dialog even
     * for a cancelled version. The result arrives through the callback, so this returns before any
     * dialog appears.
     */
    fun checkVersion(clickCheck: Boolean = false) {
        ClientFunctionDao.getInstance().getAppVersion(object :
            RCallBack<VersionBean.Response>() {
            override fun onSuccess(t: VersionBean.Response) {
                if (t.code == 0) {
                    //获取包管理器
                    val pm: PackageManager = packageManager
                    //获取包信息
                    val packageInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
                    //版本号
                    val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode
                    } else {
                        packageInfo.versionCode.toLong()
                    }
                    //版本名
                    val versionName = packageInfo.versionName

                    // A null result gives 0, which never exceeds an installed version code, so
                    // nothing is shown. Example: installed 12 and server 13 starts the update
                    // flow; server 12 does nothing.
                    val newVersionNumber = t.result?.versionNo ?: 0
                    if (newVersionNumber > versionCode) {
                        val url = t.result.url
                        val remark = t.result.remark
                        // The server url goes through UrlOperating.getDownloadUrl before use; the
                        // remark is both the download content here and the dialog body below.
                        val uiData: UIData = UIData.create()
                        //设置提示更新界面的title
                        uiData.setTitle(getString(R.string.update))
                        //设置更新包的地址

                        uiData.setDownloadUrl(
                            UrlOperating.getDownloadUrl(
                                url
                            )
                        )
                        //设置提示更新界面的内容
                        uiData.setContent(remark)
                        //仅下载
                        builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(uiData)
                        // Only isUpdate 0 is optional; any other value takes the forced branch.
                        if (t.result.isUpdate == 0) {  //不需要强制更新
                            val dialog = UpdateDialog(this@MainActivity)
                            dialog.dialogTitle.setText(R.string.update)
                            dialog.dialogContent.text = remark
                            dialog.tvVersion.text = "New Version: V" + t.result?.versionNum
                            dialog.dialogUpdate.text = getString(R.string.update)
                            // An optional update downloads in the background with a notification
                            // and no progress or failure dialogs, and the dialog closes at once.
                            dialog.dialogUpdate.setOnClickListener { view ->
                                //万事俱备,只欠executeMission
                                builder.setDirectDownload(true)
                                builder.setShowNotification(true)
                                builder.setShowDownloadingDialog(false)
                                builder.setShowDownloadFailDialog(false)
                                builder.executeMission(this@MainActivity)
                                dialog.dismiss()
                            }
                            dialog.setCancelable(true)
                            // Cancelling stores this versionNo, so later automatic checks skip the
                            // dialog until the server reports a different number.
                            dialog.dialogCancel.setOnClickListener { view ->
                                dialog.dismiss()
                                //保存这个版本下载被取消
                                SharedPreferencesUtils.saveIntSharedPreferences(
                                    SharedPreferencesKey.JUMP_VERSION,
                                    t.result.versionNo
                                )
                            }
                            //展示view,等待用户去选择
                            if (SharedPreferencesUtils.getIntSharedPreferences(
                                    SharedPreferencesKey.JUMP_VERSION
                                ) != t.result.versionNo || clickCheck
                            ) {
                                dialog.show()
                            }
                        } else {  //强制更新
                            // In a forced update the cancel button is hidden and the dialog can't
                            // be cancelled, so back presses and outside touches don't close it.
                            val dialog = UpdateDialog(this@MainActivity)
                            dialog.dialogTitle.setText(R.string.update)
                            dialog.dialogCancel.visibility = View.GONE
                            dialog.dialogContent.text = remark
                            dialog.tvVersion.text = "New Version: V" + t.result?.versionNum
                            dialog.dialogUpdate.text = getString(R.string.update_now)
                            // The dialog is not dismissed after the tap, and progress and failure
                            // dialogs replace the notification.
                            dialog.dialogUpdate.setOnClickListener { view ->
                                //万事俱备,只欠executeMission
                                builder.setDirectDownload(true)
                                builder.setShowNotification(false)
                                builder.setShowDownloadingDialog(true)
                                builder.setShowDownloadFailDialog(true)
                                builder.executeMission(this@MainActivity)
                            }
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }

                } else {
                    // A non-zero code only shows the server's message, and no dialog follows.
                    toastMessageShort(t.msg)
                }
            }

            // A failed check is only logged and leaves the screen as it is.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })


    }
}
