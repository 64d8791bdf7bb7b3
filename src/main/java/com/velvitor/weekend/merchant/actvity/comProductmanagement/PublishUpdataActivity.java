/*
 * Hosts a web-based product editor and turns what the page returns into a save request. onCreate
 * reads the product id, category and a serialized form from the intent, configures the bridged
 * WebView, loads the editor page and pushes the form and its category to the page through the
 * getSort and sendData handlers. Category picks that arrive as ProductsModel events update the
 * form's types and are pushed to the page again. The button asks the page for its data through
 * save, merges that data field by field with the intent form, and then either submits it through
 * setDate when ctype is set or forwards it to a follow-up screen. UploadHandler answers the page's
 * file inputs with camera, recorder or content pickers, and onActivityResult routes each picked
 * result back to it.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.utils.GenerateParameter;
import com.velvitor.netbasic.utils.SPUtils;
import com.velvitor.weekend.merchant.actvity.detail.PubishGoodDetailActivity;
import com.velvitor.weekend.merchant.actvity.detail.SharedSaleInformationActivity;
import com.velvitor.weekend.merchant.bean.DateEntity;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.PublisShoppinglSBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.databinding.ActivityPublishGoodsBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Extends PortraitActivity, from which the progress dialog and toast helpers used in setDate are
 * inherited.
 */
