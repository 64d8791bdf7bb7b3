/*
 * Finishes publishing a merchant commodity. It takes the partly filled PublisShoppinglBean from
 * the launching intent, lets the merchant upload a cover image or per-row images, edits spec rows
 * through the adapter, and submits everything with getCommsave. Price tiers loaded by getPriceList
 * fill amountList, which serves as the template every spec row's prices start from. onResume
 * refreshes the delivery fee into amount, and btnLogin only submits once that fee is known, while
 * btnSave does not check it. The shared position field tells the upload callback whether a picked
 * image belongs to the cover (-1) or to a spec row index.
 */
package com.velvitor.weekend.merchant.actvity.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.ktinterface.OssClient;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.PublishGoodDetaildapteradapter;
import com.velvitor.weekend.merchant.bean.DlvrModelBean;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.PublishListBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.comShopSetting.DeliveryResetFeeActivity;
import com.velvitor.weekend.merchant.databinding.ActivityPubishGoodDetailBinding;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;
import com.velvitor.weekend.merchant.engine.GlideEngine;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's setImgClick callbacks (setimag, detele) so each spec row can ask for an
 * image pick or its own removal, and OssClient for the token setup run in initPresenter.
 */
public class PubishGoodDetailActivity extends PortraitActivity implements PublishGoodDetaildapteradapter.setImgClick, OssClient {


    private ActivityPubishGoodDetailBinding binding;
    private TimePickerView timePicker;

    /**
     * Holds the spec rows; its data list, not the mList field, is what setDate reads and submits.
     */
    private PublishGoodDetaildapteradapter specAdapter;

    /**
     * Commodity id from the intent, sent to both getPriceList and getCommsave.
     */
    private String id;
    /**
     * Scratch list handed to the adapter; the add button replaces it each time, so it does not
     * track the adapter's current rows.
     */
    private List<PublisShoppinglBean.NormListDTO> mList;
    private String category;

