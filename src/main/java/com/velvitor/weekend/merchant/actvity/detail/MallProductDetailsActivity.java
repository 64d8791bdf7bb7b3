/*
 * Product detail screen. It loads the product by id through getInfo, then treats it as a mall
 * product when type is "5" or the spec list is non-empty. Mall products show specs with add,
 * status and delete actions; others show a two-column member-price grid fetched by getCommId. Each
 * load also rebuilds a PublisShoppinglBean form that the edit screens receive. Status and spec
 * changes post a ProductsModel with save set, which makes this screen reload. A product delete
 * posts delete 1, which makes it close.
 */
package com.velvitor.weekend.merchant.actvity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.adpter.MallProductDetailsAdapter;
import com.velvitor.weekend.merchant.adpter.MallProductDetailsItemAdapter;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.bean.ShoppingDetailBean;
import com.velvitor.weekend.merchant.bean.ShoppingDetailPriceBean;
import com.velvitor.weekend.merchant.databinding.ActivityMallProductDetailsBinding;
import com.velvitor.weekend.merchant.dialog.DingDeteleDialog;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理详情: 商城商品显示规格列表(上下架、删除、编辑、添加规格), 其它商品显示会员价(上下架、删除、编辑)
 */
public class MallProductDetailsActivity extends PortraitActivity implements MallProductDetailsAdapter.OnsetClice {
    private ActivityMallProductDetailsBinding binding;
    private String id;
    /**
     * chidrenname and typeId become the form's child type, and name and type its parent type, in
     * showDetail. A type of "5" also marks a mall product.
     */
    private String chidrenname;
    private String name;
    private String category;
    private String typeId;
    private String type;
    private MallProductDetailsAdapter adapter;
    private MallProductDetailsItemAdapter priceAdapter;
    /**
     * Last loaded detail. It stays null until the first getInfo success, so the handlers that open
     * other screens return early until then.
     */
    private ShoppingDetailBean.ResultDTO detail;
    /**
     * 由详情生成的商品表单, 传给编辑页面
     */
    private PublisShoppinglBean appCommoditySaveReqForm;
    private DingDeteleDialog dingDeteleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMallProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first load so refresh and delete events arrive from the start.
        // onDestroy unregisters so the bus stops delivering to a destroyed screen.
        EventBus.getDefault().register(this);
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
     * 保存后刷新; 商品被删除后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel productsModel) {
        if (productsModel == null) return;
        // A non-empty save wins over delete. SharedSaleInformationActivity posts both save "1" and
        // delete 1, and this screen reloads rather than closing.
        if (!TextUtils.isEmpty(productsModel.getSave())) {
            setDate();
        } else if (productsModel.getDelete() == 1) {
            finish();
        }
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        chidrenname = getIntent().getStringExtra("chidrenname");
        name = getIntent().getStringExtra("name");
        category = getIntent().getStringExtra("category");
        typeId = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        binding.title.setTitle("商品详情");
        adapter = new MallProductDetailsAdapter(this, this);
        // this is passed both as context and as the OnsetClice listener, whose methods are
        // implemented at the end of this class.
        adapter.setType(1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        priceAdapter = new MallProductDetailsItemAdapter(this);
        binding.recyclerViewType.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewType.setAdapter(priceAdapter);
    }

    @Override
    public void initView() {
        //商品信息
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyuapdatinfo, v -> {
            if (detail == null) return;
            Intent intent = new Intent(this, OrderDetailNextActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("category", category);
            intent.putExtra("Status", detail.getStatus());
            // Mall products always send "5" as shopping, even when type differs but the spec list
            // is non-empty. Other products send the type extra.
            intent.putExtra("shopping", isMall() ? "5" : "" + type);
            intent.putExtra("typeId", typeId);
            intent.putExtra("type", type);
            intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
            startActivity(intent);
        });
        //商品上下架
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvShoppingUpdate, v -> {
            showProgressDialog();
            // Both toggles share callBack(), whose success event reloads this screen so the button
            // labels follow the new status. tvShoppingUpdate is only visible for mall products.
            MerchantFunctionDao.getInstance().getstatus(id, callBack());
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvUpdate, v -> {
            showProgressDialog();
            MerchantFunctionDao.getInstance().getUpdateStatus(id, callBack());
        });
        //删除商品
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvDetelet, v -> showDetele("确定删除该商品吗?", () -> MerchantFunctionDao.getInstance().getDel(id, new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean resBean) {
                closeProgressDialog();
                if (resBean.getCode() == 0) {
                    toastMessageShort("删除成功");
                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setDelete(1);
                    EventBus.getDefault().post(productsModel);
                } else {
                    toastMessageShort(resBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        })));
        //编辑售卖信息
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvBianji, v -> {
            if (detail == null) return;
            Intent intent = new Intent(this, SharedSaleInformationActivity.class);
            intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
            intent.putExtra("category", category);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        //添加规格
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            if (detail == null) return;
            Intent intent = new Intent(this, PubishGoodGuigeDetailActivity.class);
            intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
            intent.putExtra("category", category);
            intent.putExtra("id", id);
            // Differs from setonBianji, which sends updata "1" and a position instead of add.
            intent.putExtra("add", "1");
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // The dialog opened here is closed by setDate's callbacks. Reloads triggered by events
        // call setDate without opening it.
        showProgressDialog();
        setDate();
    }

    private boolean isMall() {
        // Short-circuits on type "5", so detail may be null only in that case; otherwise detail
        // must be loaded first. Example: type "3" with two specs is a mall product, while type "3"
        // with a null or empty list is not.
        return "5".equals(type) || (detail.getNormList() != null && !detail.getNormList().isEmpty());
    }

    public void setDate() {
        // On a code of 0 it replaces detail and redraws. On other codes the old detail and view
        // stay as they were.
        MerchantFunctionDao.getInstance().getInfo(id, new RCallBack<ShoppingDetailBean>() {
            @Override
            public void onSuccess(ShoppingDetailBean shoppingDetailBean) {
                closeProgressDialog();
                if (shoppingDetailBean.getCode() == 0) {
                    detail = shoppingDetailBean.getResult();
                    showDetail();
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

    private void showDetail() {
        binding.tvName.setText(detail.getName());
        binding.tvinfoName.setText(detail.getType());
        binding.tvinfoContent.setText(detail.getRemark());
        // 状态 0 为已上架
        String status = detail.getStatus() == 0 ? "下架" : "上架";
        binding.tvUpdate.setText(status);
        binding.tvShoppingUpdate.setText(status);
        boolean mall = isMall();
        binding.recyclerView.setVisibility(mall ? View.VISIBLE : View.GONE);
        binding.btnLogin.setVisibility(mall ? View.VISIBLE : View.GONE);
        binding.tvShoppingUpdate.setVisibility(mall ? View.VISIBLE : View.GONE);
        binding.lydan.setVisibility(mall ? View.GONE : View.VISIBLE);
        binding.recyclerViewType.setVisibility(mall ? View.GONE : View.VISIBLE);
        // A null spec list is replaced by an empty one so the adapter always gets a list.
        adapter.setDataList(detail.getNormList() == null ? new ArrayList<ShoppingDetailBean.ResultDTO.NormListDTO>() : detail.getNormList());

        Gson gson = new Gson();
        // Round-trips detail through JSON, so fields whose names match in PublisShoppinglBean are
        // copied and the rest are dropped. The form is rebuilt on every load, so screens opened
        // later get the latest values.
        appCommoditySaveReqForm = gson.fromJson(gson.toJson(detail), PublisShoppinglBean.class);
        appCommoditySaveReqForm.setId(id);
        PublisShoppinglBean.TypeDTO types = new PublisShoppinglBean.TypeDTO();
        PublisShoppinglBean.TypeDTO.ChildrenDTO children = new PublisShoppinglBean.TypeDTO.ChildrenDTO();
        // The types are always overwritten from the intent extras, whatever the detail held.
        types.setId(type);
        types.setName(name);
        children.setId(typeId);
        children.setName(chidrenname);
        types.setChildren(children);
        appCommoditySaveReqForm.setTypes(types);

        if (!mall) {
            // Member prices only load for non-mall products, after the form is built. A failure
            // here leaves the grid unchanged and shows nothing.
            MerchantFunctionDao.getInstance().getCommId(id, new RCallBack<ShoppingDetailPriceBean>() {
                @Override
                public void onSuccess(ShoppingDetailPriceBean priceBean) {
                    if (priceBean.getCode() == 0) {
                        priceAdapter.setDataList(priceBean.getResult());
                    } else {
                        toastMessageShort(priceBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * 上下架、删除成功后通知各页面刷新
     */
    private RCallBack<ResBean> callBack() {
        // A fresh callback is made per request. On a code of 0 it posts save "1", which makes
        // onMessageEvent in this screen call setDate; other subscribers to ProductsModel receive
        // it too.
        return new RCallBack<ResBean>() {
            @Override
            public void onSuccess(ResBean resBean) {
                closeProgressDialog();
                if (resBean.getCode() == 0) {
                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setSave("1");
                    EventBus.getDefault().post(productsModel);
                } else {
                    toastMessageShort(resBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
            }
        };
    }

    public void showDetele(String content, Runnable confirm) {
        // A new dialog replaces the field on every call. Back dismisses it, but a tap outside does
        // not. Confirm dismisses it, shows the progress dialog and then runs the action, so the
        // action's callback must close that progress dialog.
        dingDeteleDialog = new DingDeteleDialog(this);
        dingDeteleDialog.setCancelable(true);
        dingDeteleDialog.setCanceledOnTouchOutside(false);
        dingDeteleDialog.tvtittle.setText("提示");
        dingDeteleDialog.dialogTitle.setText(content);
        dingDeteleDialog.dialogCancel.setOnClickListener(v -> dingDeteleDialog.dismiss());
        dingDeteleDialog.dialogConfirm.setOnClickListener(v -> {
            dingDeteleDialog.dismiss();
            showProgressDialog();
            confirm.run();
        });
        dingDeteleDialog.show();
    }

    //规格上下架
    @Override
    public void setOnUpdate(int position, int type, int id, int status) {
        showProgressDialog();
        // Only the spec id is used, converted to text; position, type and status are ignored.
        MerchantFunctionDao.getInstance().getShoppingUpdateStatus(id + "", callBack());
    }

    //删除规格
    @Override
    public void setonDelete(int position, int type, int id, int status) {
        // Same confirm flow as the product delete, but success posts save through callBack(), so
        // the screen reloads instead of closing.
        showDetele("确定删除该规格吗?", () -> MerchantFunctionDao.getInstance().getnormDel(id + "", callBack()));
    }

    //编辑规格
    @Override
    public void setonBianji(int position) {
        Intent intent = new Intent(this, PubishGoodGuigeDetailActivity.class);
        intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
        intent.putExtra("category", category);
        intent.putExtra("id", id);
        // The spec's list position is passed with updata "1". The form passed along is the one
        // built by the last load.
        intent.putExtra("position", position);
        intent.putExtra("updata", "1");
        startActivity(intent);
    }
}
