/*
 * Sale-information step for non-mall products. It receives a PublisShoppinglBean form as an extra,
 * shows its name, original price, time window and image, and lists member prices in a
 * PublishGoodTypeadapter. Picking an image uploads it at once and stores the returned name in the
 * form; picking times writes formatted text into the time views. Either button validates, copies
 * the on-screen fields into the form and sends it through getCommsave with saveType "1" or "0". On
 * success it posts a ProductsModel and closes.
 */
package com.velvitor.weekend.merchant.actvity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.ktinterface.OssClient;
import com.velvitor.weekend.merchant.adpter.PublishGoodTypeadapter;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.PublishListBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.databinding.ActivitySharedSaleInformationBinding;
import com.velvitor.weekend.merchant.engine.GlideEngine;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.untils.PickerUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布的最后一步(非商城商品): 图片、原价、会员价、有效期, 上架或保存
 */
public class SharedSaleInformationActivity extends PortraitActivity implements OssClient {
    private ActivitySharedSaleInformationBinding binding;
    /**
     * The form every step here reads and writes. It must arrive in the intent, since initPresenter
     * reads it at once.
     */
    PublisShoppinglBean appCommoditySaveReqForm;
    /**
     * Product id from the intent, used both to fetch prices and in the save request.
     */
    private String id;
    private PublishGoodTypeadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySharedSaleInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        getOssTokenAndInit();
        appCommoditySaveReqForm = (PublisShoppinglBean) getIntent().getSerializableExtra("appCommoditySaveReqForm");
        id = getIntent().getStringExtra("id");
        binding.title.setTitle("销售信息");
        binding.tvname.setText(appCommoditySaveReqForm.getName());
        binding.tvOriginalAmount.setText(appCommoditySaveReqForm.getOriginalAmount());
        binding.startTime.setText(appCommoditySaveReqForm.getStartTime());
        binding.endTime.setText(appCommoditySaveReqForm.getEndTime());
        if (!TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
            // A stored image name is turned into a full URL with UrlOperating before loading. A
            // newly picked image is instead shown from its local file.
            GlideLoadUtils.imageIntoImageViewTrans(this, UrlOperating.INSTANCE.getImageUrl(appCommoditySaveReqForm.getImage()), binding.ivImage);
        }
        adapter = new PublishGoodTypeadapter(this);
        binding.normalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.normalRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.ivImage, v -> doSelectImage());
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.startTime, v -> selectTime(binding.startTime, "开始时间"));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.endTime, v -> selectTime(binding.endTime, "结束时间"));
        //上架
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> setDate("1"));
        //保存
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnSave, v -> setDate("0"));
    }

    /**
     * 会员价: 表单已带价格时直接显示, 否则取价格模板(有商品id时为该商品的价格)
     */
    @Override
    public void initData() {
        // Prices already in the form are shown as they are and no request is made. Only a null or
        // empty list triggers getPriceList.
        if (appCommoditySaveReqForm.getAmountList() != null && !appCommoditySaveReqForm.getAmountList().isEmpty()) {
            adapter.setDataList(appCommoditySaveReqForm.getAmountList());
            return;
        }
        showProgressDialog();
        MerchantFunctionDao.getInstance().getPriceList(id, new RCallBack<PublishListBean>() {
            @Override
            public void onSuccess(PublishListBean publishListBean) {
                closeProgressDialog();
                if (publishListBean.getCode() == 0) {
                    List<PublisShoppinglBean.AmountListDTO> amountListDTOS = new ArrayList<>();
                    // Each result entry is converted field by field into an AmountListDTO, with
                    // id, level and type turned into strings; for example, a level of 2 becomes
                    // "2".
                    for (int i = 0; publishListBean.getResult().size() > i; i++) {
                        PublisShoppinglBean.AmountListDTO amountList = new PublisShoppinglBean.AmountListDTO();
                        amountList.setAmount(publishListBean.getResult().get(i).getAmount());
                        amountList.setId(publishListBean.getResult().get(i).getId() + "");
                        amountList.setLevel(publishListBean.getResult().get(i).getLevel() + "");
                        amountList.setName(publishListBean.getResult().get(i).getName());
                        amountList.setType(publishListBean.getResult().get(i).getType() + "");
                        amountListDTOS.add(amountList);
                    }
                    // The built list is stored in the form, which is what getCommsave sends, and
                    // handed to the adapter for display.
                    appCommoditySaveReqForm.setAmountList(amountListDTOS);
                    adapter.setDataList(amountListDTOS);
                } else {
                    toastMessageShort(publishListBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        });
    }

    private void selectTime(TextView textView, String title) {
        try {
            // The view's current text is passed as the starting value. The chosen date is written
            // back as yyyy-MM-dd HH:mm:ss, which setDate later sends unchanged. A ParseException
            // from the picker is only printed, and the text stays as it was.
            PickerUtils.INSTANCE.afterTimePicker(textView.getText().toString(), title, this, (date, v) ->
                    textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void doSelectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> localMedia) {
                        // Only one image can be chosen, so index 0 is it. The compressed file is
                        // used when compression produced a path; otherwise the original file's
                        // path is used.
                        String imgPath = TextUtils.isEmpty(localMedia.get(0).getCompressPath()) ? localMedia.get(0).getRealPath() : localMedia.get(0).getCompressPath();
                        File photo = new File(imgPath);
                        // The preview updates before the upload, but the form's image only changes
                        // when the upload returns code 0. A failed upload keeps the earlier image
                        // name, or none.
                        GlideLoadUtils.imageIntoImageViews(SharedSaleInformationActivity.this, photo, binding.ivImage);
                        showProgressDialog();
                        MerchantFunctionDao.getInstance().fileUpload(photo, new RCallBack<UploadFileEntity.Response>() {
                            @Override
                            public void onSuccess(UploadFileEntity.Response response) {
                                closeProgressDialog();
                                if (response.getCode() == 0) {
                                    appCommoditySaveReqForm.setImage(response.getResult().getName());
                                } else {
                                    toastMessageShort(response.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                closeProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void getOssTokenAndInit() {
        // Delegates to the default body that OssClient provides for this method.
        OssClient.DefaultImpls.getOssTokenAndInit(this);
    }

    /**
     * saveType "1" 上架, "0" 仅保存; 需有图片和旅居会员价
     */
    public void setDate(String saveType) {
        // Checks run in this order: the image first, then the member price named 旅居会员. The first
        // failure shows its message and nothing is sent.
        if (TextUtils.isEmpty(appCommoditySaveReqForm.getImage())) {
            toastMessageLong("请选择图片");
            return;
        }
        // Validation runs over the adapter's list; entries with other names may have empty
        // amounts.
        for (PublisShoppinglBean.AmountListDTO amountListDTO : adapter.getDataList()) {
            if ("旅居会员".equals(amountListDTO.getName()) && TextUtils.isEmpty(amountListDTO.getAmount())) {
                toastMessageShort("旅居会员价格不能为空");
                return;
            }
        }
        appCommoditySaveReqForm.setSaveType(saveType);
        // Screen values are copied into the form only after validation passes, so a rejected
        // attempt leaves the form unchanged.
        appCommoditySaveReqForm.setOriginalAmount(binding.tvOriginalAmount.getText().toString().trim());
        appCommoditySaveReqForm.setStartTime(binding.startTime.getText().toString());
        appCommoditySaveReqForm.setEndTime(binding.endTime.getText().toString());
        showProgressDialog();
        // getTypes() and its children must be non-null here, or this line throws before any
        // request is made.
        MerchantFunctionDao.getInstance().getCommsave(id, appCommoditySaveReqForm.getName() + "", saveType, appCommoditySaveReqForm.getTypes().getId() + "", appCommoditySaveReqForm.getTypes().getChildren().getId() + "", appCommoditySaveReqForm.getOriginalAmount(), appCommoditySaveReqForm.getRemark(), appCommoditySaveReqForm.getImage(), appCommoditySaveReqForm.getDescription(), appCommoditySaveReqForm.getSalesStatus() + "", appCommoditySaveReqForm.getItinerary(), appCommoditySaveReqForm.getUsageNotice(), appCommoditySaveReqForm.getFeeDes(), appCommoditySaveReqForm.getHotelAtr(), appCommoditySaveReqForm.getAmountList(), appCommoditySaveReqForm.getNormList(), appCommoditySaveReqForm.getNormAtrName(), appCommoditySaveReqForm.getStartTime(), appCommoditySaveReqForm.getEndTime(), appCommoditySaveReqForm.getFiles(), appCommoditySaveReqForm.getRoTypeId(), new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean resBean) {
                closeProgressDialog();
                if (resBean.getCode() == 0) {
                    ProductsModel productsModel = new ProductsModel();
                    // Both flags are set. MallProductDetailsActivity checks the non-empty save
                    // first and reloads instead of closing.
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
                // Only the progress dialog closes; the screen stays open with its input so the
                // user can try again.
                closeProgressDialog();
            }
        });
    }
}
