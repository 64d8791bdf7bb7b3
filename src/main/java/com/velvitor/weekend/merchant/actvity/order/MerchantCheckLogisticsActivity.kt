/*
 * Shows the logistics progress of one order. actionStart puts the order id into the intent, and
 * initPresenter reads it back before initData uses it. initView attaches the adapter to the list.
 * initData then asks ClientCommodityDao for the order's schedule, adds the returned entries to
 * datas and refreshes the adapter. A progress dialog covers the request and is closed both on
 * success and on error.
 */
package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.adpter.LogisticsProgressAdapter
import com.velvitor.weekend.merchant.databinding.ActivityMerchantCheckLogisticsBinding
import com.velvitor.weekend.merchant.entity.OrderScheduleEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao

class MerchantCheckLogisticsActivity : PortraitActivity() {

    private lateinit var binding: ActivityMerchantCheckLogisticsBinding
    private lateinit var orderId: String

    /**
     * Entries are only ever appended to this list, never cleared, followed by a call to
     * adapter.notifyDataSetChanged.
     */
    private val datas: MutableList<OrderScheduleEntity> = ArrayList()
    private val adapter = LogisticsProgressAdapter(datas)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantCheckLogisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        // The !! throws if the extra is absent, so this activity must be started with key_extra_id
        // set, as actionStart does, and this must run before initData reads orderId.
        orderId = intent.getStringExtra("key_extra_id")!!
    }

    override fun initView() {
        binding.title.setTitle("查看物流")
        binding.schedule.layoutManager = LinearLayoutManager(this)
        binding.schedule.adapter = adapter
    }

    override fun initData() {
        showProgressDialog()
        ClientCommodityDao.getInstance().checkLogistics(orderId,object :RCallBack<OrderScheduleEntity.Response>(){
            override fun onSuccess(t: OrderScheduleEntity.Response) {
                t.also {
                    if(it.code == 0){
                        // A null or empty list leaves datas untouched, but the adapter is still
                        // notified. A nonzero code shows the server's message instead.
                        it.result.list?.apply {
                            if(size > 0)
                                datas.addAll(this)
                        }
                        adapter.notifyDataSetChanged()
                    }else{
                        toastMessageShort(it.msg)
                    }
                    // This is reached for both codes, so the dialog closes whether or not the
                    // request succeeded.
                    closeProgressDialog()
                }
            }

            override fun onError(e: Throwable) {
                toastMessageShort("网络异常，请稍后再试")
                closeProgressDialog()
            }
        })
    }

    companion object{
        /**
         * Uses the same extra key that initPresenter reads.
         */
        fun actionStart(activity:Activity,orderId:String){
            val intent = Intent(activity,MerchantCheckLogisticsActivity::class.java)
            intent.putExtra("key_extra_id",orderId)
            activity.startActivity(intent)
        }
    }



}