    /**
     * Delivery fee from getdlvr; it stays null until that call succeeds, which keeps btnLogin
     * opening the fee dialog instead of submitting.
     */
    private String amount;
    private boolean isCilck = false;
    private String salesStatus = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPubishGoodDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because it reads the intent into views of binding and attaches
        // the adapter and click handlers.
        initPresenter();
        initView();
        initData();
    }

    /**
     * Form received from the previous screen; this screen adds the image, save type and spec rows
     * to it before sending. initPresenter dereferences it at once, so the intent must carry it.
     */
    PublisShoppinglBean appCommoditySaveReqForm;

    @Override
    public void initPresenter() {
        // Delegates to the Kotlin interface's default implementation to fetch an OSS token and set
        // up the client.
        getOssTokenAndInit();
        appCommoditySaveReqForm = (PublisShoppinglBean) getIntent().getSerializableExtra("appCommoditySaveReqForm");
        category = getIntent().getStringExtra("category");
        id = getIntent().getStringExtra("id");
        mList = new ArrayList<>();
        binding.tvOriginalAmount.setText(appCommoditySaveReqForm.getName());
        // Shows a preview only when the form already holds an image name; UrlOperating turns that
        // name into a loadable URL.
        if (!TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(this, UrlOperating.INSTANCE.getImageUrl(appCommoditySaveReqForm.getImage()), binding.ivImage);
        }
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no delivery fee loaded (null or empty), this button opens the dialog that
                // leads to the fee screen instead of saving.
                if (TextUtils.isEmpty(amount)) {
                    showUpdata();
                } else {
                    // saveType is written onto the form before the image check, so the form
                    // already carries "1" even when the check returns early.
                    saveType = "1";
                    appCommoditySaveReqForm.setSaveType(saveType);
                    // Both buttons refuse to submit without a cover image name, which is only set
                    // after an upload that finished with position -1.
                    if (TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
                        toastMessageLong("请选择图片");
                        return;
                    }
                    setDate();
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path sends saveType "0" and, unlike btnLogin, does not require a delivery
                // fee.
                saveType = "0";
                appCommoditySaveReqForm.setSaveType(saveType);
                if (TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
                    toastMessageLong("请选择图片");
                    return;
                }
                setDate();
            }
        });

        binding.recylist.setLayoutManager(new LinearLayoutManager(this));
        // Passing this activity as the callback lets rows reach setimag and detele.
        specAdapter = new PublishGoodDetaildapteradapter(this, this, "");
        binding.recylist.setAdapter(specAdapter);

        // Debounced add-row handler: the new row's price list is a deep copy of the template so
        // edits to one row's prices do not change another row or amountList. If the copy throws,
        // the row keeps the template list set just before the try.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyAdd, v -> {
            mList = new ArrayList<>();
            PublisShoppinglBean.NormListDTO normListDTO = new PublisShoppinglBean.NormListDTO();
            normListDTO.setAmountList(amountList);
            try {
                normListDTO.setAmountList(ListUtils.deepCopy(amountList));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // mList is a fresh one-element list here, so addAll appends only the new row to
            // whatever the adapter already holds.
            mList.add(normListDTO);
            specAdapter.addAll(mList);
        });
        // The first spec row only appears after this call returns; until then the list is empty
        // and only the add button creates rows.
        MerchantFunctionDao.getInstance().getPriceList(id, new RCallBack<PublishListBean>() {
            @Override
            public void onSuccess(PublishListBean publishListBean) {
                closeProgressDialog();
                // A code of 0 means success in every response handled in this file; any other code
                // shows the server message.
                if (publishListBean.getCode() == 0) {
                    // Every price tier from the server becomes an empty-named entry in amountList, the
                    // template that rows added later copy from.
                    for (int i = 0; publishListBean.getResult().size() > i; i++) {
                        PublisShoppinglBean.NormListDTO.AmountListDTO amountListDTO = new PublisShoppinglBean.NormListDTO.AmountListDTO();
                        amountListDTO.setAmount(publishListBean.getResult().get(i).getAmount());
                        // The numeric id is stored as a String by concatenation with "".
                        amountListDTO.setId(publishListBean.getResult().get(i).getId() + "");
                        amountListDTO.setLevel(publishListBean.getResult().get(i).getLevel());
                        amountListDTO.setName(publishListBean.getResult().get(i).getName());
                        amountListDTO.setType(publishListBean.getResult().get(i).getType());
                        amountList.add(amountListDTO);
                    }
                    // This first row shares the amountList instance itself with the template,
                    // whereas rows added later get deep copies.
                    PublisShoppinglBean.NormListDTO normListDTO = new PublisShoppinglBean.NormListDTO();
                    normListDTO.setAmountList(amountList);
                    normListDTO.setName("");
                    mList.add(normListDTO);
                    // setDataList replaces the adapter contents, while the add button uses addAll
                    // to append.
                    specAdapter.setDataList(mList);
                } else {
                    toastMessageShort(publishListBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
                toastMessageShort("网络异常，请稍后再试");
            }
        });


    }

    @Override
    public void initView() {
        // Resetting position to -1 routes the upload result to the form's cover image rather than
        // to a spec row.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.ivImage, v -> {
            position = -1;
            doSelectImage();
        });
    }

    /**
     * -1 means the cover image; any other value is an index into the adapter's data list. It is
     * read when the upload finishes, so it must still hold the same value then.
     */
    int position = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up a fee set in DeliveryResetFeeActivity after
        // returning from it.
        setFeed();
    }

    public void setFeed() {

        MerchantFunctionDao.getInstance().getdlvr(new RCallBack<DlvrModelBean>() {
            @Override
            public void onSuccess(DlvrModelBean dlvrModelBean) {
                closeProgressDialog();
                if (dlvrModelBean.getCode() == 0) {
                    // Only a success response updates amount; an error keeps the earlier value, or
                    // null on a first load.
                    amount = dlvrModelBean.getResult().getAmount();
                } else {
                    toastMessageShort(dlvrModelBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        });
    }

    private void doSelectImage() {

        // Single-image picker: SINGLE mode with direct return and max/min of one means onResult
        // receives exactly one item, which the code reads at index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) // Important. 对接外部图片加载引擎.
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle()) // Not required. 样式
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) // Not required.
                .isWeChatStyle(false) // Not required.
                .isUseCustomCamera(false) // Not required.
                .setLanguage(LanguageConfig.ENGLISH) // Not required.设置语言.
                .isPageStrategy(true) //   Not required.分页模式.
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)     //   Not required.列表动画效果.
                .isWithVideoImage(true) // Not required.视频和图片同时选择.
                .isMaxSelectEnabledMask(true) //   Not required.选择到最大值时遮罩.
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.accentColor))   //   Not required.拍照加载颜色.
                .maxSelectNum(1)   //   Not required.最大可选择图片数量 int.
                .minSelectNum(1)   //   Not required.最小选择数量 int.
                .maxVideoSelectNum(0) // Not required.视频最大选择数量 int.
                .imageSpanCount(4)   //   Not required.每行显示个数 int.
                .filterMinFileSize(5L)   //   Not required.图片过滤尺寸.
                .isReturnEmpty(false)   //   Not required.未选择数据时点击按钮是否可以返回.
                .closeAndroidQChangeWH(true)   //   Not required.Android Q版本不获取图片宽高.
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())   //   Not required.Android Q版本不获取视频宽高.
                .isAndroidQTransform(true)   //   Not required.Android Q拍照返回照片地址是否转化为沙盒地址.
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)   //  Not required.设置相册Activity方向.
                .isOriginalImageControl(false)   //   Not required. 配合 .selectionMode() 使用 影响 OnResultCallbackListener 中的 .onResult() 返回值. 原图功能开关.
                .selectionMode(PictureConfig.SINGLE)   //   Not required.选择模式: SINGLE - 单选; MULTIPLE - 多选.
                .isSingleDirectReturn(true)   //   Not required. 单选模式下是否直接返回 true PictureConfig.SINGLE模式下有效.
                .isPreviewImage(true)   //   Not required. 是否可预览图片.
                .isPreviewVideo(true)   //   Not required.是否可预览视频.
                .isEnablePreviewAudio(true)   // Not required.是否可播放音频.
                .isCamera(true)   //   Not required.是否显示拍照按钮.
                .isZoomAnim(true)   //   Not required.图片列表点击 缩放效果.
                .isEnableCrop(false)   //   Not required.是否裁剪.
                .isCompress(true)   //   Not required.是否压缩.
                .synOrAsy(false)   //   Not required. 启用压缩规则: 同步(true)  or 异步(false).
                .withAspectRatio(1, 1)   //   Not required.裁剪比例.
                .hideBottomControls(false)   //   Not required. 是否隐藏裁剪底部控制栏.
                .isGif(true)   //   Not required.是否显示 Gif 格式 .
                .freeStyleCropEnabled(true)   //   Not required.裁剪框是否拖拽.
                .circleDimmedLayer(false)   //   Not required.是否圆形裁剪.
                .showCropFrame(true)   //   Not required.是否显示裁剪矩形边框, 圆形裁剪时建议设为false.
                .showCropGrid(true)   //   Not required.是否显示裁剪矩形网格, 圆形裁剪时设为false.
                .isOpenClickSound(false)   //   Not required.是否开启点击声音.
                .cutOutQuality(90)   //   Not required.无损压缩的图片精度.
                .minimumCompressSize(100)   //   Not required.小于100kb的图片不压缩.
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> localMedia) {

                        // Uses the compressed file when compression produced a path, otherwise the
                        // file's real path.
                        String imgPath = TextUtils.isEmpty(localMedia.get(0).getCompressPath()) ? localMedia.get(0).getRealPath() : localMedia.get(0).getCompressPath();
                        File photo = new File(imgPath);
                        // Only the cover preview is shown right away; a row's image reaches the
                        // screen through the adapter after the upload succeeds.
                        if (position == -1) {
                            GlideLoadUtils.imageIntoImageViews(PubishGoodDetailActivity.this, photo, binding.ivImage);
                        }
                        showProgressDialog();

                        MerchantFunctionDao.getInstance().fileUpload(photo, new RCallBack<UploadFileEntity.Response>() {
                            @Override
                            public void onSuccess(UploadFileEntity.Response response) {
                                // On a failed upload nothing is stored, so the cover or row keeps
                                // its previous image name even though the cover preview already
                                // changed.
                                if (response.getCode() != 0) {
                                    closeProgressDialog();
                                    toastMessageShort(response.getMsg());
                                    return;
                                }
                                if (position == -1) {
                                    appCommoditySaveReqForm.setImage(response.getResult().getName());
                                } else {
                                    // Passes "add" to the adapter's setoncjange, then stores the
                                    // uploaded file name on the chosen row and redraws the list.
                                    specAdapter.setoncjange("add");
                                    specAdapter.getDataList().get(position).setImage(response.getResult().getName());
                                    specAdapter.notifyDataSetChanged();
                                }

                                closeProgressDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                closeProgressDialog();
                                toastMessageShort("网络异常，请稍后再试");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    @Override
    public void setimag(int position) {
        // Records which row asked, so the upload callback can store the image on that row, then
        // opens the picker.
        this.position = position;
        doSelectImage();
    }

    @Override
    public void detele(int position) {
        // Keeps at least one spec row; a delete request while only one row remains is ignored.
        if (specAdapter.getDataList().size() > 1) {
            specAdapter.getDataList().remove(position);
            specAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOssTokenAndInit() {
        OssClient.DefaultImpls.getOssTokenAndInit(this);
    }

    @Override
    public void initData() {

    }

    DingDeteleDialog dingUpdataDialog;

    /**
     * Cancel only dismisses; confirm dismisses and opens DeliveryResetFeeActivity, after which
     * onResume loads the new fee into amount.
     */
    public void showUpdata() {
        dingUpdataDialog = new DingDeteleDialog(this);
        dingUpdataDialog.setCancelable(true);
        dingUpdataDialog.setCanceledOnTouchOutside(false);
        dingUpdataDialog.tvtittle.setText("提示");
        dingUpdataDialog.dialogTitle.setText("您还未设置运费信息, 暂不能上架商品, 请先设置运费。");
        dingUpdataDialog.dialogConfirm.setText("去设置");
        dingUpdataDialog.tv_content.setVisibility(View.VISIBLE);
        dingUpdataDialog.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingUpdataDialog.dismiss();
            }
        });
        dingUpdataDialog.dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingUpdataDialog.dismiss();
                Intent intent = new Intent(PubishGoodDetailActivity.this, DeliveryResetFeeActivity.class);

                startActivity(intent);

            }
        });
        dingUpdataDialog.show();
    }


    String time;

    public void setUpdateAddDate() {

    }

    /**
     * Price-tier template filled once by getPriceList; the first row shares it and added rows
     * deep-copy it.
     */
    List<PublisShoppinglBean.NormListDTO.AmountListDTO> amountList = new ArrayList<>();

    /**
     * "1" when sent by btnLogin, "0" when sent by btnSave; passed unchanged to getCommsave.
     */
    private String saveType;

    /**
     * Validates every spec row, then submits the form. A single row whose "旅居会员" tier has an empty
     * amount aborts with a toast before anything is sent, so a partial list is never submitted.
     */
    public void setDate() {
        // Local list that shadows the mList field; it collects the adapter's own row objects, not
        // copies.
        List<PublisShoppinglBean.NormListDTO> mList = new ArrayList<>();
        for (int i = 0; specAdapter.getDataList().size() > i; i++) {
            PublisShoppinglBean.NormListDTO normListDTO = specAdapter.getDataList().get(i);
            for (int ii = 0; ii < normListDTO.getAmountList().size(); ii++) {
                // Only the tier with exactly this name is required; every other tier may be left
                // blank.
                if (normListDTO.getAmountList().get(ii).getName().equals("旅居会员")) {
                    if (TextUtils.isEmpty(normListDTO.getAmountList().get(ii).getAmount())) {
                        ToastUtils.show("旅居会员价格不能为空");
                        return;
                    }
                }
            }
            mList.add(normListDTO);


        }
        appCommoditySaveReqForm.setNormList(mList);

        showProgressDialog();

        // getTypes() and its getChildren() must both be non-null, since their ids are read and
        // turned into strings; normList is the list set just above.
        MerchantFunctionDao.getInstance().getCommsave(id, appCommoditySaveReqForm.getName() + "", saveType, appCommoditySaveReqForm.getTypes().getId() + "", appCommoditySaveReqForm.getTypes().getChildren().getId() + "", appCommoditySaveReqForm.getOriginalAmount(), appCommoditySaveReqForm.getRemark(), appCommoditySaveReqForm.getImage(), appCommoditySaveReqForm.getDescription(), appCommoditySaveReqForm.getSalesStatus() + "", appCommoditySaveReqForm.getItinerary(), appCommoditySaveReqForm.getUsageNotice(), appCommoditySaveReqForm.getFeeDes(), appCommoditySaveReqForm.getHotelAtr(), appCommoditySaveReqForm.getAmountList(), appCommoditySaveReqForm.getNormList(), appCommoditySaveReqForm.getNormAtrName(), appCommoditySaveReqForm.getStartTime(), appCommoditySaveReqForm.getEndTime(), appCommoditySaveReqForm.getFiles(), appCommoditySaveReqForm.getRoTypeId(), new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean resBean) {
                closeProgressDialog();
                // On success it posts a ProductsModel with delete 1 and save "1" to EventBus
                // subscribers, then closes the screen; on failure the screen stays open with the
                // server message.
                if (resBean.getCode() == 0) {
                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setDelete(1);
                    productsModel.setSave("1");
                    EventBus.getDefault().post(productsModel);
                    finish();
                } else {
                    toastMessageShort(resBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
                toastMessageShort("网络异常，请稍后再试");
            }
        });

    }
}
