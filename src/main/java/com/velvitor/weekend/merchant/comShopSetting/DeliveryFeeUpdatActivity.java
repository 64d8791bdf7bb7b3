/*
 * Lets a merchant edit and save the shop profile: name, amount, phone, address with coordinates,
 * destination, opening and closing hour, and logo. On start it fetches the stored business info,
 * fills the views and the matching fields, and starts a one-shot location fix if no latitude came
 * back. Address and coordinates are then overwritten by whichever source writes last: the location
 * listener, a ProductsModel event, or the stored info. A picked logo is uploaded at once and its
 * returned name kept, and the save button validates the fields and sends them all, closing the
 * screen on code 0.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.untils.FormatUtils;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.ktinterface.OssClient;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.BizInfoBean;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.databinding.ActivityDeliveryFeeUpdatBinding;
import com.velvitor.weekend.merchant.engine.GlideEngine;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.view.MoneyTextWatcher;
import com.velvitor.weekend.merchant.view.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OssClient so that getOssTokenAndInit can hand off to the interface's shared
 * implementation. Also subscribes to EventBus between onCreate and onDestroy.
 */
public class DeliveryFeeUpdatActivity extends PortraitActivity implements OssClient {
    ActivityDeliveryFeeUpdatBinding binding;
    private String id;
    private TimePickerView timePicker;

