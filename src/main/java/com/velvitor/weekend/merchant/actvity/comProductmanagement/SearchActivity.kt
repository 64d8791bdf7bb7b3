/*
 * Builds a search screen with a text field and clear button, a horizontal row of category tabs, a
 * second horizontal row of icon tabs, and one shared products RecyclerView. onCreate inflates the
 * binding and then calls initPresenter, initView and initData in that order. initView fills the
 * products list through setTourismData first, then wires the listeners and both tab rows. Tapping
 * a category tab swaps the layout manager and adapter of binding.products through one of six list
 * setters and then hides the icon-tab row. Each row keeps its selection in TextEntity.isSelected
 * inside a local list captured by its click lambda.
 */
package com.velvitor.weekend.merchant.actvity.comProductmanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.actvity.detail.MallProductDetailsActivity
import com.velvitor.weekend.merchant.adpter.AllClassificationAdapter
import com.velvitor.weekend.merchant.adpter.DelicacyShopAdapter
import com.velvitor.weekend.merchant.adpter.DynamicClassificationAdapter
import com.velvitor.weekend.merchant.adpter.ListBaseAdapter
import com.velvitor.weekend.merchant.adpter.MallHomeProductAdapter
import com.velvitor.weekend.merchant.adpter.ParkTypeAdapter
import com.velvitor.weekend.merchant.adpter.PhysiotherapyHomeProductAdapter
import com.velvitor.weekend.merchant.adpter.PreferentialRouteAdapter
import com.velvitor.weekend.merchant.adpter.SearchHotelsAdapter
import com.velvitor.weekend.merchant.bean.EmptyEntity
import com.velvitor.weekend.merchant.bean.SjoppingListBean
import com.velvitor.weekend.merchant.bean.TextEntity
import com.velvitor.weekend.merchant.databinding.ActivitySearchBinding

class SearchActivity : PortraitActivity() {

    /**
     * Assigned in onCreate before any other member reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  binding: ActivitySearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView must come before initView, because initView reads views
        // through binding.
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    companion object {

        /**
         * Puts no extras on the Intent, and nothing in this screen reads any.
         */
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
    override fun initPresenter() {

    }

    override fun initView() {

        // Runs before the tab row is built so the products list already matches tab 0, which its
        // TextEntity marks as selected.
        setTourismData()
        binding.btnBack.setOnClickListener { finish() }
        // Setting empty text fires afterTextChanged, which then hides this same button.
        binding.btnClear.setOnClickListener { binding.etKey.setText("") }

        binding.etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while there is text, so typing one character shows
                // it and clearing hides it; GONE also frees its layout space.
                binding.btnClear.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        setClassification()
        setDynamicClassification()

    }

    /**
     *设置类型切换
     */
    private fun setClassification() {
        binding.classification.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Six entries with index 0 selected at start; their order must match the position checks
        // in the click handler below.
        val list = mutableListOf<TextEntity>().apply {
            add(TextEntity("旅游",true))
            add(TextEntity("美食"))
            add(TextEntity("住宿"))
            add(TextEntity("商城"))
            add(TextEntity("康养"))
            add(TextEntity("理疗"))
        }
        val adapter = AllClassificationAdapter(list)
        binding.classification.adapter = adapter
        // The lambda captures list and adapter, so changing isSelected edits the same objects the
        // adapter draws. The loop leaves exactly one entry selected: tapping position 3 selects
        // the fourth entry and clears the rest.
        adapter.setOnItemClickListener { _, position ->
            list.forEachIndexed { index, entity ->
                entity.isSelected = index == position
                adapter.notifyDataSetChanged()

            }
            // Positions 0 to 5 map to tourism, delicacy, hotel, mall, health and physiotherapy
            // lists; any other position returns early and the icon row stays as it is.
            if (position == 0) {
                setTourismData()
            } else if (position == 1) {
                setDelicacyList()
            } else if (position == 2) {
                setHotelList()
            } else if (position == 3) {
                setMallList()
            } else if (position == 4) {
                setHealthRegimenList()
            } else if (position == 5) {
                setPhysiotherapyList()
            } else {
                return@setOnItemClickListener
            }
            // Runs after any handled tab, and nothing in this class makes the icon row visible
            // again.
            binding.dynamicClassification.visibility = View.GONE


        }
    }

