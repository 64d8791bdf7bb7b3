/*
 * Lets a merchant edit the spec rows of one product, where each row holds an image and a list of
 * priced entries, and then save them. The product form arrives as an Intent extra. When the "add"
 * extra is set, the first row is built from a price list fetched from the server. Otherwise only
 * the row at the "position" extra is shown. The add button appends rows that are deep copies of a
 * template price list. Picked images are shown at once, then uploaded, and the server's file name
 * replaces them. Both buttons send the adapter's rows through getUpdatesave, and on success an
 * EventBus event is posted and the screen closes.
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
import com.velvitor.weekend.merchant.comShopSetting.DeliveryOntherFeeActivity;
import com.velvitor.weekend.merchant.databinding.ActivityPubishGoodDetailBinding;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;
import com.velvitor.weekend.merchant.engine.GlideEngine;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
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
 * Implements the adapter's setImgClick callbacks (setimag, detele) so a row can ask for an image
 * pick or for its own removal, and OssClient for the upload setup that initPresenter runs first.
 */
public class PubishGoodGuigeDetailActivity extends PortraitActivity implements PublishGoodDetaildapteradapter.setImgClick, OssClient {
    private ActivityPubishGoodDetailBinding binding;

    /**
     * id is sent with every save. A non-empty add selects the fetched-price-list mode. amount is
     * refreshed by setFeed. A non-empty updata switches the header texts and is handed to the
     * adapter.
     */
    private String id, category, add, amount, updata;
    private boolean isCilck = false;
    private TimePickerView timePicker;

    /**
     * The product form read from the Intent. Rows taken from it are the same objects the adapter
     * edits, and setDate replaces its normList before saving.
     */
    PublisShoppinglBean appCommoditySaveReqForm;

    private String saveType;
    private PublishGoodDetaildapteradapter specAdapter;
    private String salesStatus = "1";
    //规格列表
    private List<PublisShoppinglBean.NormListDTO> mList;
    /**
     * In add mode this is filled from getPriceList. In edit mode it becomes the chosen row's own
     * amount list.
     */
    List<PublisShoppinglBean.NormListDTO.AmountListDTO> amountList = new ArrayList<>();
    /**
     * Price entries with blank amounts, copied from the chosen row in edit mode. A row added with
     * the add button starts from its own copy of this list when "add" is empty.
     */
    List<PublisShoppinglBean.NormListDTO.AmountListDTO> blankAmountList = new ArrayList<>();

    /**
     * Index of the row to edit, read from the "position" extra, which falls back to 0 when the
     * extra is absent.
     */
    int editedPosition = -1;

