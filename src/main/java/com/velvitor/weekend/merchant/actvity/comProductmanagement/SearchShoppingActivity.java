/*
 * Paged keyword search for products within the category given by the typeId extra. A search or a
 * pull-to-refresh loads page 1, and each load-more asks for the next page until totalPage is
 * reached. Results replace the list for page 1 and are appended for later pages. A failed load
 * rolls the page back so it can be retried. The other extras are only passed on to the detail
 * page.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity;
import com.velvitor.weekend.merchant.adpter.ParkTypeAdapter;
import com.velvitor.weekend.merchant.bean.SjoppingListBean;
import com.velvitor.weekend.merchant.databinding.ActivitySearchBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 在当前分类下按关键字搜索商品
 */
public class SearchShoppingActivity extends PortraitActivity {
    ActivitySearchBinding binding;
    private String name;
    private String chidrenname;
    private String category;
    private String typeId;
    private String type;
    private ParkTypeAdapter adapter;
    /**
     * Set only by the search button, so refresh and load-more reuse the last searched key, which
     * starts as "".
     */
    private String key = "";
    /**
     * Starts at 1, so a load-more before any search finds no more data.
     */
    private int totalPage = 1;
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        name = getIntent().getStringExtra("name");
        chidrenname = getIntent().getStringExtra("chidrenname");
        category = getIntent().getStringExtra("category");
        typeId = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        // Both classification bars are hidden because this screen searches within one fixed
        // category.
        binding.classification.setVisibility(View.GONE);
        binding.dynamicClassification.setVisibility(View.GONE);
        adapter = new ParkTypeAdapter(this);
        binding.products.setLayoutManager(new LinearLayoutManager(this));
        binding.products.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, item) -> {
            Intent intent = new Intent(this, MallProductDetailsActivity.class);
            // The extras read in initPresenter are passed on to the detail page unchanged, along
            // with the product id.
            intent.putExtra("id", "" + item.getId());
            intent.putExtra("chidrenname", chidrenname);
            intent.putExtra("name", name);
            intent.putExtra("category", category);
            intent.putExtra("typeId", typeId);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, with the current key.
            page = 1;
            setDate();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3, load-more asks for page 2 and then page 3. A further
            // load-more marks the list as having no more data.
            if (page < totalPage) {
                page++;
                setDate();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Each button ignores taps that come within a second of the previous accepted tap.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack, v -> finish());
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnClear, v -> binding.etKey.setText(""));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvButton, v -> {
            key = binding.etKey.getText().toString().trim();
            // Trimming first means a key of only spaces counts as empty and sends no request.
            if (TextUtils.isEmpty(key)) {
                toastMessageShort("请输入搜索内容");
                return;
            }
            // A new search resets paging so the results replace the list.
            page = 1;
            setDate();
        });
    }

    private void setDate() {
        showProgressDialog();
        // page and pageSize are sent as strings, 1 and 10 at first; the argument after them is
        // always null.
        MerchantFunctionDao.getInstance().getShoppingList(key, "" + page, "" + pageSize, null, typeId, new RCallBack<SjoppingListBean>() {
            @Override
            public void onSuccess(SjoppingListBean result) {
                closeProgressDialog();
                // Both refresh and load-more indicators are stopped, whichever one started this
                // load.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result.getCode() == 0) {
                    // totalPage changes only on success, so failures keep the earlier limit.
                    totalPage = result.getResult().getTotalPage();
                    if (page == 1) {
                        // The empty view reflects page 1 only; later pages never toggle it.
                        binding.lyempty.setVisibility(result.getResult().getList().size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.setDataList(result.getResult().getList());
                    } else {
                        adapter.addAll(result.getResult().getList());
                    }
                } else {
                    toastMessageShort(result.getMsg());
                    // Rolling back means the next load-more asks for the same page again; for
                    // example, a failed page 2 leaves page at 1.
                    if (page > 1) page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
                toastMessageShort("网络异常，请稍后再试");
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The rollback happens on network errors too; page 1 is never decremented.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void initData() {

    }
}
