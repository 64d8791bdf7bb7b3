/*
 * Edits the merchant's shop album. It loads the stored images into a grid and lets the user add
 * photos by camera or gallery or remove them. On save it uploads any new local files, then sends
 * the full list of image URLs to the server. The grid adapter arrives through OncreattMoreSuccess,
 * and getBizinfo then fills it with stored images. Picked photos come back in onActivityResult,
 * which fills the files field, and the save button branches on whether that field is set. A local
 * broadcast from the preview screen removes images by position.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.ktinterface.OssClient;
import com.velvitor.weekend.merchant.adpter.GridImageAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageMoreAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageSixAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefiveAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefourAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagetwoAdapter;
import com.velvitor.weekend.merchant.bean.BizInfoBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.ResourcesEntity;
import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.comPictureSelector.CheckInImpl;
import com.velvitor.weekend.merchant.comPictureSelector.CheckInView;
import com.velvitor.weekend.merchant.comPictureSelector.ICheckIn;
import com.velvitor.weekend.merchant.databinding.ActivityBusinessAlbumBinding;
import com.velvitor.weekend.merchant.dialog.PhotoSelectedDialog;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.interfaces.PhotoOnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BusinessAlbumActivity extends PortraitActivity implements CheckInView , PhotoOnItemClickListener, OssClient {
    ActivityBusinessAlbumBinding binding;
    ICheckIn checkIn;
    private static final String TAG = BusinessAlbumActivity.class.getSimpleName();

    /**
     * Set only in OncreattMoreSuccess; the save button, the delete receiver and onActivityResult
     * all read and change the grid's items through this field.
     */
    GridImageMoreAdapter mAdapter;
    /**
     * Stored images converted to LocalMedia after each successful getBizinfo call and handed to
     * the grid as its list.
     */
    private List<LocalMedia> medias;
    /**
     * Local files from the last gallery result, leaving out any item whose path contains http. It
     * stays null until a pick, and the save button tests that null to skip uploading.
     */
    List<File> files;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears the selector's cache; a recreated screen keeps it, since
        // restored grid items may still point at cached files.
        if (savedInstanceState == null) {
            clearCache();
        }
        binding = ActivityBusinessAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        checkIn = new CheckInImpl(this);
        initPresenter();
        initView();
        initData();
        medias=new ArrayList<>();
        binding.tvTitle.setText("商家相册");
        getOssTokenAndInit();
        checkIn.OncreatMore(this,binding.recyclerViewType,savedInstanceState,1,12,false,true,true,12);
    }
    protected void clearCache() {
        // Without write permission the cache is left as is and permission is requested with
        // request code 1, so nothing is cleared on this launch.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                // The grid's items are kept under the key selectorList; an empty or missing grid
                // stores nothing under it.
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) mAdapter.getData());
            }
        }
    }

    @Override
    public void initView() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack,v ->{
            finish(); });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvNext,v ->{
            // Every success and error branch below closes this dialog, including the ones that
            // finish the screen.
            showProgressDialog();
            // With no gallery result yet there is nothing to upload, so the grid's stored items
            // are sent as the whole album.
            if (files==null){
                List<ResourcesEntity> resources = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ResourcesEntity resourcesEntity=new ResourcesEntity();
                    // Only items whose path contains http count as stored images. Their
                    // orientation field carries the file type and realPath the stored URL, as set
                    // when they were loaded.
                    if (mAdapter.getData().get(i).getPath().contains("http")){
                        resourcesEntity.setType(mAdapter.getData().get(i).getOrientation());
                        resourcesEntity.setUrl(mAdapter.getData().get(i).getRealPath());
                        resources.add(resourcesEntity);
                    }
                }
                // getfile saves the list as the album; code 0 closes the screen, and any other
                // code shows the server's message and keeps the screen open.
                MerchantFunctionDao.getInstance().getfile(resources, new RCallBack<ResBean>() {
                    @Override
                    public void onSuccess(ResBean response) {
                        if(response.getCode()==0){
                            finish();
                        }else{
                            toastMessageShort(response.getMsg());
                        }closeProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgressDialog();
                    }
                });
            }else {
                // Only the picked photos still in the grid are uploaded; one deleted there is left out.
                List<File> shown = new ArrayList<>();
                // Paths are built exactly as in onActivityResult, compressed path first, else real
                // path, so File.equals matches the picked entries; e.g. three picked and one
                // deleted from the grid leaves two files to upload.
                for (LocalMedia media : mAdapter.getData()) shown.add(new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath()));
                files.retainAll(shown);
                // The album is saved only after this upload succeeds, so a failed upload changes
                // nothing on the server.
                MerchantFunctionDao.getInstance().fileUpload(files, new RCallBack<UploadFileEntity.Responses>() {
                    @Override
                    public void onSuccess(UploadFileEntity.Responses response) {
                        if (response.getCode()==0){
                            Log.d("7777777777", "onSuccess: "+response.getResult());
                            // The saved list holds the stored images first, in grid order, then
                            // the uploaded ones in the order the server returned them; e.g. two
                            // stored plus two uploaded gives four entries.
                            List<ResourcesEntity> resources = new ArrayList<>();
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ResourcesEntity resourcesEntity=new ResourcesEntity();
                                if (mAdapter.getData().get(i).getPath().contains("http")){
                                    resourcesEntity.setType(mAdapter.getData().get(i).getOrientation());
                                    resourcesEntity.setUrl(mAdapter.getData().get(i).getRealPath());
                                    resources.add(resourcesEntity);
                                }
                            }
                            for (int i = 0; i < response.getResult().size(); i++) {
                                ResourcesEntity resourcesEntity=new ResourcesEntity();
                                resourcesEntity.setType(response.getResult().get(i).getType());
                                // The uploaded file's name from the response is saved as its URL,
                                // the same unprefixed form kept in realPath for stored images.
                                resourcesEntity.setUrl(response.getResult().get(i).getName());
                                resources.add(resourcesEntity);
                            }
                            MerchantFunctionDao.getInstance().getfile(resources, new RCallBack<ResBean>() {
                                @Override
                                public void onSuccess(ResBean response) {
                                    if(response.getCode()==0){
                                        finish();
                                    }else{
                                        toastMessageShort(response.getMsg());
                                    }closeProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    closeProgressDialog();
                                }
                            });
                        }else {
                            // An upload error code leaves files set, so the next tap uploads them
                            // again.
                            toastMessageShort(response.getMsg());
                            closeProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgressDialog();
                        toastMessageShort("网络异常，请稍后再试");
                    }
                });
            }

        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void PhotoItemSelectedDialogUpdata() {
        // This activity is the dialog's listener, so the chosen option lands in onItemClick.
        PhotoSelectedDialog dialog = PhotoSelectedDialog.newInstance();
        dialog.setOnItemClickListener(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    @Override
    public void takePhonesice(int taypes) {
        // Registering here lets deletions made in the external preview reach the grid through
        // broadcastReceiver; onDestroy unregisters it under the same action.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getInt returns 0 when the extra is missing, so an intent without a position
                    // removes the first image.
                    int position = extras.getInt("position");
                    ToastUtils.s(BusinessAlbumActivity.this, "delete image index:" + position);
                    // Removing an image here leaves files untouched; the save step drops it later
                    // by matching against the grid.
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    public void OncreatSuccess(GridImageAdapter mAdapter, int position) {

    }
    @Override
    public void OncreattMoreSuccess(GridImageMoreAdapter mAdapter, int position) {
        // Keeping the adapter here lets the other handlers reach the grid; stored images are
        // loaded into it only after this call.
        this.mAdapter=mAdapter;
        MerchantFunctionDao.getInstance().getBizinfo(new RCallBack<BizInfoBean>() {
            @Override
            public void onSuccess(BizInfoBean response) {
                if(response.getCode()==0){
                    if(response.getResult().getFiles()!=null){
                        // Each stored file becomes a LocalMedia with the file type in orientation,
                        // the stored URL in realPath and the full URL from UrlOperating in path;
                        // the save step tells stored items apart by an http in path.
                        for (int i = 0; response.getResult().getFiles().size()>i; i++) {
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setOrientation(response.getResult().getFiles().get(i).getType());
                            localMedia.setRealPath(response.getResult().getFiles().get(i).getUrl());
                            localMedia.setPath(UrlOperating.INSTANCE.getImageUrl(response.getResult().getFiles().get(i).getUrl()));
                            medias.add(localMedia);
                        }
                        // A null file list from the server leaves the grid as it was built.
                        mAdapter.setList(medias);
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    toastMessageShort(response.getMsg());
                    // Without the stored images a save would replace the album with the new ones
                    // alone, so the screen closes.
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                toastMessageShort("网络异常，请稍后再试");
                // A network error also closes the screen, for the same reason as an error code.
                finish();
            }
        });
    }

    @Override
    public void OncreatfourSuccess(GridImagefourAdapter mAdapter, int position) {

    }

    @Override
    public void OncreatfiveSuccess(GridImagefiveAdapter mAdapter, int position) {

    }

    @Override
    public void OncreatSixSuccess(GridImageSixAdapter mAdapter, int position) {

    }

    @Override
    public void OncreattwoSuccess(GridImagetwoAdapter mAdapter, int position) {

    }

    @Override
    public void onItemSelectClick(String selectPath, String orientation, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CHOOSE_REQUEST with RESULT_OK is handled; a cancelled pick keeps the previous
        // files and grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    files=new ArrayList<>();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i(TAG, "是否压缩:" + media.isCompressed());
                        Log.i(TAG, "压缩:" + media.getCompressPath());
                        Log.i(TAG, "原图:" + media.getPath());
                        Log.i(TAG, "是否裁剪:" + media.isCut());
                        Log.i(TAG, "裁剪:" + media.getCutPath());
                        Log.i(TAG, "是否开启原图:" + media.isOriginal());
                        Log.i(TAG, "原图路径:" + media.getOriginalPath());
                        Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                        Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i(TAG, "Size: " + media.getSize());
                        // Items whose path contains http are already on the server and are not
                        // added to the upload list.
                        if (!media.getPath().contains("http")){
                            files.add(new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath()));}
                    }
                    // The grid then shows exactly the returned selection, replacing what it held.
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Position 0 opens the camera and 1 the gallery; any other position is ignored.
        switch (position){
            case 0:
                //点击拍照
                checkIn.takecamer();
                break;
            case 1:
                //点击进入相册
                checkIn.photo();
                break;
            default:break;
        }
    }

    @Override
    public void getOssTokenAndInit() {
        // Java cannot inherit a Kotlin interface's default body, so it is called through
        // DefaultImpls.
        OssClient.DefaultImpls.getOssTokenAndInit(this);
    }
}
