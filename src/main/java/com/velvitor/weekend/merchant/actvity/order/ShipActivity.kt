/*
 * Lets the merchant ship one order. It shows the recipient's address from the launching intent,
 * loads the logistics companies and sends the chosen company with the typed tracking number. The
 * picker and the confirm handler share the company field: the picker sets it, and confirm refuses
 * to send while it is null. On a response code of 0 the screen sets RESULT_OK for the caller that
 * started it with request 125, then finishes.
 */
package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.netbasic.entity.BaseBean
import com.velvitor.weekend.merchant.databinding.ActivityShipBinding
import com.velvitor.weekend.merchant.entity.AddressEntity
import com.velvitor.weekend.merchant.entity.LogisticsCompanyEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao
import com.velvitor.weekend.merchant.untils.PickerUtils

class ShipActivity : PortraitActivity() {
    internal lateinit var binding: ActivityShipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        // The address is optional and leaves the layout's texts when absent. key_extra_id is
        // required, and the !! throws if it is missing.
        val entity = intent.getParcelableExtra<AddressEntity>("key_extra_entity")
        orderId = intent.getStringExtra("key_extra_id")!!
        if (entity != null){
            binding.itemMAddress.tvName.text = entity.userName
            binding.itemMAddress.tvPhone.text = entity.userPhone
            binding.itemMAddress.tvAddress.text = entity.userAddress
        }


    }

    override fun initView() {
        binding.title.setTitle("发货");
        showProgressDialog()
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.etCompany) {//选择物流公司
            // options1 is used as an index into conpanies; the other callback values are ignored.
            PickerUtils.singlePicker(this@ShipActivity, "请选择物流公司", conpanies) { options1, options2, options3, v ->
                company = conpanies[options1]
                // The com value shown here is also the value sent as the company on confirm.
                binding.etCompany.setText(company?.com)
            }
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnConfirmDelivery) {//确定
            // A company and a non-empty tracking number must both be present; each failure shows a
            // toast and sends nothing.
            if (company ==null) {
                toastMessageShort("请选择物流公司!")
                return@preventRepeatedClick
            }
            val oddNumber = binding.etOddNumber.text.toString()
            if (TextUtils.isEmpty(oddNumber)){
                toastMessageShort("请输入物流单号!")
                return@preventRepeatedClick
            }

            ClientCommodityDao.getInstance().logisticsDelivery(oddNumber,company?.com,company?.no,
                orderId,object : RCallBack<BaseBean>(){
                    override fun onSuccess(t: BaseBean) {
                        // Any non-zero code keeps the screen open without a message, so the
                        // merchant can try again.
                        if (t.code ==0) {
                            setResult(RESULT_OK)
                            finish()
                        }
                        closeProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        closeProgressDialog()
                    }
                })
        }
    }

    override fun initData() {
        showProgressDialog()
        ClientCommodityDao.getInstance().getListOfLogisticsCompanies(object : RCallBack<LogisticsCompanyEntity.MultiResponse>() {
            override fun onSuccess(t: LogisticsCompanyEntity.MultiResponse) {
                // A non-zero code toasts the server's msg. Code 0 with a null result toasts that
                // no companies were found and leaves conpanies empty.
                if (t.code ==0) {
                    val list = t.result
                    if (list!=null) {
                        // addAll appends, so conpanies holds exactly one copy only because
                        // initData runs once per onCreate.
                        conpanies.addAll(list)
                    }else{
                        toastMessageShort("未获取到物流公司!")
                    }
                }else{
                    toastMessageShort(t.msg)
                }
                closeProgressDialog()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                closeProgressDialog()
            }

        })
    }

    companion object {
        fun actionStart(activity: Activity, orderId:String, address:AddressEntity) {
            val intent = Intent(activity, ShipActivity::class.java);
            // These keys must match the ones initPresenter reads back.
            intent.putExtra("key_extra_id", orderId)
            intent.putExtra("key_extra_entity", address)
            // 125 is the request code MerchantOrderDetailActivity reloads on. OrderListActivity
            // checks it too, but expects an OrderFilterEntity there.
            activity.startActivityForResult(intent, 125);
        }
    }

    /**
     * Filled only by initData. The picker uses it both as the shown items and as the list that
     * options1 indexes.
     */
    internal val conpanies:ArrayList<LogisticsCompanyEntity> = ArrayList()
    internal var company: LogisticsCompanyEntity? = null
    private lateinit var orderId: String
}
