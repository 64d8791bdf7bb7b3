/*
 * Asks the server for the latest app version and compares it with the installed version code to
 * decide whether to offer an update. checkVersion builds a download builder and then shows one of
 * two dialogs: an optional one that remembers a skipped version under jumpVersion, or a forced one
 * that cannot be dismissed. setDateBanban makes the same comparison but only toggles a view's
 * visibility. Both run asynchronously through the getAppVersion callback. The dialog buttons read
 * the builder field when clicked, so it must be assigned before either dialog is shown.
 */
package com.velvitor.klearance.clientapp.activity.abstrakt

import android.content.pm.PackageInfo
import android.os.Build
import android.view.View
import android.widget.TextView

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.ralralor.militaryuniform.net.local.UrlOperating
import com.velvitor.basic.abstrakt.LightStatusBarActivity
import com.velvitor.basic.utils.SharedPreferencesUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.bean.VersionBean
import com.velvitor.weekend.merchant.dialog.UpdateDialog
import com.velvitor.weekend.merchant.http.dao.ClientFunctionDao

abstract class AbstractCheckUpdateActivity : LightStatusBarActivity() {

    /**
     * Assigned in checkVersion's success path before any dialog is built; because it is lateinit,
     * reading it before a newer version has been found throws.
     */
    lateinit var builder: DownloadBuilder
    protected var clickCheck = false

    /**
     * Pass true for a user-started check so that a previously skipped version is still offered;
     * the default false respects the skip.
     */
    fun checkVersion(clickCheck: Boolean = false) {
        ClientFunctionDao.getInstance()
            .getAppVersion(object : RCallBack<VersionBean.Response>() {
                override fun onSuccess(t: VersionBean.Response) {
                    if (t.code == 0) {
                        val packageInfo: PackageInfo =
                            packageManager.getPackageInfo(packageName, 0)//获取包信息
                        // longVersionCode exists from API 28 (P); older systems only have the int
                        // versionCode, which is widened here to Long for the comparison.
                        val versionCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            packageInfo.longVersionCode
                        } else {
                            packageInfo.versionCode.toLong()
                        })
                        val versionName = packageInfo.versionName

                        // Elvis binds tighter than >, so a null result becomes 0 and no update is
                        // offered; for example, server versionNo 12 against installed 10 enters
                        // this branch, while 10 against 10 does not.
                        if (t.result?.versionNo ?: 0 > versionCode) {
                            val url = t.result.url
                            val remark = t.result.remark
                            val uiData = UIData.create()
                            uiData.title = getString(R.string.update)
                            uiData.downloadUrl = UrlOperating.getDownloadUrl(url)
                            uiData.content = remark
                            builder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(uiData)
                            //判断是否强制更新
                            if (t.result.isUpdate == 0) {//不强制
                                val updateDialog = UpdateDialog(this@AbstractCheckUpdateActivity)
                                updateDialog.dialogTitle.setText(R.string.update)
                                updateDialog.dialogContent.text = remark
                                updateDialog.tvVersion.text = "New Version: V" + t.result?.versionNum
                                updateDialog.dialogUpdate.text = getString(R.string.update)
                                updateDialog.dialogUpdate.setOnClickListener {
                                    // An optional update downloads in the background with a
                                    // notification and without progress or failure dialogs, then
                                    // closes the prompt.
                                    builder.setDirectDownload(true)
                                    builder.setShowNotification(true)
                                    builder.setShowDownloadingDialog(false)
                                    builder.setShowDownloadFailDialog(false)
                                    builder.executeMission(this@AbstractCheckUpdateActivity)
                                    updateDialog.dismiss()
                                }
                                updateDialog.setCancelable(true)
                                updateDialog.dialogCancel.setOnClickListener {
                                    updateDialog.dismiss()
                                    // Skipping records this versionNo, for example 12, so later
                                    // automatic checks stay quiet until the server reports a
                                    // different number such as 13.
                                    SharedPreferencesUtils.saveIntSharedPreferences(
                                        "jumpVersion",
                                        t.result.versionNo
                                    )
                                }
                                // The dialog is shown if this version was not skipped, or if the
                                // check was user-started, which overrides a stored skip.
                                if (SharedPreferencesUtils.getIntSharedPreferences("jumpVersion")
                                    != t.result.versionNo || clickCheck
                                ) {
                                    updateDialog.show()
                                }
                            } else {//强制
                                val updateDialog = UpdateDialog(this@AbstractCheckUpdateActivity)
                                updateDialog.dialogTitle.setText(R.string.update)
                                // A forced update hides cancel and, together with
                                // setCancelable(false), leaves the update button as the only way
                                // out.
                                updateDialog.dialogCancel.visibility = View.GONE
                                updateDialog.dialogContent.text = remark
                                updateDialog.tvVersion.text = "New Version: V" + t.result?.versionNum
                                updateDialog.dialogUpdate.text = getString(R.string.update_now)
                                // The dialog stays open after the tap, and download progress and
                                // failure appear in dialogs instead of a notification.
                                updateDialog.dialogUpdate.setOnClickListener {
                                    builder.setDirectDownload(true)
                                    builder.setShowNotification(false)
                                    builder.setShowDownloadingDialog(true)
                                    builder.setShowDownloadFailDialog(true)
                                    builder.executeMission(this@AbstractCheckUpdateActivity)
                                }
                                updateDialog.setCancelable(false)
                                updateDialog.show()
                            }
                        }
                    } else {
                        // A non-zero code shows the server's message; onError below only logs the
                        // error.
                        toastMessageShort(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
    }

    /**
     * Repeats checkVersion's request and comparison, but only shows newVersion when the server
     * reports a higher versionNo and hides it otherwise; a non-zero code leaves the view as it
     * was.
     */
    fun setDateBanban(newVersion: View) {
        ClientFunctionDao.getInstance()
            .getAppVersion(object : RCallBack<VersionBean.Response>() {
                override fun onSuccess(t: VersionBean.Response) {
                    if (t.code == 0) {
                        val packageInfo: PackageInfo =
                            packageManager.getPackageInfo(packageName, 0)//获取包信息
                        val versionCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            packageInfo.longVersionCode
                        } else {
                            packageInfo.versionCode.toLong()
                        })

                        if (t.result?.versionNo ?: 0 > versionCode) {
                            newVersion.visibility = View.VISIBLE
                        } else {
                            newVersion.visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
    }

}