    private fun setDynamicClassification() {
        binding.dynamicClassification.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val list = mutableListOf<TextEntity>().apply {
            // Five icon tabs, with the first selected at start; each takes a mipmap resource as
            // its icon.
            add(TextEntity("旅游", R.mipmap.ic_simple_ly,isSelected = true))
            add(TextEntity("住宿",R.mipmap.ic_simple_zs))
            add(TextEntity("美食",R.mipmap.ic_simple_ms))
            add(TextEntity("租车", R.mipmap.ic_simple_cat_zc))
            add(TextEntity("商城",R.mipmap.ic_simple_sc))
        }
        val adapter = DynamicClassificationAdapter(list)
        binding.dynamicClassification.adapter = adapter
        // Only moves the selection; it does not touch binding.products.
        adapter.setOnItemClickListener { _, position ->
            list.forEachIndexed { index, entity ->
                entity.isSelected = position == index
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setHotelList() {
        // Four default-constructed beans are handed to SearchHotelsAdapter through setDataList.
        var hotelList = ArrayList<SjoppingListBean.ResultDTO.ListDTO>()
        val ahapter = SearchHotelsAdapter(this)
        // Every list setter replaces both the layout manager and the adapter, so switching tabs
        // drops the previous adapter along with its click listener.
        binding.products.layoutManager = LinearLayoutManager(this)
        binding.products.adapter = ahapter
        val product = SjoppingListBean.ResultDTO.ListDTO()
        val product1 = SjoppingListBean.ResultDTO.ListDTO()
        val product2 = SjoppingListBean.ResultDTO.ListDTO()
        val product3 = SjoppingListBean.ResultDTO.ListDTO()

        hotelList.add(product)
        hotelList.add(product1)
        hotelList.add(product2)
        hotelList.add(product3)
        ahapter.setDataList(hotelList)

        // The tapped item's position and data are ignored, so the detail screen receives no item
        // information.
        ahapter.setOnItemClickListener(object : ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO> {
            override fun OnItemClick(
                itemView: View?,
                position: Int,
                data: SjoppingListBean.ResultDTO.ListDTO?
            ) {
                val intent=Intent(this@SearchActivity,MallProductDetailsActivity::class.java)
                startActivity(intent)
            }
        })

    }
    /**
     * Same steps as setHotelList but with ParkTypeAdapter; initView also calls it directly to set
     * the initial list.
     */
    fun setTourismData() {
        var tourismList = ArrayList<SjoppingListBean.ResultDTO.ListDTO>()
        val ahapter = ParkTypeAdapter(this)
        binding.products.layoutManager = LinearLayoutManager(this)
        binding.products.adapter = ahapter
        val product = SjoppingListBean.ResultDTO.ListDTO()
        val product1 = SjoppingListBean.ResultDTO.ListDTO()
        val product2 = SjoppingListBean.ResultDTO.ListDTO()
        val product3 = SjoppingListBean.ResultDTO.ListDTO()

        tourismList.add(product)
        tourismList.add(product1)
        tourismList.add(product2)
        tourismList.add(product3)
        ahapter.setDataList(tourismList)

        ahapter.setOnItemClickListener(object : ListBaseAdapter.OnItemClickListener<SjoppingListBean.ResultDTO.ListDTO> {
            override fun OnItemClick(
                itemView: View?,
                position: Int,
                data: SjoppingListBean.ResultDTO.ListDTO?
            ) {
                val intent=Intent(this@SearchActivity,MallProductDetailsActivity::class.java)
                startActivity(intent)
            }
        })

    }
    /**
     * 设置美食列表
     */
    fun setDelicacyList() {
        // The four EmptyEntity-based setters build their items inline and register click listeners
        // as lambdas, unlike the two ListBaseAdapter-based setters above.
        binding.products.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val list = mutableListOf<EmptyEntity>().apply {
            // 0..10 is inclusive, so the list holds 11 entries.
            for (i in 0..10) {
                add(EmptyEntity())
            }
        }
        val adapter = DelicacyShopAdapter(list)
        binding.products.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            val intent = Intent(this, MallProductDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 设置商城列表
     */
    fun setMallList() {
        // With two columns, the 11 entries take six rows, and the last row holds one item.
        binding.products.layoutManager = GridLayoutManager(this, 2)
        val list = mutableListOf<EmptyEntity>().apply {
            for (i in 0..10) {
                add(EmptyEntity())
            }
        }
        val adapter = MallHomeProductAdapter(list)
        binding.products.adapter = adapter
        adapter.setOnItemClickListener { _, _ ->
            val intent = Intent(this, MallProductDetailsActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * 设置康养列表
     */
    fun setHealthRegimenList() {
        binding.products.layoutManager = GridLayoutManager(this, 2)
        val list = mutableListOf<EmptyEntity>().apply {
            for (i in 0..10) {
                add(EmptyEntity())
            }
        }
        // Health tab content is drawn with PreferentialRouteAdapter, laid out in the same
        // two-column grid as the mall list.
        val adapter = PreferentialRouteAdapter(list)
        binding.products.adapter = adapter
        adapter.setOnItemClickListener { _, _ ->
            val intent = Intent(this, MallProductDetailsActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * 设置 理疗 列表
     */
    fun setPhysiotherapyList() {
        // Same two-column grid and 11 entries as the mall and health lists, but drawn with
        // PhysiotherapyHomeProductAdapter.
        binding.products.layoutManager = GridLayoutManager(this, 2)
        val list = mutableListOf<EmptyEntity>().apply {
            for (i in 0..10) {
                add(EmptyEntity())
            }
        }

        val adapter = PhysiotherapyHomeProductAdapter(list)
        binding.products.adapter = adapter
        adapter.setOnItemClickListener { _, _ ->
            val intent = Intent(this, MallProductDetailsActivity::class.java)
            startActivity(intent)
        }

    }


    /**
     * Called last from onCreate; it is empty, so all list content comes from initView and the tab
     * handlers.
     */
    override fun initData() {

    }

}
