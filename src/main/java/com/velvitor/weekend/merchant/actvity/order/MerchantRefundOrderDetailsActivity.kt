package com.velvitor.weekend.merchant.actvity.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralralor.militaryuniform.net.local.UrlOperating
import com.velvitor.basic.abstrakt.SinkingActivity
import com.velvitor.basic.glide.GlideLoadUtils
import com.velvitor.weekend.merchant.untils.FormatUtils
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.netbasic.entity.BaseBean
import com.velvitor.weekend.merchant.adpter.order.ConfirmOrderProductAdapter
import com.velvitor.weekend.merchant.databinding.ActivityMerchantRefundOrderDetailsBinding
import com.velvitor.weekend.merchant.entity.OrderDetailEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao
import com.velvitor.weekend.merchant.untils.RouterUtils
import com.velvitor.weekend.merchant.view.dialog.NoTitleDialog
import com.velvitor.weekend.merchant.view.dialog.NormalDialog
import com.velvitor.weekend.merchant.view.dialog.RefundDialog
import com.velvitor.weekend.merchant.view.dialog.ReportDialog
import com.stone.persistent.extensions.getStatusBarHeight
import com.stone.persistent.extensions.setViewLayoutParams

class MerchantRefundOrderDetailsActivity : SinkingActivity() {
    private var orderId: String? = null
    private lateinit var binding: ActivityMerchantRefundOrderDetailsBinding
    private var targetHeight = 0

    private val products = mutableListOf<OrderDetailEntity.Product>()
    private val adapter = ConfirmOrderProductAdapter(products)

