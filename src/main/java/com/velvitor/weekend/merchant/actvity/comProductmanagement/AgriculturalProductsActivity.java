/*
 * Shows one paged product list for a merchant, laid out according to the numeric "id" extra: ids
 * 1, 2 and 3 use single-column lists and ids 5, 6 and 7 use two-column grids, each with its own
 * adapter. initPresenter reads the intent extras, builds the adapter and the refresh controls, and
 * fetches page 1. setDate asks MerchantFunctionDao for the current page and then replaces the
 * adapter's data for page 1 or appends to it for later pages. The page and totalPage fields are
 * shared by the pull-to-refresh, load-more and EventBus handlers, which reset or advance page
 * before each call to setDate.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.adpter.AgriculturalproductsAdapter;
import com.velvitor.weekend.merchant.adpter.DelicacyShopsAdapter;
import com.velvitor.weekend.merchant.adpter.ListBaseAdapter;
import com.velvitor.weekend.merchant.adpter.ParkTypeAdapter;
import com.velvitor.weekend.merchant.adpter.PreferentialRoutesAdapter;
import com.velvitor.weekend.merchant.adpter.PyhsiontherapyHomeProductsAdapter;
import com.velvitor.weekend.merchant.adpter.SearchHotelsAdapter;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.SjoppingListBean;
import com.velvitor.weekend.merchant.databinding.ActivityAgriculturalProductsListBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgriculturalProductsActivity extends PortraitActivity {
    /**
     * Read from the "id" extra as a string. It picks the adapter in initPresenter and the adapter
     * branch in setDate, and it is sent with every list request, so it must parse as an int.
     */
    private String id;
    private String name;
    private String chidrenname;
    private String typeId;
    private String category;
    private String type;

    ActivityAgriculturalProductsListBinding  binding;
    /**
     * Only the adapter that matches id is created; the rest stay null, so every use of them sits
     * behind the same switch on id.
     */
    private ParkTypeAdapter parkTypeAdapter;
    private  AgriculturalproductsAdapter agriculturalproductsAdapter;
    private   SearchHotelsAdapter searchHotelsAdapter;
    private  PreferentialRoutesAdapter preferentialRoutesAdapter;
    private  PyhsiontherapyHomeProductsAdapter pyhsiontherapyHomeProductsAdapter;
    private DelicacyShopsAdapter delicacyShopsAdapter;
    /**
     * Page count from the last successful reply. It starts at 1, so a load-more before any reply
     * reports that there is no more data.
     */
    private int totalPage = 1;
    /**
     * 1-based page of the request in flight or last loaded. Page 1 means replace the list, and any
     * higher page means append to it.
     */
    private int page = 1;
    /**
     * Sent as a decimal string with every request; it never changes.
     */
    private int pageSize = 10;
    /**
     * Shown as the screen title; a missing extra leaves the title empty.
     */
    String Typename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgriculturalProductsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unregister in onDestroy, so reload events stop reaching a closed screen.
        EventBus.getDefault().register(this);
        // binding must be inflated and set first, because initPresenter writes the title and wires
        // the list into it; initView and initData are empty.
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
     * Runs on the main thread, so it can touch the views and the adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel message) {
        if (message == null) return;
          // A non-empty save value resets to page 1 and reloads the whole list.
          if (!TextUtils.isEmpty(message.getSave())){
              page = 1;
              setDate();
          }
          // Any getDelete() value of 0 or above also resets to page 1 and reloads; only negative
          // values are ignored.
          if (message.getDelete()>=0){
              page = 1;
              setDate();
          }
    }

    @Override
    public void initPresenter() {
        // An absent extra comes back null. Only id is parsed; the others are passed on unchanged
        // to the next screens, and typeId is also sent with each request.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        chidrenname = getIntent().getStringExtra("chidrenname");
        category = getIntent().getStringExtra("category");
        typeId = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        Typename = getIntent().getStringExtra("Typename");

        binding.tvTitle.setText(Typename);
        // Integer.parseInt throws NumberFormatException when id is null or not a decimal integer.
        // Values other than 1, 2, 3, 5, 6 and 7 match no case, so no adapter is attached and
        // setDate only updates totalPage and the empty and data views.
        switch (Integer.parseInt(id)) {
            case 1:
                delicacyShopsAdapter = new DelicacyShopsAdapter(AgriculturalProductsActivity.this);
                // One item per row for ids 1 to 3; ids 5 to 7 use a two-column GridLayoutManager
                // instead.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(AgriculturalProductsActivity.this));
                binding.recyclerView.setAdapter( delicacyShopsAdapter);
                // Tapping an item opens the detail screen with that item's id as a string plus the
                // category extras this screen received. The other five cases register the same
                // handler on their own adapter.
                delicacyShopsAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
            case 2:
                searchHotelsAdapter = new SearchHotelsAdapter(AgriculturalProductsActivity.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(AgriculturalProductsActivity.this));
                binding.recyclerView.setAdapter( searchHotelsAdapter);
                searchHotelsAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
            case 3:
                parkTypeAdapter = new ParkTypeAdapter(AgriculturalProductsActivity.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(AgriculturalProductsActivity.this));
                binding.recyclerView.setAdapter( parkTypeAdapter);
                parkTypeAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
            case 5:
                agriculturalproductsAdapter = new AgriculturalproductsAdapter(AgriculturalProductsActivity.this);
                // Two items per row.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(AgriculturalProductsActivity.this, 2));
                binding.recyclerView.setAdapter(agriculturalproductsAdapter);
                agriculturalproductsAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
            case 6:
                preferentialRoutesAdapter = new PreferentialRoutesAdapter(AgriculturalProductsActivity.this);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(AgriculturalProductsActivity.this, 2));
                binding.recyclerView.setAdapter(preferentialRoutesAdapter);
                preferentialRoutesAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
            case 7:
                pyhsiontherapyHomeProductsAdapter = new PyhsiontherapyHomeProductsAdapter(AgriculturalProductsActivity.this);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(AgriculturalProductsActivity.this, 2));
                binding.recyclerView.setAdapter(pyhsiontherapyHomeProductsAdapter);
                pyhsiontherapyHomeProductsAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO>() {
                    @Override
                    public void OnItemClick(View view, int position, SjoppingListBean.ResultDTO.ListDTO item) {
                        Intent intent = new Intent(AgriculturalProductsActivity.this, MallProductDetailsActivity.class);
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("chidrenname", chidrenname);
                        intent.putExtra("name", name);
                        intent.putExtra("category", category);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                break;
        }
        // The header and footer are the pull-down and pull-up indicators that setDate later stops
        // with finishRefresh or finishLoadMore.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Pulling down always restarts at page 1, so setDate replaces the list instead of
               // appending to it.
               page = 1;
               setDate();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, the pulls from page 1 and from page 2 fetch pages 2
                // and 3. At page 3 the footer is told there is no more data, and no request is
                // sent.
                if (page < totalPage) {
                    page++;
                    setDate();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // preventRepeatedClick ignores quick repeat taps. The search screen gets the same category
        // extras, but not id.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.badge, view -> {
            Intent intent = new Intent(AgriculturalProductsActivity.this, SearchShoppingActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("chidrenname", chidrenname);
            intent.putExtra("category", category);
            intent.putExtra("typeId", typeId);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyFiiter, view -> {
            // Opens the category screen with no extras.
            startActivity(new Intent(AgriculturalProductsActivity.this, AllCategoriesMerchantActivity.class));
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack, view -> {
            finish();
        });
        // The first fetch runs only after the adapter exists, because setDate's success handler
        // writes into the adapter chosen above.
        page = 1;
        setDate();
    }

    private void setDate() {
        // Both onSuccess and onError close the dialog, so any reply clears it.
        showProgressDialog();
        // Page and page size go out as decimal strings; for example, the second page with size 10
        // sends "2" and "10". id and typeId are sent as received in the intent.
        MerchantFunctionDao.getInstance().getShoppingList("",""+page, ""+pageSize, id,typeId, new RCallBack<SjoppingListBean>() {
            @Override
            public void onSuccess(SjoppingListBean result) {
                closeProgressDialog();
                // A code of 0 means success; any other code shows the message, stops the refresh or
                // load-more spinner and steps a load-more page back.
                if (result.getCode()==0){
                    // totalPage is taken from every successful reply, so the load-more limit
                    // follows the latest count from the server.
                    totalPage = result.getResult().getTotalPage();
                    // Page 1 replaces the adapter data and picks the empty layout or the list.
                    // Later pages only append and leave the visibility that page 1 set.
                    if (page == 1) {
                        // An empty first page shows lyempty and hides lydata; a non-empty one does
                        // the reverse.
                        if (result.getResult().getList().size() == 0) {
                            binding.lyempty.setVisibility(View.VISIBLE);
                            binding.lydata.setVisibility(View.GONE);
                        } else {
                            binding.lyempty.setVisibility(View.GONE);
                            binding.lydata.setVisibility(View.VISIBLE);
                        }
                        // Stops the pull-down spinner once the first page is in.
                        binding.refreshLayout.finishRefresh();
                        // Same switch on id as in initPresenter, so the rows go to the one adapter
                        // created there.
                        switch (Integer.parseInt(id)) {
                            case 1:
                                delicacyShopsAdapter.setDataList(result.getResult().getList());
                                break;
                            case 2:
                                searchHotelsAdapter.setDataList(result.getResult().getList());
                                break;
                            case 3:
                               parkTypeAdapter.setDataList(result.getResult().getList());
                                break;
                            case 5:
                                agriculturalproductsAdapter.setDataList(result.getResult().getList());
                                break;
                            case 6:
                                preferentialRoutesAdapter.setDataList(result.getResult().getList());
                                break;
                            case 7:
                                pyhsiontherapyHomeProductsAdapter.setDataList(result.getResult().getList());
                                break;
                        }
                    } else {
                        // Stops the pull-up spinner, then appends this page's rows after the rows
                        // already shown.
                        binding.refreshLayout.finishLoadMore();
                        switch (Integer.parseInt(id)) {
                            case 1:
                                delicacyShopsAdapter.addAll(result.getResult().getList());
                                break;
                            case 2:
                                searchHotelsAdapter.addAll(result.getResult().getList());
                                break;
                            case 3:
                                parkTypeAdapter.addAll(result.getResult().getList());
                                break;
                            case 5:
                                agriculturalproductsAdapter.addAll(result.getResult().getList());
                                break;
                            case 6:
                                preferentialRoutesAdapter.addAll(result.getResult().getList());
                                break;
                            case 7:
                                pyhsiontherapyHomeProductsAdapter.addAll(result.getResult().getList());
                                break;
                        }
                    }
                }else {
                    AgriculturalProductsActivity.this.toastMessageShort(result.getMsg());
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) page--;
                }

            }

            @Override
            public void onError(Throwable e) {
                // On error both spinners are stopped because the request could have come from
                // either gesture. A failed load more steps "page" back, so the next try asks for
                // the same page again.
                closeProgressDialog();
                AgriculturalProductsActivity.this.toastMessageShort("网络异常，请稍后再试");
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (page > 1) page--;
            }
        });
    }

    /**
     * Empty; all view setup is done in initPresenter.
     */
    @Override
    public void initView() {

    }

    /**
     * Empty; the first load is started at the end of initPresenter.
     */
    @Override
    public void initData() {

    }
}
