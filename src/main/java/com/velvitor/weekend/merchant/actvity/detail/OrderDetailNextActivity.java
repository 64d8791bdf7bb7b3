/*
 * Shows one product's details to the merchant and lets them delete it or open the edit screen. The
 * product id and a serializable save form come from the launching intent. initPresenter reads the
 * extras and, unless "shopping" is "5", requests the price list and copies it into the form's
 * amount list. initView wires the buttons and starts setDate, which fills the name, remark, type
 * and image grid. It then loads a web page in a bridge WebView and sends it the form and its
 * category. File uploads from that page go through UploadHandler, and onActivityResult hands each
 * result back to the handler that started it. The screen closes itself when an EventBus
 * ProductsModel with a non-empty save value arrives.
 */
package com.velvitor.weekend.merchant.actvity.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.utils.GenerateParameter;
import com.velvitor.netbasic.utils.SPUtils;
import com.velvitor.weekend.merchant.actvity.comProductmanagement.PublishUpdataActivity;
import com.velvitor.weekend.merchant.adpter.OrderDetaiNextldapter;
import com.velvitor.weekend.merchant.bean.DateEntity;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.PublishListBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.ShoppingDetailBean;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.databinding.ActivityOrderDetailNextBinding;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.view.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Screen that shows a product's details and offers delete and edit actions, plus the file-upload
 * plumbing the embedded page needs.
 */
public class OrderDetailNextActivity extends PortraitActivity {

    private ActivityOrderDetailNextBinding binding;
    /**
     * Product id from the "id" extra; it keys the info, price-list and delete requests and is
     * passed on to the edit screen.
     */
    private String id;
    private String type;

    /**
     * 分类id
     */
    private String typeId;

    private OrderDetaiNextldapter orderDetaildapter;

    /**
     * 状态
     */
    private int Status = 0;

    /**
     * Form passed in under "appCommoditySaveReqForm"; it is assigned in initView, gets its amount
     * list replaced by the price-list callback, and is forwarded to the edit screen and to the web
     * page.
     */
    PublisShoppinglBean appCommoditySaveReqForm;

    private String category;