    /**
     * Target of the current image pick: an adapter row index, or -1 for the header image. The
     * upload callbacks read this field when the reply arrives, not when the pick started.
     */
    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPubishGoodDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initPresenter reads the extras and touches views, so it must run after the binding is
        // inflated and set as the content view.
        initPresenter();
        initView();
        initData();
    }

    DingDeteleDialog dingUpdataDialog;

    /**
     * Fetches the value kept in amount. A reply code of 0 means success; any other code shows the
     * server message instead. The progress dialog is closed on every path.
     */
    public void setFeed() {
        MerchantFunctionDao.getInstance().getdlvr(new RCallBack<DlvrModelBean>() {
            @Override
            public void onSuccess(DlvrModelBean model) {
                closeProgressDialog();
                if (model.getCode() == 0) {
                    amount = model.getResult().getAmount();
                } else {
                    toastMessageShort(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, amount is fetched again after returning from another
        // screen, such as the fee settings opened from showUpdata.
        setFeed();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
        // The OSS setup runs before anything else on this screen, so it is started before any
        // image can be picked and uploaded.
        getOssTokenAndInit();
        appCommoditySaveReqForm = (PublisShoppinglBean) getIntent().getSerializableExtra("appCommoditySaveReqForm");
        category = getIntent().getStringExtra("category");
        id = getIntent().getStringExtra("id");
        editedPosition = getIntent().getIntExtra("position", 0);
        add = getIntent().getStringExtra("add");
        updata=getIntent().getStringExtra("updata");
        // Any non-empty updata hides btnLogin, leaving only btnSave to trigger a save, and
        // relabels the header for editing.
        if(!TextUtils.isEmpty(updata)){
            binding.btnLogin.setVisibility(View.GONE);
            binding.tvcomtentTitle.setText("修改产品规格");
            binding.tvcomtent.setText("修改产品售价规格等");
        }
        mList = new ArrayList<>();
        binding.tvOriginalAmount.setText(appCommoditySaveReqForm.getName());
        if (!TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
            GlideLoadUtils
                    .imageIntoImageViewTrans(this, UrlOperating.INSTANCE.getImageUrl(appCommoditySaveReqForm.getImage())
                            , binding.ivImage);
        }
        // btnLogin and btnSave do the same thing, and both go through setDate.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate();
            }
        });
        binding.recylist.setLayoutManager(new LinearLayoutManager(this));

        specAdapter = new PublishGoodDetaildapteradapter(PubishGoodGuigeDetailActivity.this, this, updata);
        binding.recylist.setAdapter(specAdapter);
        //点击事件
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyAdd, v -> {
            // mList is replaced by a fresh one-element list, so addAll appends only the new row
            // rather than resending rows already shown.
            mList = new ArrayList<>();
            PublisShoppinglBean.NormListDTO bean = new PublisShoppinglBean.NormListDTO();
            if (TextUtils.isEmpty(add)) {
                // Every row added this way is given its own copy of blankAmountList, so a price typed in
                // one row does not change the others.
                try {
                    bean.setAmountList(ListUtils.deepCopy(blankAmountList));
                } catch (IOException e) {
                    // If the copy fails, the stack trace is printed and the row is still added,
                    // just without a copied amount list.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    // amountList is the same list the first row holds, so the copy takes whatever
                    // values its entries have at the moment of the click. Before getPriceList
                    // answers, it is empty.
                    bean.setAmountList(ListUtils.deepCopy(amountList));
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            mList.add(bean);
            specAdapter.addAll(mList);

        });


        if (!TextUtils.isEmpty(add)) {
            // Each entry of the reply becomes one AmountListDTO. For example, three price levels
            // give a first row with three priced entries.
            MerchantFunctionDao.getInstance().getPriceList("", new RCallBack<PublishListBean>() {
                @Override
                public void onSuccess(PublishListBean model) {
                    closeProgressDialog();
                    if (model.getCode() == 0) {
                        // This builds amountList, which the first row uses directly and which the add
                        // button copies for later rows.
                        for (int i = 0; model.getResult().size() > i; i++) {
                            PublisShoppinglBean.NormListDTO.AmountListDTO ammountBeanone = new PublisShoppinglBean.NormListDTO.AmountListDTO();
                            ammountBeanone.setAmount(model.getResult().get(i).getAmount());
                            // The id is concatenated with an empty string because the DTO stores
                            // it as a String.
                            ammountBeanone.setId(model.getResult().get(i).getId() + "");
                            ammountBeanone.setLevel(model.getResult().get(i).getLevel());
                            ammountBeanone.setName(model.getResult().get(i).getName());
                            ammountBeanone.setType(model.getResult().get(i).getType());
                            amountList.add(ammountBeanone);
                        }

                        PublisShoppinglBean.NormListDTO bean = new PublisShoppinglBean.NormListDTO();
                        // The first row gets amountList itself, not a copy.
                        bean.setAmountList(amountList);
                        bean.setName("");
                        mList.add(bean);
                        // setDataList replaces the adapter's content, whereas the add button uses
                        // addAll to append.
                        specAdapter.setDataList(mList);
                    } else {
                        toastMessageShort(model.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    closeProgressDialog();
                    toastMessageShort("网络异常，请稍后再试");
                }
            });

        } else {
            // Edit mode shows only the row at index editedPosition. If it is outside the range of
            // normList, the list stays empty.
            for (int i = 0; appCommoditySaveReqForm.getNormList().size() > i; i++) {
                if (i == editedPosition) {
                    // The edited row keeps its own list object, so changes in the adapter land
                    // directly in the form's row.
                    amountList = appCommoditySaveReqForm.getNormList().get(i).getAmountList();
                    for (int y = 0; y < appCommoditySaveReqForm.getNormList().get(i).getAmountList().size(); y++) {
                        PublisShoppinglBean.NormListDTO.AmountListDTO ammountBeanone = new PublisShoppinglBean.NormListDTO.AmountListDTO();
                        // Only the amount is cleared; type, level, id and name are kept, so an
                        // added row offers the same entries with empty prices.
                        ammountBeanone.setAmount("");
                          ammountBeanone.setType(appCommoditySaveReqForm.getNormList().get(i).getAmountList().get(y).getType());
                        ammountBeanone.setLevel(appCommoditySaveReqForm.getNormList().get(i).getAmountList().get(y).getLevel());
                        ammountBeanone.setId(appCommoditySaveReqForm.getNormList().get(i).getAmountList().get(y).getId());
                        ammountBeanone.setName(appCommoditySaveReqForm.getNormList().get(i).getAmountList().get(y).getName());
                        blankAmountList.add(ammountBeanone);
                    }
                    // This is the row object inside appCommoditySaveReqForm, not a copy.
                    PublisShoppinglBean.NormListDTO bean = appCommoditySaveReqForm.getNormList().get(i);
                    bean.setAmountList(amountList);
                    mList.add(bean);
                }
            }
            // When add is empty, the adapter is filled synchronously here, with either the one
            // matching row or no rows.
            specAdapter.setDataList(mList);
        }
    }

    /**
     * Opens PictureSelector for a single compressed image. The result goes either to the header or
     * to the row stored in position.
     */
    private void doSelectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(LanguageConfig.ENGLISH)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启遮罩效果
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.accentColor))// 设置相机拍照Loading色值
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(0) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .filterMinFileSize(5L)
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress()
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)//是否开启原图功能
                .selectionMode(PictureConfig.SINGLE)// 单选模式
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)//是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步false或异步true 压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The compressed file is uploaded when one exists. Otherwise the real path
                        // is used. Only the first selection is read, since the selector is set to
                        // single mode with at most one item.
                        File file = new File(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                        // The row's current image is kept so it can be restored if the upload
                        // fails. The header has no such backup.
                        String before = position == -1 ? null : specAdapter.getDataList().get(position).getImage();
                        if (position == -1) {
                            GlideLoadUtils.imageIntoImageViews(PubishGoodGuigeDetailActivity.this, file, binding.ivImage);
                        } else {
                            // The row shows the local path right away, until the server name
                            // replaces it on success.
                            specAdapter.getDataList().get(position).setImage(result.get(0).getPath());
                            specAdapter.notifyDataSetChanged();
                        }
                        // The upload starts after the preview is shown. If the upload fails, the
                        // message is shown and a row gets its earlier image back.
                        showProgressDialog();
                        MerchantFunctionDao.getInstance().fileUpload(file, new RCallBack<UploadFileEntity.Response>() {
                            @Override
                            public void onSuccess(UploadFileEntity.Response model) {
                                // A non-zero reply code is routed through onError, so the error
                                // toast and the row rollback happen in one place.
                                if (model.getCode() != 0) {
                                    onError(new Exception(model.getMsg()));
                                    return;
                                }
                                // For the header, the uploaded name goes into the form itself,
                                // while the header view keeps the local preview.
                                if (position == -1)
                                    appCommoditySaveReqForm.setImage(model.getResult().getName());
                                else {
                                    specAdapter.setoncjange("add");
                                    specAdapter.getDataList().get(position).setImage(model.getResult().getName());
                                    specAdapter.notifyDataSetChanged();
                                }
                                closeProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                closeProgressDialog();
                                toastMessageShort(e.getMessage());
                                // Only a row is rolled back. The header keeps the local preview
                                // even after a failed upload.
                                if (position != -1) {
                                    specAdapter.getDataList().get(position).setImage(before);
                                    specAdapter.notifyDataSetChanged();
                                }
                            }

                        });
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void setimag(int position) {
        // The index must be stored before the selector opens, because the result and upload
        // callbacks look it up afterwards.
        this.position = position;
        doSelectImage();
    }

    @Override
    public void detele(int position) {
        // A row is removed only while two or more rows exist, so the list never becomes empty and
        // a tap on the last row does nothing.
        if (specAdapter.getDataList().size() > 1) {
            specAdapter.getDataList().remove(position);
            specAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds a dialog saying that shipping fees must be set before the product can be listed.
     * Cancel dismisses it, and confirm dismisses it and opens DeliveryOntherFeeActivity.
     */
    public void showUpdata() {
        dingUpdataDialog = new DingDeteleDialog(this);
        dingUpdataDialog.setCancelable(true);
        // Back can close the dialog, but a touch outside it cannot.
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
                Intent intent = new Intent(PubishGoodGuigeDetailActivity.this, DeliveryOntherFeeActivity.class);
                startActivity(intent);
            }
        });
        dingUpdataDialog.show();
    }

    public void setDate() {
        // The list is new, but its elements are the same row objects the adapter holds.
        List<PublisShoppinglBean.NormListDTO> normList = new ArrayList<>();
        for (int i = 0; specAdapter.getDataList().size() > i; i++) {
            normList.add(specAdapter.getDataList().get(i));
        }
        // The form's normList becomes exactly the adapter's rows. In edit mode, that is the edited
        // row plus any added ones.
        appCommoditySaveReqForm.setNormList(normList);
        showProgressDialog();
        // Only the id and the rows are sent. On a zero code, a ProductsModel with delete 1 and
        // save "1" is posted before the screen finishes. Any other code shows the server message
        // and keeps the screen open.
        MerchantFunctionDao.getInstance().getUpdatesave(id, appCommoditySaveReqForm.getNormList(), new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean model) {
                closeProgressDialog();
                if (model.getCode() == 0) {

                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setDelete(1);
                    productsModel.setSave("1");
                    EventBus.getDefault().post(productsModel);
                    finish();
                } else {
                    toastMessageShort(model.getMsg());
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
    public void getOssTokenAndInit() {
        // Delegates to the default implementation provided by the OssClient interface, passing
        // this activity.
        OssClient.DefaultImpls.getOssTokenAndInit(this);
    }
}
