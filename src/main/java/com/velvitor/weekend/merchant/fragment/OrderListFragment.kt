/*
 * Shows a page-by-page list of merchant orders: either orders of one status, or refund orders when
 * the status argument is -1. onResume and the refresh, load-more and adapter callbacks all set
 * page and call initData, which picks queryOrderList or returnOrderList. Both read filters from
 * the hosting OrderListActivity and pass the reply to setData or loadFailed. The page, totalPage
 * and data fields are shared state, and data is the single list behind both adapters.
 */
package com.velvitor.weekend.merchant.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvitor.basic.abstrakt.AbstractFragment
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity
import com.velvitor.weekend.merchant.actvity.order.OrderListActivity
import com.velvitor.weekend.merchant.adpter.order.OrderShopAdapter
import com.velvitor.weekend.merchant.adpter.order.OrderShopReturnAdapter
import com.velvitor.weekend.merchant.databinding.FragmentOrderListBinding
import com.velvitor.weekend.merchant.entity.OrdersEntity
import com.velvitor.weekend.merchant.entity.request.OrderFilterEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

private const val ARG_STATUS = "status"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class OrderListFragment : AbstractFragment() {
    /**
     * Null until onCreate reads the arguments. With no arguments it stays null, which is not -1,
     * so the status-order path is used.
     */
    private var status: Int? = null
    private var param2: String? = null

    private var _binding: FragmentOrderListBinding? = null

    /**
     * Throws through !! if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * The 1-based page of the request in flight or last loaded. Load-more raises it, and a failed
     * load-more lowers it again.
     */
    private var page = 1

    /**
     * Set from each successful reply. Load-more stops once page reaches it.
     */
    private var totalPage = 1
    private var totalCount = 1

    /**
     * Both adapters are built on this same list, so only the adapter attached in initView shows
     * it. setData fills it in place rather than replacing it.
     */
    private val data = ArrayList<OrdersEntity>()
    private val adapter = OrderShopAdapter(data)
    private val osrAdapter = OrderShopReturnAdapter(data)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A status missing from the bundle defaults to -1, which selects the refund list.
            status = it.getInt(ARG_STATUS, -1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Resets to the first page on every resume, so the list is reloaded from scratch, for
        // instance after returning from a detail screen.
        page = 1
        initData()
    }

    override fun initView() {
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        // This status test must agree with the ones in initData and setData, which decide the
        // request made and the adapter notified.
        if (status != -1) {
            binding.list.adapter = adapter
            // The position indexes data directly, which holds the rows of the attached adapter.
            adapter.setOnItemClickListener { view, i ->
                MerchantOrderDetailActivity.actionStart(requireActivity(), data[i].id!!)
            }
        } else{
            binding.list.adapter = osrAdapter
            osrAdapter.setOnItemClickListener { view, i ->
                MerchantRefundOrderDetailsActivity.actionStart(requireActivity(),data[i].id.toString())
            }
        }
        if (status != -1) adapter.notifyDataSetChanged()
        else osrAdapter.notifyDataSetChanged()

        // Both adapters get the same handler that reloads from page 1, whichever one is attached.
        adapter.setOnNeedToRefreshListener {
            page = 1
            initData()
        }

        osrAdapter.setOnNeedToRefreshListener {
            page = 1
            initData()
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3, a swipe at page 2 loads page 3. At page 3 it shows the
                // no-more-data footer without a request.
                if (page < totalPage) {
                    page++
                    initData()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initData() {
        if (status != -1) queryOrderList()
        else returnOrderList()
    }

    override fun initPresenter() {

    }

    private fun returnOrderList() {
        // Falls back to an empty filter when the host is not an OrderListActivity.
        val parameter = (requireActivity() as? OrderListActivity)?.parameter ?: OrderFilterEntity()
        // Unlike orderList, no status is sent. The page number goes as text.
        ClientCommodityDao.getInstance().refundOrderList(parameter.startTime, parameter.endTime, parameter.key, parameter.maxAmount, parameter.minAmount, page.toString(),
            object : RCallBack<OrdersEntity.Response>() {
                override fun onSuccess(t: OrdersEntity.Response) {
                    // A code of 0 marks success. Any other code shows the server's message and
                    // ends the loading as failed.
                    if (t.code == 0) {
                        setData(t)
                    } else {
                        toastMessageShort(t.msg)
                        loadFailed()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Any transport failure shows a fixed network-error message.
                    toastMessageShort("网络异常，请稍后再试")
                    loadFailed()
                }

            })
    }

    private fun queryOrderList() {
        val parameter = (requireActivity() as? OrderListActivity)?.parameter ?: OrderFilterEntity()
        // The status argument is sent as text, so a null status would be sent as "null".
        ClientCommodityDao.getInstance().orderList("", parameter.startTime, parameter.endTime, parameter.key, parameter.maxAmount, parameter.minAmount, status.toString(), page.toString(),
            object : RCallBack<OrdersEntity.Response>() {
                override fun onSuccess(t: OrdersEntity.Response) {
                    if (t.code == 0) {
                        setData(t)
                    } else {
                        toastMessageShort(t.msg)
                        loadFailed()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toastMessageShort("网络异常，请稍后再试")
                    loadFailed()
                }

            })
    }

    /**
     * Ends the refresh or load-more of a failed request; a failed load-more steps its page back so
     * the next one asks for the same page again.
     */
    private fun loadFailed() {
        if (page > 1) {
            page--
            binding.refreshLayout.finishLoadMore(false)
        } else binding.refreshLayout.finishRefresh(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(t: OrdersEntity.Response) {
        t.result?.let {
            // Throws through !! if a reply carries a result without totalPage.
            totalPage = it.totalPage!!
            val list = it.list
            // Page 1 replaces the rows and later pages append, so two pages of 20 rows each give
            // 40 rows.
            if (page == 1) data.clear()

            if (list != null && list.size > 0) {
                data.addAll(list)
            }
            // The empty view follows the total row count, not just the rows of this page.
            if (data.size > 0) binding.emptyView.rootView.visibility = View.GONE
            else binding.emptyView.rootView.visibility = View.VISIBLE

            // A page above 1 means this reply answered a load-more; otherwise it was a refresh or
            // the first load.
            if (page > 1) binding.refreshLayout.finishLoadMore()
            else binding.refreshLayout.finishRefresh()
            if (status != -1) adapter.notifyDataSetChanged()
            else osrAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param status The order status listed; -1 lists refund orders.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OrderListFragment.
         */
        @JvmStatic
        fun newInstance(status: Int, param2: String) =
            OrderListFragment().apply {
                // Arguments survive recreation of the fragment, and onCreate reads them back.
                arguments = Bundle().apply {
                    putInt(ARG_STATUS, status)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