    DingDeteleDialog dingDeteleDialog;
    DingDeteleDialog dingUpdataDialog;
    /**
     * Image URLs from the product info response, in response order, shown three per row by the
     * grid adapter.
     */
    private List<String> mList;
    /**
     * Raw "shopping" extra; the value "5" skips the price-list request.
     */
    private String shopping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailNextBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Registered here and unregistered in onDestroy, so onMessageEvent is only delivered while
        // this screen exists.
        EventBus.getDefault().register(this);
        setContentView(view);
        // initPresenter has to run first: it sets id, which initView passes to setDate and to the
        // edit screen.
        initPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; a model whose save value is non-empty closes this screen,
     * while a null model or an empty save value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel productsModel){
        if(productsModel!=null){
            if(!TextUtils.isEmpty(productsModel.getSave())){
                finish();
            }
        }
    }


    @Override
    public void initPresenter() {
        binding.title.setTitle("商品信息");
        id = getIntent().getStringExtra("id");
        category = getIntent().getStringExtra("category");
        Status = getIntent().getIntExtra("Status", 0);
        shopping = getIntent().getStringExtra("shopping");
        typeId = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        mList = new ArrayList<>();
        binding.recylist.setLayoutManager(new GridLayoutManager(this, 3));
        orderDetaildapter = new OrderDetaiNextldapter(this);
        binding.recylist.setAdapter(orderDetaildapter);
        if(Status==0){
            binding.lystatus.setVisibility(View.GONE);
        }else{
            binding.lystatus.setVisibility(View.VISIBLE);
        }
        // Each price-list entry is copied into an AmountListDTO, with id, level and type turned
        // into strings by concatenating "". For example, level 2 becomes "2".
        if(!shopping.equals("5")) {
            MerchantFunctionDao.getInstance().getPriceList(id, new RCallBack<PublishListBean>() {
                @Override
                public void onSuccess(PublishListBean publishlBean) {
                    closeProgressDialog();
                    if (publishlBean.getCode() == 0) {
                        List<PublisShoppinglBean.AmountListDTO> amountListDTOS = new ArrayList<>();
                        for (int i = 0; publishlBean.getResult().size() > i; i++) {
                            PublisShoppinglBean.AmountListDTO amountList = new PublisShoppinglBean.AmountListDTO();
                            amountList.setAmount(publishlBean.getResult().get(i).getAmount());
                            amountList.setId(publishlBean.getResult().get(i).getId() + "");
                            amountList.setLevel(publishlBean.getResult().get(i).getLevel() + "");
                            amountList.setName(publishlBean.getResult().get(i).getName());
                            amountList.setType(publishlBean.getResult().get(i).getType() + "");
                            amountListDTOS.add(amountList);
                        }
                        // Replaces the form's whole amount list. With an empty result the form
                        // ends up with an empty list, not the one it arrived with.
                        appCommoditySaveReqForm.setAmountList(amountListDTOS);
                    } else {
                        // A non-zero code only shows the server message, and the form keeps its
                        // previous amounts.
                        toastMessageShort(publishlBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    closeProgressDialog();
                }
            });
        }
    }

    @Override
    public void initView() {
        //删除
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyDetele, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetele();
            }
        });

        //修改

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyUpdata, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderDetailNextActivity.this, PublishUpdataActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
                intent.putExtra("category", category);
                intent.putExtra("ctype", "1");
                intent.putExtra("type", type);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
            }
        });


        // Starts the asynchronous info request; the views are filled only when the callback
        // arrives.
        setDate();
        // The form is read from the intent only here, after the price-list request has already
        // been started in initPresenter.
        appCommoditySaveReqForm = (PublisShoppinglBean) getIntent().getSerializableExtra("appCommoditySaveReqForm");
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);//开启 DatabaseStorage API 功能
        binding.webview.setLongClickable(true);
        binding.webview.setScrollbarFadingEnabled(true);
        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.setDrawingCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//设置是否可缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Together with LOAD_NO_CACHE, the page is always fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，总是从网络上取数据
        binding.webview.setInitialScale(100);//初始化时缩放

        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);// 允许图片
        webSettings.setDomStorageEnabled(true);//支持存储
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page may not load http resources. The mode setting exists only from Lollipop.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);// 设置 HTTPS 与 HTTP 混合问题
        }
        webSettings.setTextZoom(100); //百分比指定页面的文本缩放
        // Most callbacks only call super or log; the custom video view callbacks do nothing, and
        // the file-chooser callbacks route into UploadHandler.
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                } else {

                }
            }


            @Override
            public View getVideoLoadingProgressView() {
                // Gives the WebView an empty full-size frame to use as its video loading
                // indicator.
                FrameLayout frameLayout = new FrameLayout(OrderDetailNextActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("UITest", "onProgressChanged() " + newProgress + "%");
            }

            // The legacy chooser overloads chain into each other: no accept type becomes "", and
            // no capture value becomes "filesystem".
            public void openFileChooser(ValueCallback<Uri> uploadMessage) {

                openFileChooser(uploadMessage, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                openFileChooser(uploadMsg, "", "filesystem");
            }

            //Android 5.0 以下的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Each request gets a new handler, so the "already pending" guard in UploadHandler
                // only applies within that one handler.
                mUploadHandler = new UploadHandler(new Controller());
                mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
            }

            //Android 5.0+ (API level21) 及以上的调用，
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback, FileChooserParams fileChooserParams) {
                String acceptTypes = "";
                for (int i = 0; i < fileChooserParams.getAcceptTypes().length; i++) { //为了适配多个类型拼在一起
                    if (fileChooserParams.getAcceptTypes()[i] == null || fileChooserParams.getAcceptTypes()[i].length() == 0) {
                        continue;
                    } else {
                        acceptTypes += fileChooserParams.getAcceptTypes()[i] + ";";
                    }
                }
                final String filter = (acceptTypes.length() == 0) ? "*/*" : acceptTypes;
                final ValueCallback<Uri[]> finalFilePathCallback = uriCallback;
                openFileChooser(new ValueCallback<Uri>() {   //转成Android 5.0以下规定的赋值类型，这里转接一下
                    @Override
                    public void onReceiveValue(Uri uri) {
                        Uri[] uris;
                        // One chosen Uri becomes a one-element array; null (nothing chosen or
                        // cancelled) is passed on as null.
                        if (uri != null) {
                            uris = new Uri[]{uri};
                        } else {
                            uris = null;
                        }
                        finalFilePathCallback.onReceiveValue(uris);
                    }
                }, filter, "filesystem");
                // Returning true tells the WebView that the app shows the chooser and will call
                // the callback itself.
                return true;

            }

        });
        // The page URL carries the stored "biz-token" value, or an empty string if none is stored,
        // as the biz_token query parameter.
        binding.webview.loadUrl(ConstType.URL + "article-info?biz_token=" + SPUtils.get("biz-token", ""));
        try {
            Gson gson = new Gson();
            // Gson turns the form into JSON, which is reparsed into a JSONObject because the
            // bridge call takes that type.
            String formJson = gson.toJson(appCommoditySaveReqForm);
            JSONObject formObject = new JSONObject(formJson);
            DateEntity dateEntity = new DateEntity();
            DateEntity.Data data = new DateEntity.Data();
            DateEntity.Data.chidrenDTO chidrenDTO = new DateEntity.Data.chidrenDTO();
            // The category sent to the page is built from the form's types entry: its name and id,
            // and its single child's id and name.
            data.setName(appCommoditySaveReqForm.getTypes().getName());
            data.setId(appCommoditySaveReqForm.getTypes().getId() + "");
            chidrenDTO.setId((appCommoditySaveReqForm.getTypes().getChildren().getId()));
            chidrenDTO.setName(appCommoditySaveReqForm.getTypes().getChildren().getName());
            data.setChildren(chidrenDTO);
            dateEntity.setData(data);
            String sortJson = GenerateParameter.getInstance().obj2json(dateEntity);
            JSONObject sortObject = new JSONObject(sortJson);
            // "getSort" is called before "sendData"; the page's replies to both are ignored.
            binding.webview.callHandler("getSort", sortObject, new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void onResult(Object data) {
                }
            });
            binding.webview.callHandler("sendData", formObject, new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void onResult(Object data) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches the product info for id. On code 0 it fills the name, remark and type, and appends
     * every file URL to mList before handing the list to the adapter. Any other code shows the
     * server message.
     */
    public void setDate() {
        MerchantFunctionDao.getInstance().getInfo(id, new RCallBack<ShoppingDetailBean>() {
            @Override
            public void onSuccess(ShoppingDetailBean shoppingDetailBean) {
                closeProgressDialog();
                if (shoppingDetailBean.getCode() == 0) {
                    binding.tvName.setText(shoppingDetailBean.getResult().getName());
                    binding.tvContent.setText(shoppingDetailBean.getResult().getRemark());
                    // A null file list leaves mList as it was, and the adapter still receives it.
                    if (shoppingDetailBean.getResult().getFiles() != null) {
                        for (int i = 0; i < shoppingDetailBean.getResult().getFiles().size(); i++) {
                            mList.add(shoppingDetailBean.getResult().getFiles().get(i).getUrl());
                        }
                    }
                    orderDetaildapter.setDataList(mList);
                    binding.tvTyep.setText(shoppingDetailBean.getResult().getType());

                } else {
                    toastMessageShort(shoppingDetailBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        });
    }

    /**
     * Builds a confirmation dialog. Cancel only dismisses it. Confirm dismisses it and sends the
     * delete request for id. On code 0 it posts a ProductsModel marked delete=1, closes the screen
     * and shows a success toast; any other code shows the server message.
     */
    public void showDetele() {
        dingDeteleDialog = new DingDeteleDialog(this);
        dingDeteleDialog.setCancelable(true);
        // Back may dismiss the dialog, but a touch outside it does not.
        dingDeteleDialog.setCanceledOnTouchOutside(false);
        dingDeteleDialog.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingDeteleDialog.dismiss();
            }
        });
        dingDeteleDialog.dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingDeteleDialog.dismiss();
                MerchantFunctionDao.getInstance().getDel(id, new RCallBack<ResBean>() {
                    @Override
                    public void onSuccess(ResBean resBean) {
                        closeProgressDialog();
                        if (resBean.getCode() == 0) {
                            ProductsModel productsModel = new ProductsModel();
                            productsModel.setDelete(1);
                            // Posted before finish so that other subscribers can react to the
                            // deletion, such as a list screen.
                            EventBus.getDefault().post(productsModel);
                            finish();
                            ToastUtils.show("删除成功");
                        } else {
                            toastMessageShort(resBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgressDialog();
                    }
                });
            }

        });
        dingDeteleDialog.show();
    }

    /**
     * Reuses the delete dialog layout as a notice that some of the product's specification items
     * are still on sale and must all be taken off sale before deleting. Confirm opens the edit
     * screen.
     */
    public void showUpdata() {
        dingUpdataDialog = new DingDeteleDialog(this);
        dingUpdataDialog.setCancelable(true);
        dingUpdataDialog.setCanceledOnTouchOutside(false);
        dingUpdataDialog.tvtittle.setText("提示");
        dingUpdataDialog.dialogTitle.setText("该商品的部分规格产品已上架，请先全部下架后再删除!");
        dingUpdataDialog.dialogConfirm.setText("知道了");
        dingUpdataDialog.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingUpdataDialog.dismiss();
            }
        });
        dingUpdataDialog.dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingUpdataDialog.dismiss();
                Intent intent = new Intent(OrderDetailNextActivity.this, PublishUpdataActivity.class);
                // Here the product id travels under the "typeId" key, unlike the edit button in
                // initView, which sends it as "id".
                intent.putExtra("typeId", id + "");
                intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
                intent.putExtra("category", category);
                startActivity(intent);
            }
        });
        dingUpdataDialog.show();
    }


    @Override
    public void initData() {

    }

    //5.0以上代码，5.0以下可以采用同样监听方法 添加图片

    UploadHandler mUploadHandler;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hands every chooser result back to the handler that started it, so the page gets its file.
        if (requestCode == Controller.FILE_SELECTED && mUploadHandler != null) {
            mUploadHandler.onResult(resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Holds one pending WebView upload callback. It builds the camera, camcorder, recorder or
     * picker intents and starts them for result with Controller.FILE_SELECTED. It delivers the
     * outcome exactly once per result in onResult.
     */
    class UploadHandler {
        /*
         * The Object used to inform the WebView of the file to upload.
         */
        private ValueCallback<Uri> mUploadMessage;
        private File cameraFile;
        private Uri imageUri;
        /**
         * Where the camera is asked to write its photo; createCameraIntent sets it, and onResult
         * checks it when the camera returns no data.
         */
        private String mCameraFilePath;
        private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        /**
         * Set once a result has been delivered to the page.
         */
        private boolean mHandled;
        /**
         * Set when the requested app was missing and the default chooser was launched instead, so
         * a following cancel is treated as part of that retry.
         */
        private boolean mCaughtActivityNotFoundException;
        private Controller mController;

        public UploadHandler(Controller controller) {
            mController = controller;
        }

        String getFilePath() {
            return mCameraFilePath;
        }

        boolean handled() {
            return mHandled;
        }

        /**
         * A non-OK code or a null intent gives a null Uri. Null is still passed to the page, which
         * tells it that nothing was chosen.
         */
        void onResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
                // Couldn't resolve an activity, we are going to try again so skip
                // this result.
                mCaughtActivityNotFoundException = false;
                return;
            }

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            // As we ask the camera to save the result of the user taking
            // a picture, the camera application does not return anything other
            // than RESULT_OK. So we need to check whether the file we expected
            // was written to disk in the in the case that we
            // did not get an intent returned but did get a RESULT_OK. If it was,
            // we assume that this result has came back from the camera.
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    mController.getActivity().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            mUploadMessage.onReceiveValue(result);
            mHandled = true;
            mCaughtActivityNotFoundException = false;
        }

        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (mUploadMessage != null) {
                return;
            }
            mUploadMessage = uploadMsg;
            String[] array = acceptType.split(";");
            String mimeType = array[0];
            if (array.length > 1) {
                selectImageVideo(array);
                return;
            } else {
                // An empty capture value falls back to "filesystem". In that case a part written
                // as "capture=value" in the accept string sets the mode.
                String captureMode = capture.length() > 0 ? capture : "filesystem";
                if ("filesystem".equals(capture)) {
                    for (String mime : array) {
                        String[] mimes = mime.split("=");
                        if (mimes.length == 2) {
                            if ("capture".equals(mimes[0])) {
                                captureMode = mimes[1];
                            }
                        }
                    }
                }

                // Cleared so that only a camera intent built for this request sets the expected
                // photo path.
                mCameraFilePath = null;
                // For images, "camera" mode opens the camera directly. Any other mode opens a
                // chooser whose main target is an image picker, with the camera offered as an
                // extra choice. Video and audio follow the same pattern with "camcorder" and
                // "microphone".
                if (mimeType.equals("image/*")) {
                    if (captureMode.equals("camera")) {
                        Intent cameraIntent = createCameraIntent();
                        startActivity(cameraIntent);
                        return;
                    }
                    Intent chooser = createChooserIntent(createCameraIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("image/*"));
                    startActivity(chooser);
                    return;
                } else if (mimeType.equals("video/*")) {
                    if (captureMode.equals("camcorder")) {
                        Intent camcorderIntent = createCamcorderIntent();
                        startActivity(camcorderIntent);
                        return;
                    }
                    Intent chooser = createChooserIntent(createCamcorderIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("video/*"));
                    startActivity(chooser);
                    return;
                } else if (mimeType.equals("audio/*")) {
                    if (captureMode.equals("microphone")) {
                        Intent soundIntent = createSoundRecorderIntent();
                        startActivity(soundIntent);
                        return;
                    }
                    Intent chooser = createChooserIntent(createSoundRecorderIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("audio/*"));
                    startActivity(chooser);
                    return;
                }
            }
            Intent i = createDefaultOpenableIntent();
            startActivity(i);
        }

        /**
         * Every launch uses FILE_SELECTED, which is the only code the activity's onActivityResult
         * forwards here.
         */
        private void startActivity(Intent intent) {
            startActivity(intent, Controller.FILE_SELECTED);
        }

        private void startActivity(Intent intent, int requestCode){
            try{
                mController.getActivity().startActivityForResult(intent, requestCode);
            }catch (ActivityNotFoundException e) {
                // No installed app was able to handle the intent that
                // we sent, so fallback to the default file upload control.
                try{
                    // The flag is set before the fallback launch, so the cancel from a missing app
                    // is skipped rather than sent to the page as a null result.
                    mCaughtActivityNotFoundException = true;
                    mController.getActivity().startActivityForResult(createDefaultOpenableIntent(), Controller.FILE_SELECTED);
                }catch(ActivityNotFoundException e2){
                    // Nothing can return us a file, so file upload is effectively disabled.
                    Toast.makeText(mController.getActivity(), "uploads_disabled", Toast.LENGTH_LONG).show();
                }
            }
        }

        /**
         * Wraps a picker for any openable file in a chooser that also offers camera, camcorder and
         * sound recorder. Building the camera intent also resets the expected photo path.
         */
        private Intent createDefaultOpenableIntent() {
            // Create and return a chooser with the default OPENABLE
            // actions including the camera, camcorder and sound
            // recorder where available.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooser = createChooserIntent(createCameraIntent(), createCamcorderIntent(),
                    createSoundRecorderIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        /**
         * EXTRA_INITIAL_INTENTS are shown as extra entries next to the EXTRA_INTENT target. The
         * title is the literal string "choose_upload".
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
         * Creates DCIM/browser-photos if needed and names the output file after the current time
         * in milliseconds. Below Android 7.0 it passes a file Uri. From 7.0 on it passes a
         * FileProvider content Uri and grants the camera read access. EXTRA_OUTPUT is why the
         * camera returns no data and onResult has to look for the file.
         */
        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                    File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator +
                    System.currentTimeMillis() + ".jpg";
            cameraFile = new File(mCameraFilePath);
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){   // Android 7.0以下版本
                imageUri = Uri.fromFile(cameraFile);
            }else{      // Android 7.0及以上版本
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);    // 设置临时访问许可
                imageUri = FileProvider.getUriForFile(OrderDetailNextActivity.this, "com.velvitor.weekend.merchant.FileProvider", cameraFile);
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

        static final int REQUEST_IMAGE_GET = 1;

        /**
         * Multi-type path: an openable file filtered by EXTRA_MIME_TYPES, single selection, remote
         * items allowed. It is launched like the others, so the no-app fallback applies.
         */
        public void selectImageVideo(String... mimetype) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // The varargs array is copied into a list and back into an array to become
            // EXTRA_MIME_TYPES.
            List<String> mimeList = Arrays.asList(mimetype);
            ArrayList<String> al = new ArrayList<>();
            al.addAll(mimeList);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, al.toArray(new String[0]));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
            startActivity(intent);
        }
    }

    /**
     * Gives the handler the outer activity to launch intents and send broadcasts from, and the
     * request code 4 that onActivityResult matches.
     */
    class Controller {
        final static int FILE_SELECTED = 4;

        Activity getActivity() {
            return OrderDetailNextActivity.this;
        }
    }


}
