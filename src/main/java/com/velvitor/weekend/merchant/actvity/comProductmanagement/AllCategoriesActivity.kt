/*
 * Shows a two-pane category browser built from sample data made on the spot. actionStart passes an
 * integer type in the Intent, and initView reads it back and stamps it on every parent and child
 * CategoriesEntity. Eight parent entries form one list, each with an icon and a run of identically
 * named children. That list feeds both the left CategoriesParentAdapter and the right
 * CategoriesChildAdapter, so both panes hold the same objects.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.adpter.CategoriesChildAdapter
import com.velvitor.weekend.merchant.adpter.CategoriesParentAdapter
import com.velvitor.weekend.merchant.bean.CategoriesEntity
import com.velvitor.weekend.merchant.databinding.ActivityAllCategoriesBinding

class AllCategoriesActivity : PortraitActivity() {

    companion object{
        /**
         * The activity is started without a result request, so nothing is returned to the caller.
         */
        fun actionStart(activity: Activity,type:Int){
            var intent = Intent(activity,AllCategoriesActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }

    /**
     * 页面绑定
     */
    private lateinit var binding:ActivityAllCategoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is inflated before initView runs, since initView sets the layout managers and
        // adapters on it.
        initPresenter()
        initView()
        initData()
    }

    override fun initView() {
        // A missing extra gives 0, and that value is copied into every entry below.
        val type = intent.getIntExtra("type", 0)
        binding.title.setTitle("全部分类")
        //左侧的recyclerview
        binding.parent.layoutManager = LinearLayoutManager(this)
        //假数据
        var dates = ArrayList<CategoriesEntity>()

        var disccsChild1 = ArrayList<CategoriesEntity>()
        // Ranges are inclusive, so 0..12 adds 13 children. The eight parents get 13, 9, 4, 16, 7,
        // 9, 5 and 10 children, 73 in all.
        for (index in 0..12){
            disccsChild1.add(CategoriesEntity("甜品",type))
        }

        // This is the only parent built with the boolean argument set to true. The other seven use
        // the overload without it.
        dates.add(CategoriesEntity("美食",R.mipmap.ic_simple_ms,true,disccsChild1,type))

        var disccsChild2 = ArrayList<CategoriesEntity>()
        for (index in 0..8){
            disccsChild2.add(CategoriesEntity("豪华房",type))
        }
        dates.add(CategoriesEntity("住宿",R.mipmap.ic_simple_zs,disccsChild2,type))
        var disccsChild3 = ArrayList<CategoriesEntity>()
        for (index in 0..3){
            disccsChild3.add(CategoriesEntity("观光街区",type))
        }
        dates.add(CategoriesEntity("旅游",R.mipmap.ic_simple_ly,disccsChild3,type))

        var disccsChild4 = ArrayList<CategoriesEntity>()
        for (index in 0..15){
            disccsChild4.add(CategoriesEntity("劳斯莱斯",type))
        }
        dates.add(CategoriesEntity("租车",R.mipmap.ic_simple_cat_zc,disccsChild4,type))
        var disccsChild5 = ArrayList<CategoriesEntity>()
        for (index in 0..6){
            disccsChild5.add(CategoriesEntity("洗护化妆",type))
        }
        dates.add(CategoriesEntity("商城",R.mipmap.ic_simple_sc,disccsChild5,type))
        var disccsChild6 = ArrayList<CategoriesEntity>()
        for (index in 0..8){
            disccsChild6.add(CategoriesEntity("特色体验",type))
        }
        dates.add(CategoriesEntity("康养",R.mipmap.ic_simple_yl,disccsChild6,type))
        var disccsChild7 = ArrayList<CategoriesEntity>()
        for (index in 0..4){
            disccsChild7.add(CategoriesEntity("针灸拔罐",type))
        }
        dates.add(CategoriesEntity("理疗",R.mipmap.ic_simple_ll,disccsChild7,type))
        var disccsChild8 = ArrayList<CategoriesEntity>()
        for (index in 0..9){
            disccsChild8.add(CategoriesEntity("展馆展览",type))
        }
        dates.add(CategoriesEntity("社区",R.mipmap.ic_simple_sq,disccsChild8,type))

        // The parent adapter takes the full list, including each parent's child list.
        binding.parent.adapter = CategoriesParentAdapter(dates)

        //右侧的
        binding.child.layoutManager = LinearLayoutManager(this)
        // The child pane gets the same dates list rather than a separate child list, so both
        // adapters read the same parent objects.
        binding.child.adapter = CategoriesChildAdapter(dates)

    }

    override fun initData() {

    }

    override fun initPresenter() {

    }
}