    companion object {
        fun actionStart(activity: Context?, orderId: String) {
            val intent = Intent(activity, MerchantRefundOrderDetailsActivity::class.java).apply {
                putExtra("key_extra_id", orderId)
            }
            activity!!.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantRefundOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        orderId = intent.getStringExtra("key_extra_id")
    }

    override fun initView() {
        binding.titleWhite.btnBack.setOnClickListener { finish() }
        binding.titleTransaction.btnBack.setOnClickListener { finish() }

        binding.itemProduct.products.layoutManager = LinearLayoutManager(this)
        binding.itemProduct.products.adapter = adapter
        binding.titleWhite.statusBar.post {
            val statusBarHeight = getStatusBarHeight()
            setViewLayoutParams(binding.titleWhite.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        }

        binding.titleTransaction.statusBar.post {
            val statusBarHeight = getStatusBarHeight()
            setViewLayoutParams(binding.titleTransaction.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        }

        binding.titleWhite.root.post {
            targetHeight = binding.titleWhite.root.height
        }
        binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 50) {
                binding.titleWhite.root.visibility = View.VISIBLE
            } else {
                binding.titleWhite.root.visibility = View.GONE
            }
            val progress = scrollY / 300f
            binding.titleWhite.root.alpha = progress
            binding.titleTransaction.root.alpha = (1 - progress)
            if (progress > .5) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                //需要设置这个才能设置颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                //需要设置这个才能设置颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        })

    }

    override fun initData() {
        showProgressDialog()
        ClientCommodityDao.getInstance().refundOrderDetail(orderId.toString(), object : RCallBack<OrderDetailEntity.Response>() {
            override fun onSuccess(t: OrderDetailEntity.Response) {
                if (t.code == 0) {
                    val result = t.result
                    val orderStatus = result.status
                    binding.itemProduct.tvCount.text = result.num
                    binding.itemProduct.tvAmount.text = FormatUtils.forciblyFormat(result.amount.toString())
                    products.addAll(result.list)
                    adapter.notifyDataSetChanged()
                    val productType: Int = products[0].type
                    orderStatusView(productType, orderStatus!!, result)

                    //退货说明
                    if (TextUtils.isEmpty(result.remark)) {
                        binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
                    } else {
                        binding.itemOrderInfo.llRefundInstructions.visibility = View.VISIBLE
                    }
                    productTypeView(result.type!!)
                    //申请原因
                    binding.itemOrderInfo.tvReasonForReturn.text = result.reason
                    //凭证图片
                    val files = result.files
                    if (files != null && files.size > 0) {
                        binding.itemOrderInfo.images.visibility = View.VISIBLE
                        for (index in files.indices) {
                            val fileData = files[index]
                            when (index) {
                                1 -> GlideLoadUtils.imageIntoImageView(
                                    this@MerchantRefundOrderDetailsActivity,
                                    UrlOperating.getImageUrl(fileData.url),
                                    binding.itemOrderInfo.image2
                                )
                                0 -> GlideLoadUtils.imageIntoImageView(
                                    this@MerchantRefundOrderDetailsActivity,
                                    UrlOperating.getImageUrl(fileData.url),
                                    binding.itemOrderInfo.image3

                                )
                                2 -> GlideLoadUtils.imageIntoImageView(
                                    this@MerchantRefundOrderDetailsActivity,
                                    UrlOperating.getImageUrl(fileData.url),
                                    binding.itemOrderInfo.image1

                                )

                            }
                        }
                        binding.itemOrderInfo.imageCount.text =files.size.toString()

                    } else {
                        binding.itemOrderInfo.images.visibility = View.GONE
                    }

                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnCall) {
                        val dialog = NoTitleDialog(this@MerchantRefundOrderDetailsActivity)
                        dialog.dialogContent.text = t.result.phone
                        dialog.dialogConfirm.text = "一键拨号"
                        dialog.dialogConfirm.setOnClickListener {
                            dialog.dismiss()
                            RouterUtils.callPhone(this@MerchantRefundOrderDetailsActivity, t.result.phone)
                        }
                        dialog.show()
                    }
                } else {
                    toastMessageShort(t.msg)
                }
                closeProgressDialog()

            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                toastMessageShort("网络异常，请稍后再试")
                closeProgressDialog()

            }
        })
    }

    private fun orderStatusView(type: Int, orderStatus: Int, refundInfo: OrderDetailEntity) {
        when (orderStatus) {
            3 -> {
                binding.tvStatus.text = "已退款"
                binding.tvDescription.text = "退款金额：￥${FormatUtils.forciblyFormat(refundInfo.amount.toString())}"
                binding.itemOrderInfo.tvRefundNumber.text = refundInfo.txnRefundNo
                binding.itemOrderInfo.tvCreationTime.text = refundInfo.createTime
                binding.itemOrderInfo.tvReasonForReturn.text = refundInfo.reason
                binding.itemOrderInfo.llAgree.visibility = View.VISIBLE
                binding.itemOrderInfo.tvAgreeTime.text = refundInfo.reviewTime
                when (refundInfo.refundType) {
                    1 -> binding.itemOrderInfo.tvTypeOfRefund.text = "退货后退款";
                    else -> binding.itemOrderInfo.tvTypeOfRefund.text = "直接退款"
                }
                binding.itemOrderInfo.tvRefundTime.text = refundInfo.completeTime

                binding.bottomButton.visibility = View.GONE
            }
            2 -> {
                binding.tvStatus.text = "拒绝退款"
                binding.tvDescription.text = "商家已拒绝退款"
                binding.itemOrderInfo.tvRefundNumber.text = refundInfo.txnRefundNo
                binding.itemOrderInfo.tvCreationTime.text = refundInfo.createTime
                binding.itemOrderInfo.tvReasonForReturn.text = refundInfo.reason
                binding.itemOrderInfo.llRefuse.visibility = View.VISIBLE
                binding.itemOrderInfo.tvRejectionTime.text = refundInfo.reviewTime
                binding.itemOrderInfo.tvReasonForRejection.text = refundInfo.reviewReason

                binding.bottomButton.visibility = View.GONE
            }
            1 -> {
                binding.tvStatus.text = "同意退款 "
                binding.tvDescription.text = "商家已同意退货后退款，请买家退货"
                binding.itemOrderInfo.tvRefundNumber.text = refundInfo.txnRefundNo
                binding.itemOrderInfo.tvCreationTime.text = refundInfo.createTime
                binding.itemOrderInfo.tvReasonForReturn.text = refundInfo.reason
                binding.itemOrderInfo.llAgree.visibility = View.VISIBLE
                binding.itemOrderInfo.tvAgreeTime.text = refundInfo.reviewTime
                when (refundInfo.refundType) {
                    1 -> binding.itemOrderInfo.tvTypeOfRefund.text = "退货后退款";
                    else -> binding.itemOrderInfo.tvTypeOfRefund.text = "直接退款"
                }
                binding.itemOrderInfo.tvRefundTime.text = ""
                binding.itemOrderInfo.llRefundTime.visibility = View.GONE

                binding.bottomButton.visibility = View.VISIBLE
                binding.btnAccent.visibility = View.VISIBLE
                binding.btnGary.visibility = View.GONE
                binding.btnGary1.visibility = View.GONE
                binding.btnAccent.text = "退 款"

                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnAccent) {
                    showRefundDialog()
                }

            }
            0 -> {
                binding.tvStatus.text = "待处理"
                binding.tvDescription.text = "退款申请已提交"
                binding.itemOrderInfo.tvRefundNumber.text = refundInfo.txnRefundNo
                binding.itemOrderInfo.tvCreationTime.text = refundInfo.createTime
                binding.itemOrderInfo.tvReasonForReturn.text = refundInfo.reason

                binding.bottomButton.visibility = View.VISIBLE
                binding.btnAccent.visibility = View.VISIBLE
                binding.btnGary.visibility = View.VISIBLE
                binding.btnGary1.visibility = View.GONE
                binding.btnAccent.text = "同 意"
                binding.btnGary.text = "拒 绝"
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnAccent) {
                    showAgreeDialog(type)
                }
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary) {
                    showFefuseDialog()
                }

            }

        }
    }

    private fun productTypeView(productType: Int) {
        when (productType) {
            1 -> {
                binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
            }
            2 -> {
                binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
            }
            3 -> {
                binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
            }
            6 -> {
                binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
            }
            7 -> {
                binding.itemOrderInfo.llRefundInstructions.visibility = View.GONE
            }
        }
    }

    private fun showFefuseDialog() {
        val dialog = ReportDialog(this)
        dialog.dialogConfirm.setOnClickListener {
            dialog.dismiss()
            changeTxnInfo("2", "", dialog.dialogContent.text.toString())
        }
        dialog.show()
    }

    private fun showAgreeDialog(productType: Int) {
        val dialog = RefundDialog(this)
        if (productType != 5) {
            dialog.setNotMall()
        }
        dialog.dialogConfirm.setOnClickListener {
            dialog.dismiss()
            val refundType = if (dialog.rb1.isChecked) "1" else "2"
            changeTxnInfo("1", refundType, "")
        }
        dialog.show()
    }

    private fun changeTxnInfo(type: String, refundType: String, reason: String) {
        showProgressDialog()
        ClientCommodityDao.getInstance().processingAfterSalesOrders(orderId.toString(), type, refundType, reason, object : RCallBack<BaseBean>() {
            override fun onSuccess(t: BaseBean) {
                if (t.code == 0) {
                    actionStart(this@MerchantRefundOrderDetailsActivity, orderId.toString())
                    finish()
                } else {
                    toastMessageShort(t.msg)
                }
                closeProgressDialog()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                toastMessageShort("网络异常，请稍后再试")
                closeProgressDialog()
            }
        })
    }

    private fun showRefundDialog() {
        val dialog = NormalDialog(this)
        dialog.dialogTitle.text = "确认退款"
        dialog.dialogContent.text = "确认您已收到退货, 可以退款?"
        dialog.dialogCancel.text = "取消"
        dialog.dialogConfirm.text = "确认"
        dialog.dialogConfirm.setOnClickListener {
            dialog.dismiss()
            changeTxnInfo("3", "", "")
        }
        dialog.show()

    }
}