public class PublishUpdataActivity extends PortraitActivity{
    /**
     * Inflated in onCreate; its webview and btnLogin are the views this screen drives.
     */
    ActivityPublishGoodsBinding binding;
    /**
     * Form passed in by the previous screen. It is the only source of originalAmount, feeDes and
     * the start and end times, and the fallback for name, image, type and the lists when the page
     * returns them empty or null. onMessageEvent rewrites its category ids and names in place.
     */
    PublisShoppinglBean appCommoditySaveReqForm;
    /**
     * category is only forwarded to the next screen. id is sent with the submit and forwarded on;
     * when the intent carried none, the merged form gets no id.
     */
    String category,id;
    /**
     * Assigned only as a side effect of getTime, holding the date with hours, minutes and seconds.
     */
    String endTime;
    /**
     * Holds the most recent category JSON from onMessageEvent as received, before it is parsed.
     */
    String jsonString;
    /**
     * Runs on the main thread for each posted ProductsModel while this activity is registered, so
     * the WebView calls below happen on the UI thread. A non-empty save flag closes the screen.
     * finish only schedules the close, so a JSON payload in the same event is still applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel productsModel) {
        if (productsModel != null) {
            if (!TextUtils.isEmpty(productsModel.getSave())) {
                finish();
            }
            if (!TextUtils.isEmpty(productsModel.getJsonString())) {
             jsonString = productsModel.getJsonString();
              try {
                  Gson gson=new Gson();
                  JSONObject openJson=null;
                  // The JSON is used twice: as a JSONObject forwarded unchanged to the page, and
                  // through Gson as a DateEntity so the parent and child category can be copied
                  // into the form.
                  openJson = new JSONObject(jsonString);
                  DateEntity entity=gson.fromJson(openJson.toString(), DateEntity.class);
                  // Ids are turned into strings by concatenation. The child is written before the
                  // parent, both on the types object the form holds, so the sendData call below
                  // carries the new category.
                  appCommoditySaveReqForm.getTypes().getChildren().setId(entity.getData().getChildren().getId()+"");
                  appCommoditySaveReqForm.getTypes().getChildren().setName(entity.getData().getChildren().getName());
                  appCommoditySaveReqForm.getTypes().setName(entity.getData().getName());
                  appCommoditySaveReqForm.getTypes().setId(entity.getData().getId()+"");
                  // getSort receives the category JSON exactly as it arrived; the page's reply is
                  // ignored.
                  binding.webview.callHandler("getSort", openJson, new WVJBWebView.WVJBResponseCallback<Object>() {
                      @Override
                      public void onResult(Object data) {
                      }
                  });

                  Gson gson1= new Gson();
                  // This local shadows the jsonString field, which keeps the incoming category
                  // JSON; the local holds the whole updated form serialized by Gson for sendData.
                  String jsonString = gson1.toJson(appCommoditySaveReqForm);
                  JSONObject openLink= new JSONObject(jsonString);
                  binding.webview.callHandler("sendData", openLink, new WVJBWebView.WVJBResponseCallback<Object>() {
                      @Override
                      public void onResult(Object data) {
                      }
                  });
              } catch (Exception e) {
                  // Any failure, such as malformed JSON or a null form or types, is printed and
                  // the rest of this update is skipped, though fields already written stay
                  // changed.
                  e.printStackTrace();
              }
            }
        }
    }
    /**
     * Set from the intent in initView. A non-empty value means editing: the button is relabelled
     * and save submits through setDate instead of opening the next screen.
     */
    String ctype="";
    int type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPublishGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras stay null.
        id = getIntent().getStringExtra("id");
        // Registered here and unregistered in onDestroy, so category events are received for the
        // whole life of the screen, including while another screen is on top.
        EventBus.getDefault().register(PublishUpdataActivity.this);
        // initPresenter runs first because it reads the form and wires the WebView and button; the
        // button callback later reads ctype, which initView sets before any click can happen.
        initPresenter();
        // The permission prompt appears on every creation, before any upload is requested.
        doSelectImage();
        initView();
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Requests storage and camera permissions for the camera capture that UploadHandler writes to
     * a file. A grant triggers nothing, and nothing waits for the answer.
     */
    private void doSelectImage() {
        // 权限对象
        String[] photo = {
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA};
        // On Android 11 and later, all-files access replaces write storage; camera stays in both
        // lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            photo = new String[]{
                    Permission.MANAGE_EXTERNAL_STORAGE,
                    Permission.CAMERA};
        }
        XXPermissions.with(PublishUpdataActivity.this)
                // 申请多个权限
                .permission(photo)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, and only then
                        // is the app's permission settings page opened; an ordinary denial does
                        // nothing.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(PublishUpdataActivity.this, permissions);
                        }
                    }
                });
    }
    @Override
    public void initView() {
        //获取从上个页面传递过来的参数
        ctype = getIntent().getStringExtra("ctype");
        //如果是修改页面传递过来的参数
        if (!TextUtils.isEmpty(ctype)) {
            // Edit mode only changes the button label here; the save callback also checks ctype to
            // choose between submitting and navigating.
            binding.btnLogin.setText("保存");
        }
    }
    @Override
    public void initPresenter() {
        // Both extras are read before the WebView is set up because the initial push to the page
        // and the save callback both use the form.
        category = getIntent().getStringExtra("category");
        // The form arrives as a Serializable extra; all code below that reads it expects it to be
        // present.
        appCommoditySaveReqForm = (PublisShoppinglBean) getIntent().getSerializableExtra("appCommoditySaveReqForm");

        // Images load automatically, zoom works by gesture without on-screen controls, and file
        // and content access stay enabled for the bridged page.
        binding.  webview.getSettings().setLoadsImagesAutomatically(true);
        binding.   webview.getSettings().setDatabaseEnabled(true);
        binding.  webview.setLongClickable(true);
        binding.  webview.setScrollbarFadingEnabled(true);
        binding.   webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.  webview.setDrawingCacheEnabled(true);
        binding.  webview.getSettings().setLoadWithOverviewMode(false);
        binding.  webview.getSettings().setSaveFormData(true);
        binding.  webview.getSettings().setSupportZoom(true);
        binding.  webview.getSettings().setBuiltInZoomControls(true);
        binding.  webview.getSettings().setDisplayZoomControls(false);
        binding.  webview.getSettings().setAppCacheEnabled(true);
        binding.  webview.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        // JavaScript and DOM storage, enabled further down, are needed because the page talks to
        // this screen only through the bridge handlers.
        binding.  webview.getSettings().setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        binding.  webview.getSettings().setAllowFileAccessFromFileURLs(true);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        binding.  webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.  webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存    打开web page时，不使用cache中的资源
        //设置webview可以显示整个网页
        binding.  webview.getSettings().setUseWideViewPort(true);
        binding.  webview.setInitialScale(100);
        //js
        binding.  webview.getSettings().setJavaScriptEnabled(true);
        binding.   webview.getSettings().setBlockNetworkImage(false);
        binding.   webview.getSettings().setDomStorageEnabled(true);
        binding.  webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.   webview.getSettings().setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5.0 and later, a secure page may not load plain-http subresources;
            // earlier versions keep their own default.
            binding.   webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Together with the initial scale of 100, a text zoom of 100 keeps page text at its own
        // size regardless of the system font scale.
        binding.webview.getSettings().setTextZoom(100);
        // Logs progress and answers the page's file inputs. The console and title overrides only
        // call the default behavior.
        binding.    webview.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Returns an empty full-size frame in place of the default loading indicator for
            // video.
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(PublishUpdataActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("UITest", "onProgressChanged() " + newProgress + "%");
            }

            // Legacy file-chooser entry points used by older WebView versions.
            public void openFileChooser(ValueCallback<Uri> uploadMsg)
            {
                openFileChooser(uploadMsg, "");
            }

            // The accept type is dropped and replaced with an empty string. UploadHandler then
            // splits it into one empty entry that matches no media type, so these calls always end
            // at the generic chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
            {
                // 这里对应html的input标签的accept属性，统一按filesystem处理
                openFileChooser(uploadMsg,"","filesystem");
            }

            // Each request builds a fresh UploadHandler and stores it in mUploadHandler so
            // onActivityResult can hand it the picker result. Because of this, the
            // pending-callback guard inside the handler only covers that one request.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadHandler = new UploadHandler(new Controller());
                mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams){
                // 把accept类型拼成以分号分隔的字符串
                String acceptTypes = "";
                String[] acceptTypeArr = fileChooserParams.getAcceptTypes();
                final int acceptTypeArrLength = acceptTypeArr.length;
                for (int i = 0; i < acceptTypeArrLength; i++)
                {
                    if ((acceptTypeArr[i] != null) && (acceptTypeArr[i].length() != 0))
                    {
                        acceptTypes = acceptTypes + acceptTypeArr[i] + ";";
                    }
                }
                if (acceptTypes.length() == 0)
                {
                    acceptTypes = "*/*";
                }
                final ValueCallback<Uri[]> finalFilePathCallback = filePathCallback;
                // Adapts the single-Uri callback that UploadHandler uses to the array callback the
                // WebView expects. null stays null, which the WebView reads as a cancel, and a Uri
                // becomes a one-element array.
                ValueCallback<Uri> vc = new ValueCallback<Uri>()
                {
                    @Override
                    public void onReceiveValue(Uri value)
                    {
                        Uri[] result = value == null ? null : new Uri[]{value};
                        finalFilePathCallback.onReceiveValue(result);
                    }
                };
                // Calls this chrome client's own three-argument overload, with capture set to
                // filesystem.
                this.openFileChooser(vc,acceptTypes,"filesystem");
                // Returning true tells the WebView that the callback will be answered later. It
                // should then receive a value, null on cancel, before the page can open another
                // chooser.
                return true;
            }

            // Both custom-view overrides are empty, so full-screen requests are ignored and their
            // callback is not called.
            public void onHideCustomView()
            {
            }

            public void onShowCustomView(View view, CustomViewCallback callback)
            {
            }
        });

        //进入排序分组页面
        binding.  webview.registerHandler("enterSort", new WVJBWebView.WVJBHandler<JSONObject, String>() {
            @Override
            public void handler(JSONObject data, WVJBWebView.WVJBResponseCallback<String> callback) {
                // After handing the request to AjaxHandler, each call opens the category list
                // screen with type 3.
                AjaxHandler.onAjaxRequest(data, callback);
                Intent intent = new Intent(PublishUpdataActivity.this, AllCategoriesMerchantActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        //加载页面
        binding. webview.loadUrl(ConstType.URL + "modify-article?biz_token=" + (String) SPUtils.get("biz-token", ""));
        //给h5传值

        try {
            // By this point the editor page load has started, with the stored biz token in the
            // query. The form is then sent twice: as-is to sendData, and to getSort as a
            // DateEntity holding only its parent and child category, the same shape that
            // onMessageEvent parses.
            Gson gson= new Gson();
            String jsonString = gson.toJson(appCommoditySaveReqForm);
            JSONObject openLink= new JSONObject(jsonString);
            DateEntity entity = new DateEntity();
            DateEntity.Data data = new DateEntity.Data();
            DateEntity.Data.chidrenDTO chidrenDTO1 = new DateEntity.Data.chidrenDTO();
           data.setName(appCommoditySaveReqForm.getTypes().getName());
           data.setId(appCommoditySaveReqForm.getTypes().getId()+"");
           chidrenDTO1.setId(appCommoditySaveReqForm.getTypes().getChildren().getId());
           chidrenDTO1.setName(appCommoditySaveReqForm.getTypes().getChildren().getName());
           data.setChildren(chidrenDTO1);
           entity.setData(data);
            JSONObject openJson= new JSONObject(GenerateParameter.getInstance().obj2json(entity));
            binding.webview.callHandler("getSort", openJson, new WVJBWebView.WVJBResponseCallback<Object>() {
                @Override
                public void onResult(Object data) {
                }
            });
            Log.d("666",openLink.toString());
            binding.webview.callHandler("sendData", openLink, new WVJBWebView.WVJBResponseCallback<Object>() {
                @Override
                public void onResult(Object data) {
                }
            });
        } catch (Exception e) {
            // Any failure, including a missing form or types, skips the rest of the initial push,
            // and the page starts without that data.
            e.printStackTrace();
        }
        /**
         * 发布提交
         */
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, view -> binding.webview.callHandler("save", "", new WVJBWebView.WVJBResponseCallback<Object>() {
            @Override
            public void onResult(Object data) {
                // The page answers save with its current editor state as JSON. Gson parses it into
                // PublisShoppinglSBean, and the result is merged with the intent form into a new
                // PublisShoppinglBean.
                JSONObject openJson = null;
                try {
                    openJson = new JSONObject(data.toString());
                    PublisShoppinglSBean editorSaveReqForm;
                    Gson gson = new Gson();
                    editorSaveReqForm = gson.fromJson(openJson.toString(), PublisShoppinglSBean.class);
                    // Name, image and type fall back to the intent form when the page's value is
                    // empty. Itinerary, usage notice, description and remark come from the page
                    // only, with no fallback. Lists fall back only when the page returns null, so
                    // an empty list from the page stays empty.
                    PublisShoppinglBean apiInfoSaveReq = new PublisShoppinglBean();
                    //成功的code
                    apiInfoSaveReq.setCode(editorSaveReqForm.getCode());
                    //id
                    if (!TextUtils.isEmpty(id)) {
                        // The merged form gets an id only when the intent carried one.
                        apiInfoSaveReq.setId(id);
                    }
                    //原价
                    if (!TextUtils.isEmpty(appCommoditySaveReqForm.getOriginalAmount())) {
                        apiInfoSaveReq.setOriginalAmount(appCommoditySaveReqForm.getOriginalAmount());
                    }
                    //名字
                    if (!TextUtils.isEmpty(editorSaveReqForm.getName())) {
                        apiInfoSaveReq.setName(editorSaveReqForm.getName());
                    } else {
                        // A blank page name falls back: if the intent form is named Tour, the
                        // merged form keeps Tour.
                        apiInfoSaveReq.setName(appCommoditySaveReqForm.getName());
                    }

                    if (!TextUtils.isEmpty(editorSaveReqForm.getImage().getUrl())) {
                        // Only the url of the page's image object is kept.
                        apiInfoSaveReq.setImage(editorSaveReqForm.getImage().getUrl());
                    } else {
                        apiInfoSaveReq.setImage(appCommoditySaveReqForm.getImage());
                    }
                    //费用说明
                    if (!TextUtils.isEmpty(appCommoditySaveReqForm.getFeeDes())) {
                        apiInfoSaveReq.setFeeDes(appCommoditySaveReqForm.getFeeDes());
                    }
                    //开始时间
                    if (!TextUtils.isEmpty(appCommoditySaveReqForm.getStartTime())) {
                        apiInfoSaveReq.setStartTime(appCommoditySaveReqForm.getStartTime());
                    }
                    //结束时间
                    if (!TextUtils.isEmpty(appCommoditySaveReqForm.getEndTime())) {
                        apiInfoSaveReq.setEndTime(appCommoditySaveReqForm.getEndTime());
                    }
                    //商品类型
                    if (!TextUtils.isEmpty(editorSaveReqForm.getType().getId())) {
                        // The page's parent type id becomes the merged form's type, which decides
                        // the next screen below.
                        apiInfoSaveReq.setType(editorSaveReqForm.getType().getId());
                    } else {
                        apiInfoSaveReq.setType(appCommoditySaveReqForm.getType());
                    }
                    //父列表
                    apiInfoSaveReq.setTypes(appCommoditySaveReqForm.getTypes());
                    //商品类型
                    if (!TextUtils.isEmpty(editorSaveReqForm.getType().getId())) {
                        //父类型
                        PublisShoppinglBean.TypeDTO typeDTO = new PublisShoppinglBean.TypeDTO();
                        //子类型
                        PublisShoppinglBean.TypeDTO.ChildrenDTO childrenDTO = new PublisShoppinglBean.TypeDTO.ChildrenDTO();
                        childrenDTO.setName(editorSaveReqForm.getType().getChildren().getName());
                        // Parent id, parent name and child name come from the page, but the child
                        // id is copied from the intent form's types, which onMessageEvent keeps
                        // current. For example, page type 7 named A with child B, and form child
                        // id 12, give types 7/A with child 12/B.
                        childrenDTO.setId(appCommoditySaveReqForm.getTypes().getChildren().getId());
                        typeDTO.setId(editorSaveReqForm.getType().getId());
                        typeDTO.setName(editorSaveReqForm.getType().getName());
                        typeDTO.setChildren(childrenDTO);
                // Replaces the types copied from the intent form just above.
                apiInfoSaveReq.setTypes(typeDTO);
                    }
                    //行程介绍
                    if (!TextUtils.isEmpty(editorSaveReqForm.getItinerary())) {
                        apiInfoSaveReq.setItinerary(editorSaveReqForm.getItinerary());
                    }
                    //使用说明
                    if (!TextUtils.isEmpty(editorSaveReqForm.getUsageNotice())) {
                        apiInfoSaveReq.setUsageNotice(editorSaveReqForm.getUsageNotice());
                    }
                    //描述
                    if (!TextUtils.isEmpty(editorSaveReqForm.getDescription())) {
                        apiInfoSaveReq.setDescription(editorSaveReqForm.getDescription());
                    }
                    //备注
                    if (!TextUtils.isEmpty(editorSaveReqForm.getRemark())) {
                        apiInfoSaveReq.setRemark(editorSaveReqForm.getRemark());
                    }
                    //files
                    if (editorSaveReqForm.getFiles() != null) {
                        // Each page file becomes a new FilesDTO with only its type and url copied.
                        List<PublisShoppinglBean.FilesDTO> filesDTOS = new ArrayList<>();
                        for (int j = 0; j < editorSaveReqForm.getFiles().size(); j++) {
                            PublisShoppinglBean.FilesDTO filesDTO = new PublisShoppinglBean.FilesDTO();
                            filesDTO.setType(editorSaveReqForm.getFiles().get(j).getType());
                            filesDTO.setUrl(editorSaveReqForm.getFiles().get(j).getUrl());
                            filesDTOS.add(filesDTO);
                        }
                        apiInfoSaveReq.setFiles(filesDTOS);
                    }else {
                        //files获取第一个页面传递的files
                        apiInfoSaveReq.setFiles(appCommoditySaveReqForm.getFiles());
                    }
                    // NormListDTO
                    if (editorSaveReqForm.getNormList() != null) {
                        List<PublisShoppinglBean.NormListDTO> normListDTOS = new ArrayList<>();
                        for (int j = 0; j < editorSaveReqForm.getNormList().size(); j++) {
                            // Each norm is rebuilt with its nested amount list. Original amount,
                            // status, stock, id and attribute value id are turned into strings by
                            // concatenation, so a stock of 20 becomes "20".
                            PublisShoppinglBean.NormListDTO normListDTO = new PublisShoppinglBean.NormListDTO();
                            //amountList
                            List<PublisShoppinglBean.NormListDTO.AmountListDTO> amountListDTOS = new ArrayList<>();
                            //amountList
                            for (int r = 0; editorSaveReqForm.getNormList().get(j).getAmountList().size() > r; r++) {
                                // Amount ids are turned into strings the same way; amount, name,
                                // level and type are copied unchanged. A norm whose amount list is
                                // empty gets an empty list.
                                PublisShoppinglBean.NormListDTO.AmountListDTO amountListDTO = new PublisShoppinglBean.NormListDTO.AmountListDTO();
                                amountListDTO.setAmount(editorSaveReqForm.getNormList().get(j).getAmountList().get(r).getAmount());
                                amountListDTO.setName(editorSaveReqForm.getNormList().get(j).getAmountList().get(r).getName());
                                amountListDTO.setId (editorSaveReqForm.getNormList().get(j).getAmountList().get(r).getId() + "");
                                amountListDTO.setLevel(editorSaveReqForm.getNormList().get(j).getAmountList().get(r).getLevel());
                                amountListDTO.setType(editorSaveReqForm.getNormList().get(j).getAmountList().get(r).getType());
                                amountListDTOS.add(amountListDTO);
                            }

                            normListDTO.setImage(editorSaveReqForm.getNormList().get(j).getImage());
                            normListDTO.setOriginalAmount(editorSaveReqForm.getNormList().get(j).getOriginalAmount() + "");
                            normListDTO.setWeight(editorSaveReqForm.getNormList().get(j).getWeight());
                            normListDTO.setStatus(editorSaveReqForm.getNormList().get(j).getStatus() + "");
                            normListDTO.setTotalStock(editorSaveReqForm.getNormList().get(j).getTotalStock() + "");
                            normListDTO.setId(editorSaveReqForm.getNormList().get(j).getId() + "");
                            normListDTO.setAtrValId(editorSaveReqForm.getNormList().get(j).getAtrValId() + "");
                            normListDTO.setAmountList(amountListDTOS);
                            normListDTOS.add(normListDTO);
                        }
                        apiInfoSaveReq.setNormList(normListDTOS);
                    }else {
                        //normList获取第一个页面传递的
                        apiInfoSaveReq.setNormList(appCommoditySaveReqForm.getNormList());
                    }
                    // amountList
                    if (editorSaveReqForm.getAmountList() != null) {
                        // The top-level amount list is rebuilt with the same field conversion used
                        // for the amounts nested in norms.
                        List<PublisShoppinglBean.AmountListDTO> amountListDTOS = new ArrayList<>();
                        //amountList
                        for (int y = 0; editorSaveReqForm.getAmountList().size() > y; y++) {
                            //amountList
                            PublisShoppinglBean.AmountListDTO amountList = new PublisShoppinglBean.AmountListDTO();
                            amountList.setAmount(editorSaveReqForm.getAmountList().get(y).getAmount());
                            amountList.setName(editorSaveReqForm.getAmountList().get(y).getName());
                            amountList.setId(editorSaveReqForm.getAmountList().get(y).getId() + "");
                            amountList.setLevel(editorSaveReqForm.getAmountList().get(y).getLevel());
                            amountList.setType(editorSaveReqForm.getAmountList().get(y).getType());
                            amountListDTOS.add(amountList);
                        }
                        apiInfoSaveReq.setAmountList(amountListDTOS);
                    }else {
                        apiInfoSaveReq.setAmountList(appCommoditySaveReqForm.getAmountList());
                    }
                    if (editorSaveReqForm.getHotelAtr() != null) {
                        // Hotel attributes are copied unchanged: id, name, require flag and value.
                        List<PublisShoppinglBean.HotelAtrDTO> hotelAtrDTOS = new ArrayList<>();
                        for (int j = 0; editorSaveReqForm.getHotelAtr().size() > j; j++) {
                            PublisShoppinglBean.HotelAtrDTO hotelAtrDTO = new PublisShoppinglBean.HotelAtrDTO();
                            hotelAtrDTO.setId(editorSaveReqForm.getHotelAtr().get(j).getId());
                            hotelAtrDTO.setName(editorSaveReqForm.getHotelAtr().get(j).getName());
                            hotelAtrDTO.setRequire(editorSaveReqForm.getHotelAtr().get(j).getRequire());
                            hotelAtrDTO.setValue(editorSaveReqForm.getHotelAtr().get(j).getValue());
                            hotelAtrDTOS.add(hotelAtrDTO);
                        }
                        apiInfoSaveReq.setHotelAtr(hotelAtrDTOS);
                    }else {
                        apiInfoSaveReq.setHotelAtr(appCommoditySaveReqForm.getHotelAtr());
                    }
                    // Edit mode submits directly whatever the page's code. Otherwise the merged
                    // form goes to the next screen only when the code is 1, and any other code
                    // does nothing.
                    if (!TextUtils.isEmpty(ctype)) {
                        setDate(apiInfoSaveReq);
                    } else {
                        if (apiInfoSaveReq.getCode() == 1) {
                            // Type "5" opens the goods detail screen and any other type opens the
                            // shared sale information screen; both receive the merged form,
                            // category and id.
                            if (apiInfoSaveReq.getType().equals("5")) {
                                Intent intent = new Intent(PublishUpdataActivity.this, PubishGoodDetailActivity.class);
                                intent.putExtra("appCommoditySaveReqForm", apiInfoSaveReq);
                                intent.putExtra("category", category);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(PublishUpdataActivity.this, SharedSaleInformationActivity.class);
                                intent.putExtra("appCommoditySaveReqForm", apiInfoSaveReq);
                                intent.putExtra("category", category);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is printed, and nothing is merged or sent.
                    e.printStackTrace();
                }
            }
        }));
}

    /**
     * Logs the date's milliseconds and formats it as two-digit day, two-digit month and four-digit
     * year separated by slashes, in the default time zone.
     */
    private String getTime3(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        return sf.format(date);
    }
    /**
     * Returns the same day/month/year text as getTime3, and also stores the full date with hours,
     * minutes and seconds in endTime, so each call overwrites that field.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat0 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        endTime = dateFormat0.format(date);
        return dateFormat.format(date);
    }

    /**
     * Handler for the latest file request. It is replaced on every chooser call and read by
     * onActivityResult.
     */
    UploadHandler mUploadHandler;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results for request code 4 are routed, and only after a chooser has created a
        // handler.
        if (requestCode == Controller.FILE_SELECTED && mUploadHandler != null) {
            // With no returned data, the single-argument onResult looks for the file the camera
            // was asked to write.
            if (intent == null || intent.getData() == null) {
                mUploadHandler.onResult(resultCode);// nothing selected, still need to handle callback
            } else {
                mUploadHandler.onResult(resultCode, intent);
            }
        }
        // super still runs for every result, whether or not it was routed.
        super.onActivityResult(requestCode, resultCode, intent);
    }
    /**
     * Gives UploadHandler the host activity and the request code that all its pickers use.
     */
    class Controller {
        final static int FILE_SELECTED = 4;
        Activity getActivity() {
            return PublishUpdataActivity.this;
        }
    }
    /**
     * Turns one page file request into a picker or capture intent, remembers the page callback and
     * the camera file path, and answers the callback when the activity result arrives.
     */
    class UploadHandler{
        static final int REQUEST_IMAGE_GET = 1;
        private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        /**
         * cameraFile and imageUri are rewritten by each createCameraIntent call.
         */
        private File cameraFile;
        private Uri imageUri;
        public UploadHandler(Controller controller) {
            mController = controller;
        }
        String getFilePath() {
            return mCameraFilePath;
        }
        boolean handled() {
            return mHandled;
        }
        @SuppressLint("WrongConstant")
        void onResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
                // Couldn't resolve an activity, we are going to try again so skip
                // this result.
                mCaughtActivityNotFoundException = false;
                return;
            }
            // The picked Uri is used only for RESULT_OK with an intent; anything else starts as
            // null.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null:intent.getData();
            // As we ask the camera to save the result of the user taking a
            // picture, the camera returns no URI here if it is taken.
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                // Camera case: the path prepared by createCameraIntent is checked, and an existing
                // file becomes the result as a file Uri and is announced to the media scanner.
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    mController.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // The page callback receives the Uri or null. mUploadMessage is not cleared, so this
            // handler accepts no further request.
            mUploadMessage.onReceiveValue(result);
            mHandled = true;
            mCaughtActivityNotFoundException = false;
        }
        @SuppressLint("Override")
        void onResult(int resultCode) {
            if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
                mCaughtActivityNotFoundException = false;
                return;
            }
            // A missing or failed result leaves null, which the page reads as a cancel. On
            // RESULT_OK, the prepared camera file is returned if it exists.
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    mController.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            mUploadMessage.onReceiveValue(result);
            mHandled = true;
            mCaughtActivityNotFoundException = false;
        }
        private Controller mController;
        @SuppressLint("WrongConstant")
        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // A handler serves one request; once a callback is stored, further calls return at
            // once.
            if (mUploadMessage != null) {
                return;
            }
            mUploadMessage = uploadMsg;
            String[] acceptTypes = acceptType.split(";");
            String acceptTypesStr = acceptTypes[0];
            if(acceptTypes.length > 1) {
                selectImageVideo(acceptTypes);
            } else {
                // An empty capture counts as filesystem. With filesystem, an accept entry such as
                // capture=camera overrides it, and the last such entry wins.
                String captureMode = capture.length() > 0 ? capture : "filesystem";
                if (capture.equals("filesystem")) {
                    // accept中带有capture=xxx时以它为准
                    for (String acceptTypeCapture : acceptTypes) {
                        String[] acceptTypeCaptureStr = acceptTypeCapture.split("=");
                        if (acceptTypeCaptureStr.length == 2 && "capture".equals(acceptTypeCaptureStr[0])) {
                            captureMode = acceptTypeCaptureStr[1];
                        }
                    }
                }
                // Cleared before the intents are built; only createCameraIntent sets it again, so
                // video and audio requests leave it null unless the generic chooser is built.
                mCameraFilePath = null;
                // Each media type goes straight to capture when captureMode names its device.
                // Otherwise it shows a chooser whose main option picks content of that type and
                // whose extra option is capture.
                if (acceptTypesStr.equals("image/*")){
                    if (captureMode.equals("camera")) {
                        startActivity(createCameraIntent());
                    } else {
                        Intent chooser = createChooserIntent(createCameraIntent());
                        chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("image/*"));
                        startActivity(chooser);
                    }
                    return;
                } else if(acceptTypesStr.equals("video/*")){
                    if (captureMode.equals("camcorder")) {
                        startActivity(createCamcorderIntent());
                    } else {
                        Intent chooser = createChooserIntent(createCamcorderIntent());
                        chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("video/*"));
                        startActivity(chooser);
                    }
                    return;
                } else if(acceptTypesStr.equals("audio/*")){
                    if (captureMode.equals("microphone")) {
                        startActivity(createSoundRecorderIntent());
                    } else {
                        Intent chooser = createChooserIntent(createSoundRecorderIntent());
                        chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("audio/*"));
                        startActivity(chooser);
                    }
                    return;
                }
            }
            startActivity(createDefaultOpenableIntent());
        }
        private void startActivity(Intent intent) {
            // Every picker uses request code 4, the code onActivityResult routes to the handler.
            startActivity(intent, Controller.FILE_SELECTED);
        }
        /**
         * If the intent cannot be resolved, the flag is set and the generic chooser is tried. If
         * that fails too, a toast reading uploads_disabled is shown and no picker runs.
         */
        private void startActivity(Intent intent, int requestCode) {
            try {
                mController.getActivity().startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                try {
                    mCaughtActivityNotFoundException = true;
                    mController.getActivity().startActivityForResult(createDefaultOpenableIntent(), Controller.FILE_SELECTED);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(mController.getActivity(), "uploads_disabled", Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
        /**
         * The main intent picks any openable content, and camera, camcorder and recorder are
         * offered as extra options. Building it also prepares a new camera file path, replacing
         * any earlier one.
         */
        private Intent createDefaultOpenableIntent() {
            // Create and return a chooser with the default OPENABLE
            // actions including the camera, camcorder and sound
            // recorder where available.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooser = createChooserIntent(createCameraIntent(), createCamcorderIntent(), createSoundRecorderIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }
        /**
         * The given intents appear as initial options next to the EXTRA_INTENT that callers add
         * afterwards; the chooser title is the literal choose_upload.
         */
        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "choose_upload");
            return chooser;
        }
        private Intent createOpenableIntent(String type) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            return i;
        }
        /**
         * Path the camera is asked to write to; both onResult overloads read it.
         */
        private String mCameraFilePath;
        /**
         * Set when a start failed and the generic chooser was launched instead; every answered
         * result clears it.
         */
        private boolean mCaughtActivityNotFoundException;
        /**
         * Page callback for the current request. Nothing in this class clears it once set.
         */
        private ValueCallback<Uri> mUploadMessage;
        /**
         * Becomes true after the callback is answered; exposed through handled().
         */
        private boolean mHandled;

        /**
         * Prepares a capture intent that writes to a new JPEG in a browser-photos folder under the
         * public DCIM directory. The file is named by the current time in milliseconds, and its
         * path is stored for the result handlers.
         */
        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                    File.separator + "browser-photos");
            // The return value is not checked; an existing folder is simply reused.
            cameraDataDir.mkdirs();
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator +
                    System.currentTimeMillis() + ".jpg";
            cameraFile = new File(mCameraFilePath);
            // Below Android 7.0, a file Uri is handed to the camera. From 7.0 on, a file Uri
            // passed to another app is rejected, so a FileProvider content Uri is used together
            // with the read grant.
            if(Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraFile);
            } else {
                // 临时添加一个拍照所得存储照片的权限（如果不加这个权限就需要去AndroidManifest把这部分功能的provider标签里面加grant-uri- permissions属性）
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(PublishUpdataActivity.this, "com.velvitor.weekend.merchant.FileProvider", cameraFile);//通过FileProvider创建一个content类型的Uri
            }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            return cameraIntent;
        }
        private Intent createCamcorderIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        private Intent createSoundRecorderIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
        /**
         * Used when the page accepts several types. It asks for a single item restricted to those
         * MIME types through EXTRA_MIME_TYPES, and starts only if some app resolves the intent. It
         * bypasses the fallback in startActivity.
         */
        public void selectImageVideo(String... param) {
            Intent intent = new Intent();
            intent.setType("*/*");//无类型限制
            List acceptedMimeTypes = Arrays.asList(param);
            List mimeTypesTemp = new ArrayList();
            mimeTypesTemp.addAll(acceptedMimeTypes);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, (ArrayList)mimeTypesTemp);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
            if(intent.resolveActivity(PublishUpdataActivity.this.getPackageManager()) != null) {
                PublishUpdataActivity.this.startActivityForResult(intent, Controller.FILE_SELECTED);
            }
        }

        /**
         * @param uri 媒体文件的uri
         * @TODO：根据URI解析出文件的绝对路径
         */
        private String uriToPath(Uri uri) {
            // Media documents are looked up by id in the external images table, download documents
            // by id under the public downloads provider, other content Uris by querying them
            // directly, and file Uris by their path. Anything else gives null.
            String filePath = null;
            if (DocumentsContract.isDocumentUri(PublishUpdataActivity.this, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // The document id is split at the colon, so an id such as image:42 gives the
                    // selection _id=42.
                    String id = docId.split(":")[1];// 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    filePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if (
                        "com.android.providers.downloads.documents".equals(uri.getAuthority()) ) {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads content Uri.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    filePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                filePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            }
            return filePath;
        }
        /**
         * Reads the DATA column of the first matching row and closes the cursor whether or not a
         * row was found. A null cursor or an empty result gives null.
         */
        private String getImagePath(Uri uri, String selection) {
            String path = null;
            Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.
                            getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
            return path;
        }
    }
    /**
     * Submits the merged form in edit mode. A progress dialog is shown until the callback runs,
     * and the values are passed positionally to getCommsave, so their order must match that
     * method.
     */
    public void setDate(PublisShoppinglBean apiInfoSaveReq) {
        String roTypeId = apiInfoSaveReq.getTypes().getChildren().getId() + "";
        //提交
        showProgressDialog();
        // The category ids sent here are the merged form's types. The code argument is always "0".
        MerchantFunctionDao.getInstance()
                .getCommsave(
                        id,                     //id 待定
                        apiInfoSaveReq.getName() + "", //产品名称
                        "0",           //修改code传
                        apiInfoSaveReq.getTypes().getId() + "",           //类型 types传来的 第一个列表父ID
                        roTypeId,           //类型 types传来的  儿子ID
                        apiInfoSaveReq.getOriginalAmount(),   //价格
                        apiInfoSaveReq.getRemark(),           //备注
                        apiInfoSaveReq.getImage(),           //图片
                        apiInfoSaveReq.getDescription(),     //描述
                        apiInfoSaveReq.getSalesStatus() + "",  //状态 待定
                        apiInfoSaveReq.getItinerary(),      //行程说明
                        apiInfoSaveReq.getUsageNotice(),     //使用说明
                        apiInfoSaveReq.getFeeDes(),          //费用说明
                        apiInfoSaveReq.getHotelAtr(),       //规格列表
                        apiInfoSaveReq.getAmountList(),        //价格范围列表
                        apiInfoSaveReq.getNormList(),         //规格组列表
                        apiInfoSaveReq.getNormAtrName(),            //规格名字
                        apiInfoSaveReq.getStartTime(),            //开始时间
                        apiInfoSaveReq.getEndTime(),                 //结束时间
                        apiInfoSaveReq.getFiles(),               //轮播图封面封面
                        apiInfoSaveReq.getRoTypeId(),
                        new RCallBack<ResBean>() {
                            @SuppressLint("UseRequireNonNull")
                            @Override
                            public void onSuccess(ResBean bean) {
                                // On a code of 0, a ProductsModel with delete 1 and save "1" is
                                // posted before the screen closes. Every ProductsModel subscriber
                                // receives it, this activity included while registered, and its
                                // save flag makes onMessageEvent call finish as well.
                                closeProgressDialog();
                                if (bean.getCode() == 0) {
                                    ProductsModel productsModel = new ProductsModel();
                                    productsModel.setDelete(1);
                                    productsModel.setSave("1");
                                    EventBus.getDefault().post(productsModel);
                                    finish();
                                } else {
                                    // Any other code keeps the screen open and shows the server's
                                    // message.
                                    toastMessageShort(bean.getMsg());
                                }
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                // An error closes the dialog and shows a message; the screen
                                // stays open.
                                closeProgressDialog();
                                toastMessageShort("网络异常，请稍后再试");
                            }
                        });
    }
    /**
     * Nothing is loaded here; the setup work happens in initPresenter and initView.
     */
    @Override
    public void initData() {
    }
}