    /**
     * One time picker serves both hour fields. A click handler sets this to 1 for the opening time
     * or 2 for the closing time before showing the picker, and onTimeSelect reads it to decide
     * which field gets the chosen value.
     */
    private int timeType = 1;
    /**
     * startTime and endTime hold "HH:mm" text from the picker or the server's strings. logo holds
     * the server-side file name, never a local path, and amount mirrors the tvEmail field.
     */
    String endTime,startTime,logo,phone,name,amount;
    private String address;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Coordinates are kept as strings because that is the form they are sent in. destinationId is
     * set only by a ProductsModel event and stays null otherwise.
     */
    private String lng,lat,destinationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods run, since they attach listeners to its
        // views.
        setContentView((binding = ActivityDeliveryFeeUpdatBinding.inflate(getLayoutInflater())).getRoot());
        // initPresenter builds the picker listeners, initTimePicker builds the picker those
        // listeners show, and initView then loads the stored shop info.
        initPresenter();
        initTimePicker();
        initView();
        initData();
        EventBus.getDefault().register(this);

    }

    @Override
    public void initPresenter() {
        getOssTokenAndInit();
        id = getIntent().getStringExtra("id");
        try {
            // The client is set up for a single, fresh, high-accuracy fix with an address, with
            // its cache off and a 20000 ms HTTP timeout. The listener stops the client after the
            // first successful fix.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setInterval(2000);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
        }
        // Request code 10001 is the one onRequestPermissionsResult waits for before it starts
        // locating.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},10001);
        }
        // tvEmail holds the money amount, so the watcher keeps its text in money form as the user
        // types.
        binding.tvEmail.addTextChangedListener(new MoneyTextWatcher(binding.tvEmail));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvTime, v -> {
            timeType = 1;
            timePicker.show();
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvEndTime, v -> {
            timeType = 2;
            timePicker.show();
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.face, v -> doSelectImage());
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lydest, v -> {
            startActivity(new Intent(DeliveryFeeUpdatActivity.this, SelectDestinationActivity.class));
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyMap, v -> {
            startActivity(new Intent(DeliveryFeeUpdatActivity.this, MapPointActivity1.class).putExtra("lat", lat).putExtra("lon", lng));
        });
        // The values are read from the views at tap time, so manual edits win over earlier
        // sources. Address is taken from the text field, while the times come from the startTime
        // and endTime fields. Each check stops at the first empty value and shows one toast.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            amount = binding.tvEmail.getText().toString().trim();
            address = binding.tvAddress.getText().toString().trim();
            phone= binding.tvPhone.getText().toString().trim();
            name= binding.tvNames.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                ToastUtils.show("请输入店名");
                return;
            }
            if(TextUtils.isEmpty(amount)){
                ToastUtils.show("请输入金额");
                return;
            }if(TextUtils.isEmpty(address)){
                ToastUtils.show("请选择地址");
                return;
            }if(TextUtils.isEmpty(phone)){
                ToastUtils.show("请输入电话号码");
                return;
            }if(TextUtils.isEmpty(startTime)){
                ToastUtils.show("请选择开店时间");
                return;
            }if(TextUtils.isEmpty(endTime)){
                ToastUtils.show("请选择关门时间");
                return;
            }
            showProgressDialog();
            // logo, lng, lat and destinationId are passed as they are. logo is null if no logo was
            // stored or uploaded, and destinationId is null unless a destination event arrived.
            MerchantFunctionDao.getInstance().getUpdataInfo(logo,name,phone,startTime,endTime,amount,address,lng,lat,destinationId, new RCallBack<ResBean>() {
                @Override
                public void onSuccess(ResBean bean) {
                    closeProgressDialog();
                    // The screen closes only on code 0. Any other code, or an error, just closes
                    // the dialog and leaves the form open with no message.
                    if (bean.getCode() == 0) {
                              finish();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    closeProgressDialog();
                }
            });
        });
    }

    /**
     * For request 10001 this starts locating without looking at grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            mLocationClient.startLocation();
        }
    }
    //声明AMapLocationListener接口，定义接口回调方法
   public AMapLocationListener mLocationListener = new AMapLocationListener() {
       @Override
       public void onLocationChanged(AMapLocation amapLocation) {
           if (amapLocation != null) {
               if (amapLocation.getErrorCode() == 0) {
                   //可在其中解析amapLocation获取相应内容。
                   lng = amapLocation.getLongitude() + "";
                   lat = amapLocation.getLatitude() + "";
                   address = amapLocation.getAddress();
                   Log.e("AmapError", amapLocation.getLongitude() + "精度 :" + amapLocation.getLatitude());
                   mLocationClient.stopLocation();
                   binding.tvAddress.setText(amapLocation.getAddress());
               } else {
                   //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                   Log.e("AmapError", "location Error, ErrCode:"
                           + amapLocation.getErrorCode() + ", errInfo:"
                           + amapLocation.getErrorInfo());
               }
           }
       }};
    /**
     * Runs on the main thread, so it can write to the views directly. The city part and the
     * address part are applied independently, and an event with an empty city id or address leaves
     * that part unchanged. The event's coordinates are taken only together with a non-empty
     * address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel event) {
        if (null != event) {
            if (!TextUtils.isEmpty(event.getCityId())) {
                destinationId = event.getCityId();
                binding.tvDescription.setText(event.getCityName());
            }
            if(!TextUtils.isEmpty(event.getAdress())) {
                lng = event.getLon();
                lat = event.getLat();
                address= event.getAdress();
                binding.tvAddress.setText(event.getAdress());
            }
        }
    }

    /**
     * Prefills the form from the stored business info. It also seeds the fields that save reads
     * directly (times, name, coordinates, address), so the user can save without re-picking them.
     */
    @Override
    public void initView() {
        MerchantFunctionDao.getInstance().getBizinfo(new RCallBack<BizInfoBean>() {
            @Override
            public void onSuccess(BizInfoBean bean) {
                if (bean.getCode() == 0) {
                    binding.tvNames.setText(bean.getResult().getName());
                    // The amount is made into a string and passed through
                    // FormatUtils.forciblyFormat before display.
                    binding.tvEmail.setText(FormatUtils.forciblyFormat(bean.getResult().getAmount()+""));
                    binding.tvPhone.setText(bean.getResult().getPhone());
                    binding.tvAddress.setText(bean.getResult().getAddress());
                    binding.tvTime.setText(bean.getResult().getStartTime());
                    binding.tvEndTime.setText(bean.getResult().getEndTime());
                    startTime=bean.getResult().getStartTime();
                    endTime=bean.getResult().getEndTime();
                    name=bean.getResult().getName();
                    // String concatenation turns the numeric or null values into text. A null
                    // reference becomes the text "null", not an empty string.
                    lng=bean.getResult().getLng()+"";
                    lat=bean.getResult().getLat()+"";
                    address=bean.getResult().getAddress();
                    // logo is kept only when the server returned one. An unchanged logo is then
                    // resent on save, and the image is loaded through the full URL built from that
                    // name.
                    if(!TextUtils.isEmpty(bean.getResult().getLogo())){
                        GlideLoadUtils.imageIntoImageViewTrans(DeliveryFeeUpdatActivity.this, UrlOperating.INSTANCE.getImageUrl(bean.getResult().getLogo()), binding.face);
                        logo=bean.getResult().getLogo();
                    }
                    // Only an empty latitude string starts the one-shot location request here.
                    if (TextUtils.isEmpty(lat)) {
                        mLocationClient.startLocation();
                    }
                   binding.tvDescription.setText(bean.getResult().getDestination());
                } else {
                    toastMessageShort(bean.getMsg());
                }
            }

            // Failures are ignored, leaving the fields empty until the user fills them.
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Kotlin interface default methods are reached from Java through the DefaultImpls class.
     */
    @Override
    public void getOssTokenAndInit() {
        OssClient.DefaultImpls.getOssTokenAndInit(this);
    }

    /**
     * Releases the location client and unregisters from EventBus, matching the setup in
     * initPresenter and onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The picker's range starts at today 00:00, and only the hour and minute columns are shown
     * (the flag order is year, month, day, hour, minute, second). Only the time part of the chosen
     * date is used later.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 30);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Both the view and the field are written, because the save handler validates and
                // sends the field, not the view's text.
                if (timeType == 1) {
                    binding.tvTime.setText(getTime(date));
                    startTime = getTime(date);

                } if (timeType == 2) {
                    binding.tvEndTime.setText(getTime(date));
                    endTime=getTime(date);
                }
            }

        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).isCenterLabel(false).setDividerColor(-14373475).build();
    }

    /**
     * Keeps only the 24-hour time of day, e.g. 9:05 in the evening gives "21:05".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Opens the gallery for exactly one image, with compression on and cropping off. The
     * single-direct-return mode hands the pick back without a confirm step.
     */
    private void doSelectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.ENGLISH)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.accentColor))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(0)
                .imageSpanCount(4)
                .filterMinFileSize(5)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)
                .withAspectRatio(1, 1) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Prefers the compressed file and falls back to the real path when no
                        // compressed path is set. Reading index 0 relies on the minimum of one
                        // selection and on empty results not being returned.
                        String resultPath = TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath();
                        File file = new File(resultPath);
                        // The local file is previewed right away, before the upload finishes.
                        GlideLoadUtils.imageIntoImageViews(DeliveryFeeUpdatActivity.this, file, binding.face);
                        MerchantFunctionDao.getInstance().fileUpload(file, new RCallBack<UploadFileEntity.Response>() {
                            @Override
                            public void onSuccess(UploadFileEntity.Response bean) {
                                if (bean.getCode() == 0) {
                                    // The server's file name becomes the logo sent on save. If
                                    // save is tapped before this callback, the previous logo value
                                    // is sent.
                                    logo = bean.getResult().getName();
                                } else {
                                    toastMessageShort(bean.getMsg());
                                }
                                closeProgressDialog();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                closeProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
