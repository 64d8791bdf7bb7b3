/*
 * Shows a web page from a url handed over by actionStart, with a button card that can return
 * RESULT_OK to the caller. onCreate inflates the binding, then runs initPresenter, initView and
 * initData in that order. initView sets up the WebView and starts the load, and initData then
 * shows a progress dialog that either WebView callback closes. The type extra decides the card:
 * "0" shows it and any other value hides it.
 */
package com.velvitor.weekend.merchant.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.velvitor.basic.abstrakt.LightStatusBarActivity
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.weekend.merchant.databinding.ActivityWebViewBinding

class WebViewActivity : LightStatusBarActivity()  {
    private lateinit var type: String
    private lateinit var url: String
    private lateinit var binding: ActivityWebViewBinding

    companion object {
        /**
         * Results come back to the caller under request code 1001, and RESULT_OK is set only by
         * the button tap in initView. Missing url and title default to empty strings, so this
         * path never passes null extras.
         */
        fun actionStart(activity:Activity,type:String,url:String="",title:String="") {
            val intent = Intent(activity, com.velvitor.weekend.merchant.web.WebViewActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("url",url)
            intent.putExtra("title",title)
            activity.startActivityForResult(intent,1001)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        // Kotlin's toString on a null String? gives the text "null", so a missing extra still
        // fills the lateinit field and never throws here.
        type = intent.getStringExtra("type").toString()
    }

    override fun initView() {
        type = intent.getStringExtra("type").toString()
        url = intent.getStringExtra("url").toString()
        setWebView()


        // Passing empty content means only the url branch can load anything, and an empty url
        // loads nothing.
        showContent("",url)

        if (type == "1") {
            binding.cardView.visibility = View.GONE
        } else if (type == "0"){
            binding.cardView.visibility = View.VISIBLE
        }else {
            binding.cardView.visibility = View.GONE
        }

        // actionStart's default empty title fails the check below, so the layout keeps its own
        // title.
        var title = intent.getStringExtra("title").toString()

        if (!TextUtils.isEmpty(title)){
            binding.title.setTitle(title)
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn){
            setResult(RESULT_OK)
            finish()
        }

    }

    private fun setWebView() {
        binding.webView.webViewClient = object :WebViewClient(){
            // Both this and onProgressChanged close the dialog, so it may be asked to close more
            // than once per page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                closeProgressDialog()
            }
        }
        binding.webView.webChromeClient =object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a value of 100 passes, e.g. 99 keeps the dialog open.
                if (newProgress>99){
                    closeProgressDialog()
                }
            }
        }
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSetting = binding.webView.getSettings()
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.defaultTextEncodingName = "utf-8"//设置字符编码
        // 1024 * 1024 * 8 = 8,388,608 bytes.
        webSetting.setAppCacheMaxSize((1024 * 1024 * 8).toLong()) //设置缓冲大小，我设的是8M
        webSetting.setNeedInitialFocus(false)
        webSetting.allowFileAccess = true
        webSetting.setAppCacheEnabled(true)
        webSetting.setAppCachePath(application.cacheDir.absolutePath)
        webSetting.databaseEnabled = true
        webSetting.setSupportZoom(true)
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSetting.loadsImagesAutomatically = true  //自动加载图片
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun initData() {
        showProgressDialog()
    }
    private fun showContent(content: String, url: String) {
        // If both arguments are non-empty, the url load below follows and replaces this html.
        if (!TextUtils.isEmpty(content)) {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url)
        }
    }
}
