/*
 * Two-pane category picker. The left list holds top-level categories. The right grid holds each
 * category's title row followed by its children. Both lists come from one loaded list, built by
 * setList. A tap on the left scrolls the grid to that category's title. A tap on a child hands the
 * parent and child to onSelected. getList and onSelected are the hooks that subclasses override.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.utils.GenerateParameter;
import com.velvitor.weekend.merchant.adpter.LeftAdapter;
import com.velvitor.weekend.merchant.adpter.RightAdapter;
import com.velvitor.weekend.merchant.bean.CategoriesMertchEntity;
import com.velvitor.weekend.merchant.bean.DateEntity;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.SortBean;
import com.velvitor.weekend.merchant.bean.SortItem;
import com.velvitor.weekend.merchant.contants.ItemType;
import com.velvitor.weekend.merchant.databinding.ActivityAllCategoriesBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品分类: 左侧一级分类, 右侧二级分类。type 0 进入商品列表, type 3 把所选分类回传给编辑页
 */
public class AllCategoriesMerchantActivity extends PortraitActivity {
    ActivityAllCategoriesBinding binding;
    /**
     * Read from the "type" extra, which defaults to 0. Only the value 3 changes what onSelected
     * does.
     */
    int type;
    LeftAdapter leftAdapter = new LeftAdapter();
    RightAdapter rightAdapter = new RightAdapter();
    /**
     * Loaded categories in left-list order, so index i matches left position i and rows[n][0].
     */
    List<CategoriesMertchEntity.ResultDTO> parents = new ArrayList<>();
    /**
     * 右侧每一行对应的 {一级下标, 二级下标}, 标题行的二级下标为 -1
     */
    List<int[]> rows = new ArrayList<>();
    /**
     * 每个一级分类的标题行在右侧列表中的位置
     */
    List<Integer> headers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // type must be read here, before initView and initData, because clicks and loading depend
        // on it.
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        binding.title.setTitle("全部分类");
        binding.parent.setLayoutManager(new LinearLayoutManager(this));
        binding.parent.setAdapter(leftAdapter);
        // The grid has three columns. The lookup below gives title rows all three and child rows
        // one, so children fill the rows three at a time.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads rows, so rows must always match the right adapter's items one for one.
                return rows.get(position)[1] == -1 ? 3 : 1;
            }
        });
        binding.child.setLayoutManager(manager);
        binding.child.setAdapter(rightAdapter);
        // The same helper serves both lists and tells them apart by reference.
        setOnItemClick(binding.parent);
        setOnItemClick(binding.child);
    }

    @Override
    public void initData() {
        showProgressDialog();
        getList(new RCallBack<CategoriesMertchEntity>() {
            @Override
            public void onSuccess(CategoriesMertchEntity entity) {
                closeProgressDialog();
                // Only code 0 fills the lists; any other code shows the server message, and the
                // screen stays empty of items.
                if (entity.getCode() == 0) {
                    setList(entity.getResult());
                } else {
                    toastMessageShort(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes, but no message is shown and the lists stay as they
                // were.
                closeProgressDialog();
            }
        });
    }

    /**
     * Hook for the data source. The base class loads getBizList; subclasses may load a different
     * list.
     */
    protected void getList(RCallBack<CategoriesMertchEntity> callBack) {
        MerchantFunctionDao.getInstance().getBizList(callBack);
    }

    private void setList(List<CategoriesMertchEntity.ResultDTO> list) {
        // Null or empty shows the empty view and leaves both adapters untouched.
        if (list == null || list.isEmpty()) {
            binding.lyempty.setVisibility(View.VISIBLE);
            return;
        }
        binding.lyempty.setVisibility(View.GONE);
        List<SortBean> left = new ArrayList<>();
        List<SortItem> right = new ArrayList<>();
        // One pass builds the left and right lists together. Each parent adds one left item, one
        // title row with child index -1, then one row per child, so rows and right stay the same
        // length.
        for (int i = 0; i < list.size(); i++) {
            CategoriesMertchEntity.ResultDTO parent = list.get(i);
            SortBean sortBean = new SortBean();
            sortBean.bigSortName = parent.getName();
            // The first category starts selected on the left.
            sortBean.isSelected = i == 0;
            left.add(sortBean);
            // Recorded before the title is added, so it is that title's index in the right list.
            headers.add(right.size());
            right.add(sortItem(parent.getName(), ItemType.BIG_SORT));
            rows.add(new int[]{i, -1});
            // A parent with null children gets only its title row.
            if (parent.getChildren() != null) {
                for (int j = 0; j < parent.getChildren().size(); j++) {
                    right.add(sortItem(parent.getChildren().get(j).getName(), ItemType.SMALL_SORT));
                    rows.add(new int[]{i, j});
                }
            }
        }
        // rows, headers and parents are appended to, not cleared, so they match the adapters only
        // when setList runs once.
        parents.addAll(list);
        // Both adapters get their data before notifyDataSetChanged, so each redraws from the full
        // lists.
        leftAdapter.setListData(left);
        rightAdapter.setListData(right);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    private SortItem sortItem(String name, int viewType) {
        SortItem sortItem = new SortItem();
        sortItem.name = name;
        sortItem.viewType = viewType;
        return sortItem;
    }

    /**
     * 左侧点击切换一级分类并滚动右侧, 右侧点击二级分类
     */
    private void setOnItemClick(RecyclerView list) {
        // Attaches a click listener to every row view as it appears. Recycled views get a new
        // listener each time, and each listener looks up its position when tapped.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    int position = list.getChildAdapterPosition(v);
                    // NO_POSITION is returned while the row's adapter position is not known, and
                    // the tap is then ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (list == binding.parent) {
                        leftAdapter.setSelectedPosition(position);
                        ((GridLayoutManager) binding.child.getLayoutManager()).scrollToPositionWithOffset(headers.get(position), 0);
                    } else if (rows.get(position)[1] != -1) {
                        CategoriesMertchEntity.ResultDTO parent = parents.get(rows.get(position)[0]);
                        // Both indices come from rows, so they match the order setList built from
                        // the parents list.
                        onSelected(parent, parent.getChildren().get(rows.get(position)[1]));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    protected void onSelected(CategoriesMertchEntity.ResultDTO parent, CategoriesMertchEntity.ResultDTO child) {
        // type 3 posts the choice as a ProductsModel on the default EventBus and closes this
        // screen; any other type opens the product list.
        if (type == 3) {
            DateEntity entity = new DateEntity();
            DateEntity.Data data = new DateEntity.Data();
            DateEntity.Data.chidrenDTO chidrenDTO = new DateEntity.Data.chidrenDTO();
            // Ids become strings by concatenation, so an id of 12 becomes "12".
            data.setId(parent.getId() + "");
            data.setName(parent.getName());
            chidrenDTO.setId(child.getId() + "");
            chidrenDTO.setName(child.getName());
            data.setChildren(chidrenDTO);
            entity.setData(data);
            ProductsModel productsModel = new ProductsModel();
            // The JSON is {data:{id, name, children:{id, name}}}, taking the parent's id and name
            // and the child's id and name, as set on the entity above.
            productsModel.setJsonString(GenerateParameter.getInstance().obj2json(entity));
            EventBus.getDefault().post(productsModel);
            finish();
        } else {
            Intent intent = new Intent(this, AgriculturalProductsActivity.class);
            // Parent id goes out under both "id" and "type", and parent name under both "name" and
            // "category".
            intent.putExtra("id", parent.getId() + "");
            intent.putExtra("name", parent.getName());
            // Child name goes out under both "chidrenname" and "Typename", and child id under
            // "typeId".
            intent.putExtra("chidrenname", child.getName());
            intent.putExtra("category", parent.getName());
            intent.putExtra("typeId", child.getId() + "");
            intent.putExtra("type", parent.getId() + "");
            intent.putExtra("Typename", child.getName());
            startActivity(intent);
        }
    }
}
