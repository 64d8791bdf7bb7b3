/*
 * Same picker as its parent class, but it loads the home category list. A chosen child opens the
 * publish editor with the category already filled in, whatever the type extra holds.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement;

import android.content.Intent;

import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.CategoriesMertchEntity;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

/**
 * 发布商品前选择分类, 选好后进入编辑页
 */
public class AllCategoriesMerchantHomeActivity extends AllCategoriesMerchantActivity {

    @Override
    protected void getList(RCallBack<CategoriesMertchEntity> callBack) {
        // Only the data source changes; the rows, headers and click handling all stay in the
        // parent class.
        MerchantFunctionDao.getInstance().getBizHomeList(callBack);
    }

    @Override
    protected void onSelected(CategoriesMertchEntity.ResultDTO parent, CategoriesMertchEntity.ResultDTO child) {
        // Builds the form the editor starts from: types holds the parent's id and name, with the
        // child's id and name nested under it.
        PublisShoppinglBean appCommoditySaveReqForm = new PublisShoppinglBean();
        PublisShoppinglBean.TypeDTO types = new PublisShoppinglBean.TypeDTO();
        PublisShoppinglBean.TypeDTO.ChildrenDTO children = new PublisShoppinglBean.TypeDTO.ChildrenDTO();
        types.setId(parent.getId() + "");
        types.setName(parent.getName());
        children.setId(child.getId() + "");
        children.setName(child.getName());
        types.setChildren(children);
        appCommoditySaveReqForm.setTypes(types);
        // The form's type field repeats the parent id that types already carries.
        appCommoditySaveReqForm.setType(parent.getId() + "");
        // The same ids and name are also passed as separate extras: typeId is the child id, type
        // the parent id, and category the parent name.
        Intent intent = new Intent(this, PublishUpdataActivity.class);
        intent.putExtra("typeId", child.getId() + "");
        intent.putExtra("type", parent.getId() + "");
        intent.putExtra("category", parent.getName());
        intent.putExtra("appCommoditySaveReqForm", appCommoditySaveReqForm);
        startActivity(intent);
    }
}
