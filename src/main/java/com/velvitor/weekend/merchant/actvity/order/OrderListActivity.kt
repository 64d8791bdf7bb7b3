/*
 * Shows the merchant's orders as five tabbed pages and rebuilds every page whenever the shared
 * filter changes. Each page is an OrderListFragment that is given a status code. The filter lives
 * in entity: the search button writes its key, and a non-null result for request 125 writes the
 * amount and time bounds. Both paths then call setTabs. setTabs recreates the fragments and
 * adapter, rebinds the tab styling listener, swaps in a new TabLayoutMediator and jumps to the
 * page from the "post" extra.
 */
package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.basic.adapter.BaseFragmentStateAdapter
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.databinding.ActivityOrderListBinding
import com.velvitor.weekend.merchant.entity.request.OrderFilterEntity
import com.velvitor.weekend.merchant.fragment.OrderListFragment

class OrderListActivity : PortraitActivity() {
    private lateinit var binding: ActivityOrderListBinding;
    /**
     * This is the page index shown after each rebuild. setTabs rereads it from the intent every
     * time, so a search or filter returns to the launch page, not the one the user was on.
     */
    var post = 0
    val entity = OrderFilterEntity()
    val parameter get() = entity
    private var mediator: TabLayoutMediator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater);
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        binding.title.setTitle("订单管理");
        //筛选
        binding.title.setNextImage(R.mipmap.ic_order_filter)
        binding.title.setDoNext {//筛选
            OrderFilterActivity.actionStart(this@OrderListActivity);
        }

    }

    override fun initView() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnSearch) {//搜索
            // Only the key changes here; amount and time bounds from an earlier filter result are
            // kept.
            entity.key=binding.etKey.text.toString()
            setTabs()
        }
        setTabs()
    }

    override fun initData() {}

    private fun setTabs() {
        // The positions must line up with tabTitles. The status codes run 0, 1, 2, -1, 3, so the
        // after-sales page at position 3 passes -1 and the completed page at position 4 passes 3.
        val list = arrayListOf<Fragment>()
        list.add(OrderListFragment.newInstance(0,""))//全部
        list.add(OrderListFragment.newInstance(1,""))//待处理
        list.add(OrderListFragment.newInstance(2,""))//待收货
        list.add(OrderListFragment.newInstance(-1,""))//售后
        list.add(OrderListFragment.newInstance(3,""))//已完成

        // A fresh adapter over new fragment instances is how a changed filter reaches every page.
        val adapter = BaseFragmentStateAdapter(list, supportFragmentManager, lifecycle)
        binding.vp2.setAdapter(adapter)
        binding.vp2.setOffscreenPageLimit(5)
        // Replaces the listener of an earlier call, so repeated searches keep one on the TabLayout.
        binding.tb.clearOnTabSelectedListeners()
        binding.tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom layout is inflated on a tab's first select or unselect, and its
                // android.R.id.text1 is the view that gets styled.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView: TextView = tab.customView!!.findViewById(android.R.id.text1)
                textView.setTextColor(binding.tb.getTabTextColors())
                textView.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView: TextView = tab.customView!!.findViewById(android.R.id.text1)
                textView.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val tabTitles = arrayListOf("全部", "待处理", "待收货", "售后", "已完成")
        // Detaching first leaves only one mediator syncing tabs with the pager across repeated
        // rebuilds.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tb,binding.vp2.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy{ tab, position ->
                tab.text = tabTitles[position]
            }).apply { attach() }
        post = intent.getIntExtra("post",0)
        binding.vp2.viewPager2.setCurrentItem(post)

    }

    companion object {
        /**
         * post is a page index (0 all, 1 pending, 2 awaiting receipt, 3 after-sales, 4 completed),
         * not the status code passed to the fragment.
         */
        fun actionStart(activity: Activity, post:Int) {
            val intent = Intent(activity, OrderListActivity::class.java);
            intent.putExtra("post",post)
            activity.startActivity(intent);
        }
    }

    /**
     * 125 is the request code OrderFilterActivity and ShipActivity start with; only a non-null
     * filter entity is applied, and the search key is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            125 -> {
                val orderFilterEntity =
                    data?.getParcelableExtra<OrderFilterEntity>("key_extra_entity")
                if (orderFilterEntity != null) {
                    // The four fields are copied into the existing entity, so the object that
                    // parameter returns stays the same.
                    entity.maxAmount =orderFilterEntity.maxAmount
                    entity.minAmount =orderFilterEntity.minAmount
                    entity.startTime =orderFilterEntity.startTime
                    entity.endTime =orderFilterEntity.endTime
                    setTabs()
                }
            }
        }
    }
}
