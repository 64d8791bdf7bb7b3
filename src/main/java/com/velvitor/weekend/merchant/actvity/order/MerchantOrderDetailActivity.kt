/*
 * Loads one merchant order by id and lets the merchant act on it according to its status and
 * product type. onCreate reads the id from the launching intent, wires the two title bars and the
 * product list, then initData requests the order detail. On success initData fills the address,
 * buyer, product and amount views, then orderStatusView sets the status label and bottom buttons,
 * and productTypeView adjusts sections per product type. Buttons open confirmation dialogs that
 * call doOperationOrder, which posts the change and then reloads, relaunches or finishes the
 * screen. productType is shared state: initData writes it and the dialogs and productTypeView read
 * it.
 */
package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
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
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.adpter.MerchantUsernameAdapter
import com.velvitor.weekend.merchant.adpter.order.ConfirmOrderProductAdapter
import com.velvitor.weekend.merchant.bean.ResBean
import com.velvitor.weekend.merchant.common.ConstType
import com.velvitor.weekend.merchant.databinding.ActivityMerchantOrderDetailBinding
import com.velvitor.weekend.merchant.entity.AddressEntity
import com.velvitor.weekend.merchant.entity.OrderDetailEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.velvitor.weekend.merchant.untils.RouterUtils
import com.velvitor.weekend.merchant.view.dialog.NoTitleDialog
import com.velvitor.weekend.merchant.view.dialog.NormalDialog
import com.stone.persistent.extensions.getStatusBarHeight
import com.stone.persistent.extensions.setViewLayoutParams

/**
 * Screen for one order, launched through actionStart with the order id as an int extra; every
 * network result is applied on the callbacks of the two DAO calls below.
 */
class MerchantOrderDetailActivity : SinkingActivity() {

    private lateinit var binding: ActivityMerchantOrderDetailBinding

    /**
     * Holds -1 only until initPresenter overwrites it from the intent; every request and relaunch
     * in this class sends it as a string.
     */
    private var orderId = -1
    /**
     * Stays 0 until the first successful load, so a dialog built before that takes the non-room
     * wording; initData sets it from result.type.
     */
    private var productType = 0
    /**
     * Receives the laid-out height of the white title bar from the post in initView.
     */
    private var targetHeight: Int = 0
    /**
     * Backing list handed to the adapter at construction, so it must be cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private val products = mutableListOf<OrderDetailEntity.Product>()
    private var adapter = ConfirmOrderProductAdapter(products)
    /**
     * Created anew in productTypeView on every load for types 2, 3 and 6; stays null for other
     * types.
     */
    private var customerAdapter: MerchantUsernameAdapter? = null


    companion object {
        /**
         * Puts the id under "key_extra_id", the same key initPresenter reads, so both must change
         * together; doOperationOrder also calls this to relaunch the screen after an operation.
         */
        fun actionStart(activity: Activity, orderId: Int) {
            val intent = Intent(activity, MerchantOrderDetailActivity::class.java)
            intent.run {
                putExtra("key_extra_id", orderId)
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initData, because initData sends orderId in its request.
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {
        // Falls back to 0 when the extra is missing.
        orderId = intent.getIntExtra("key_extra_id", 0)
    }

    override fun initView() {


        // Both title bars close the screen; only one is visible at a time, depending on the scroll
        // position.
        binding.titleWhite.btnBack.setOnClickListener { finish() }
        binding.titleTransaction.btnBack.setOnClickListener { finish() }

        // The product list shares the products field through the adapter built at field
        // initialisation.
        binding.itemMProduct.products.layoutManager = LinearLayoutManager(this)
        binding.itemMProduct.products.adapter = adapter

        // Posted so it runs after the view is attached; the status bar spacer is sized to the
        // system status bar height so the bar's content sits below it.
        binding.titleWhite.statusBar.post {
            val statusBarHeight = getStatusBarHeight()
            setViewLayoutParams(
                binding.titleWhite.statusBar,
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        }

        binding.titleTransaction.statusBar.post {
            val statusBarHeight = getStatusBarHeight()
            setViewLayoutParams(
                binding.titleTransaction.statusBar,
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        }

        // Posted because getHeight returns 0 until layout has run.
        binding.titleWhite.root.post {
            targetHeight = binding.titleWhite.root.getHeight()
        }
        // Cross-fades the white title bar over the transparent one as the scroll view moves.
        binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 50) {
                binding.titleWhite.root.visibility = View.VISIBLE
            } else {
                binding.titleWhite.root.visibility = View.GONE
            }
            // Fade is linear over 300 px: at scrollY 60 the white bar is at alpha 0.2 and the
            // other at 0.8; at scrollY 150 both are at 0.5.
            val alpha: Float = scrollY / (300f)
            binding.titleWhite.root.setAlpha(alpha)
            binding.titleTransaction.root.setAlpha(1 - alpha)
            // Past halfway (scrollY above 150) the light-status-bar flag is added, giving dark
            // status icons over the mostly white bar; otherwise it is left out. Both branches keep
            // the status bar transparent and the layout full-screen.
            if (alpha > 0.5) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    );
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        })
    }

    /**
     * 根据订单状态显示不同的内容与操作
     */
    private fun orderStatusView(
        orderStatus: Int,
        txnInfo: OrderDetailEntity.TxnInfoBean,
        address: AddressEntity?
    ) {
        // The notes row is shown only when the remark is neither null nor empty.
        if (TextUtils.isEmpty(txnInfo.remark)) {
            binding.itemMOrderInfo.llNotes.visibility = View.GONE
        } else {
            binding.itemMOrderInfo.tvNotes.text = txnInfo.remark
            binding.itemMOrderInfo.llNotes.visibility = View.VISIBLE
        }
        // orderStatus is the value from ConstType.typeConversion, not the raw status; a value
        // matching no branch leaves the status views and buttons as the layout or an earlier load
        // left them.
        when (orderStatus) {
            11 -> {
                //11待确认
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.tvStatus.text = "待确认"
                binding.ivStatus.setImageResource(R.drawable.ic_to_be_confirmed)
                binding.itemMOrderInfo.tvOrderNO.text = txnInfo.txnNum
                binding.itemMOrderInfo.tvReferNO.text = txnInfo.createTime

                binding.itemMOrderInfo.llPayment.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvPaymentTime.text = txnInfo.payTime
                binding.itemMOrderInfo.tvPaymentMethod.text = txnInfo.paymentMethod

                binding.bottomButton.visibility = View.VISIBLE
                binding.btnGary.visibility = View.VISIBLE
                binding.btnGary.text = "取消预定"
                binding.btnAccent.visibility = View.VISIBLE
                binding.btnAccent.text = "确认预定"
                // Cancelling goes through showCancelDialog, which sends operation "1".
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary) {
                    showCancelDialog()
                }
                // Confirming sends operation "2"; for productType 2 the dialog asks about free
                // rooms, otherwise about receiving the travellers.
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnAccent) {
                    val dialog = NormalDialog(this)
                    dialog.dialogTitle.text = "确定预定"
                    if (productType == 2)
                        dialog.dialogContent.text = "确认有足够的房间,可以预定?"
                    else
                        dialog.dialogContent.text = "确认接待旅客,可以预定??"
                    dialog.dialogCancel.text = "取消"
                    dialog.dialogConfirm.text = "确认"
                    dialog.dialogConfirm.setOnClickListener {
                        dialog.dismiss()
                        doOperationOrder("2")
                    }
                    dialog.show()
                }
            }
            12 -> {
                //12待核销
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.tvStatus.text = "待核销"
                binding.ivStatus.setImageResource(R.drawable.ic_to_be_used)
                binding.itemMOrderInfo.tvOrderNO.text = txnInfo.txnNum
                binding.itemMOrderInfo.tvReferNO.text = txnInfo.createTime

                binding.itemMOrderInfo.llPayment.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvPaymentTime.text = txnInfo.payTime
                binding.itemMOrderInfo.tvPaymentMethod.text = txnInfo.paymentMethod
                binding.itemMOrderInfo.llConfirmTheTime.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvConfirmTheTime.text = txnInfo.dlvrTime

                binding.bottomButton.visibility = View.VISIBLE
                binding.btnGary.visibility = View.VISIBLE
                binding.btnGary.text = "退 款"
                // The refund dialog sends operation "5", which on success returns RESULT_OK to the
                // caller and closes the screen.
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary) {
                    val normalDialog = NormalDialog(this)
                    //设置对话框标题样式
                    normalDialog.dialogTitle.text = "确认退款"
                    //设置对话框内容样式
                    normalDialog.dialogContent.text = "确认需要退款?"
                    //设置对话框左边按钮名称和样式
                    normalDialog.dialogCancel.text = "取消"
                    //设置对话框右边按钮名称和样式
                    normalDialog.dialogConfirm.text = "确认"
                    //右边按钮点击确定后的操作
                    normalDialog.dialogConfirm.setOnClickListener {
                        normalDialog.dismiss()
                        doOperationOrder("5")
                    }
                    normalDialog.show()
                }
            }
            13 -> {
                //13待发货
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.tvStatus.text = "待发货"
                binding.ivStatus.setImageResource(R.drawable.ic_to_be_delivered)
                binding.itemMOrderInfo.tvOrderNO.text = txnInfo.txnNum
                binding.itemMOrderInfo.tvReferNO.text = txnInfo.createTime

                binding.itemMOrderInfo.llPayment.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvPaymentTime.text = txnInfo.payTime
                binding.itemMOrderInfo.tvPaymentMethod.text = txnInfo.paymentMethod

                binding.bottomButton.visibility = View.VISIBLE
                binding.btnGary.visibility = View.VISIBLE
                binding.btnGary.text = "缺货退款"
                binding.btnAccent.visibility = View.VISIBLE
                binding.btnAccent.text = "发货"
                // The out-of-stock refund goes through showRefundDialog, which sends operation
                // "3".
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary) { showRefundDialog() }
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnAccent) {
                    // Opens shipping only when the order has an address; with a null address the
                    // tap does nothing.
                    address?.let {
                        ShipActivity.actionStart(this, orderId.toString(), it)
                    }
                }
            }
            3 -> {
                //3待收货
                binding.tvStatus.text = "待收货"
                binding.ivStatus.setImageResource(R.drawable.ic_to_be_received)
                binding.itemMOrderInfo.tvOrderNO.text = txnInfo.txnNum
                binding.itemMOrderInfo.tvReferNO.text = txnInfo.createTime

                binding.itemMOrderInfo.llPayment.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvPaymentTime.text = txnInfo.payTime
                binding.itemMOrderInfo.tvPaymentMethod.text = txnInfo.paymentMethod

                binding.itemMOrderInfo.llDelivery.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvDeliveryTime.text = txnInfo.dlvrTime
                // Shown as "name - deliverNo", or empty text when the order carries no delivery
                // record.
                binding.itemMOrderInfo.tvDeliveryInfor.text = txnInfo.dlvr?.let {
                    "${it.name} - ${it.deliverNo}"
                } ?: run { "" }

                binding.bottomButton.visibility = View.VISIBLE
                // This status uses the second grey button, so the first grey button and the accent
                // button are hidden.
                binding.btnGary.visibility = View.GONE
                binding.btnGary1.visibility = View.VISIBLE
                binding.btnAccent.visibility = View.GONE
                binding.btnGary1.text = "查看物流"
                //查看物流
                RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary1) {
                    MerchantCheckLogisticsActivity.actionStart(this, orderId.toString())
                }
            }
            5 -> {
                //5已完成
                binding.tvStatus.text = "已完成"
                binding.ivStatus.setImageResource(R.drawable.ic_completed)
                binding.itemMOrderInfo.tvOrderNO.text = txnInfo.txnNum
                binding.itemMOrderInfo.tvReferNO.text = txnInfo.createTime

                binding.itemMOrderInfo.llPayment.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvPaymentTime.text = txnInfo.payTime
                binding.itemMOrderInfo.tvPaymentMethod.text = txnInfo.paymentMethod

                binding.itemMOrderInfo.llDelivery.visibility = View.VISIBLE
                binding.itemMOrderInfo.tvDeliveryTime.text = txnInfo.dlvrTime
                binding.itemMOrderInfo.tvDeliveryInfor.text = txnInfo.dlvr?.let {
                    "${it.name} - ${it.deliverNo}"
                } ?: run { "" }
                binding.itemMOrderInfo.receipt.visibility = View.VISIBLE

                //实物才有物流
                if (productType == 5) {
                    binding.bottomButton.visibility = View.VISIBLE
                    binding.btnGary1.text = "查看物流"
                    binding.btnGary1.visibility = View.VISIBLE
                    //查看物流
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnGary1) {
                        MerchantCheckLogisticsActivity.actionStart(this, orderId.toString())
                    }
                }

            }
        }
    }

    /**
     *这里只操作订单相关的操作
     */
    private fun doOperationOrder(type: String) {
        // Each outcome of the request below closes this progress dialog.
        showProgressDialog()
        // type is the operation code sent with the order id: "1" cancel booking, "2" confirm
        // booking, "3" out-of-stock refund, "5" refund; "4" is also handled below.
        MerchantFunctionDao.getInstance().getChange(type, orderId.toString(),
            object : RCallBack<ResBean>() {

                override fun onSuccess(t: ResBean) {
                    // A response code of 0 means the change was accepted; any other code only
                    // shows the server message and leaves the screen as it is.
                    if (t.code == 0) {
                        initData()
                        // For "1", "2" and "4" the screen finishes and immediately starts a fresh
                        // copy of itself for the same order, so the new status is shown from a
                        // clean state; for "3" and "5" it returns RESULT_OK and closes.
                        when (type) {
                            "2" -> {
                                toastMessageShort("已确认预定!")
                                finish()
                                // finish does not destroy the activity at once, so it can still
                                // start the new copy with itself as the context.
                                actionStart(this@MerchantOrderDetailActivity, orderId)
                                // Applies the custom enter and exit animations to the relaunch
                                // just started.
                                overridePendingTransition(
                                    R.anim.activity_in,
                                    R.anim.activity_out
                                );
                            }
                            "1" -> {
                                toastMessageShort("已取消预定!")
                                finish()
                                actionStart(this@MerchantOrderDetailActivity, orderId)
                                overridePendingTransition(
                                    R.anim.activity_in,
                                    R.anim.activity_out
                                );
                            }
                            "3" -> {
                                toastMessageShort("已退款!")
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            "5" -> {
                                toastMessageShort("已退款!")
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            "4" -> {
                                toastMessageShort("已核销!")
                                finish()
                                actionStart(this@MerchantOrderDetailActivity, orderId)
                                overridePendingTransition(
                                    R.anim.activity_in,
                                    R.anim.activity_out
                                );
                            }
                        }
                    } else {
                        toastMessageShort(t.msg)
                    }
                    closeProgressDialog()
                }

                // On a failed request the progress dialog is closed and a message shown; the order
                // view stays as it was.
                override fun onError(th: Throwable) {
                    // Network or parsing failures show a generic retry message.
                    th.printStackTrace()
                    toastMessageShort("网络异常，请稍后再试")
                    closeProgressDialog()
                }
            })
    }

    /**
     * 退款
     */
    private fun showRefundDialog() {
        // Out-of-stock refund confirmation; confirming dismisses it and sends operation "3".
        val normalDialog = NormalDialog(this)
        //设置对话框标题样式
        normalDialog.dialogTitle.text = "缺货退款"
        //设置对话框内容样式
        normalDialog.dialogContent.text = "确认产品缺货，需要退款?"
        //设置对话框左边按钮名称和样式
        normalDialog.dialogCancel.text = "取消"
        //设置对话框右边按钮名称和样式
        normalDialog.dialogConfirm.text = "确认"
        //右边按钮点击确定后的操作
        normalDialog.dialogConfirm.setOnClickListener {
            normalDialog.dismiss()
            doOperationOrder("3")
        }
        normalDialog.show()
    }

    /**
     * 取消预定
     */
    private fun showCancelDialog() {
        // Booking cancellation confirmation; the wording depends on productType read at the time
        // the dialog is built, and confirming sends operation "1".
        val normalDialog = NormalDialog(this)
        //设置对话框标题样式
        normalDialog.dialogTitle.text = "取消预定"
        //设置对话框内容样式
        if (productType == 2)
            normalDialog.dialogContent.text = "确认没有足够的房间, 需要取消预定?"
        else
            normalDialog.dialogContent.text = "确认无法接待游客, 需要取消预定?"
        //设置对话框左边按钮名称和样式
        normalDialog.dialogCancel.text = "取消"
        //设置对话框右边按钮名称和样式
        normalDialog.dialogConfirm.text = "确认"
        //右边按钮点击确定后的操作
        normalDialog.dialogConfirm.setOnClickListener {
            normalDialog.dismiss()
            doOperationOrder("1")
        }
        normalDialog.show()
    }

    /**
     * Fetches the order and redraws the whole screen; also called after an accepted operation and
     * after a result from request code 125.
     */
    override fun initData() {
        showProgressDialog()
        ClientCommodityDao.getInstance().orderDetail(
            orderId.toString(),
            object : RCallBack<OrderDetailEntity.Response>() {

                override fun onSuccess(t: OrderDetailEntity.Response) {
                    if (t.code == 0) {
                        val result = t.result
                        //类型
                        productType = result.type
                        //处理状态
                        val orderStatus = ConstType.typeConversion(productType, result.status)
                        val txnInfo = result.txnInfo
                        val address = result.address

                        //如果是实物要显示地址
                        if (address != null) {
                            when (productType) {
                                5 -> {
                                    binding.itemMAddress.tvName.text = address.userName
                                    binding.itemMAddress.tvPhone.text = address.userPhone
                                    binding.itemMAddress.tvAddress.text = address.userAddress
                                }
                            }
                        }
                        val userInfo = result.userInfo
                        // The avatar path goes through UrlOperating.getImageUrl before Glide loads
                        // it into the shop avatar view.
                        GlideLoadUtils.imageIntoImageView(this@MerchantOrderDetailActivity,
                            UrlOperating.getImageUrl(userInfo.avatar),
                            binding.itemMProduct.ivShopAvatar)
                        binding.itemMProduct.tvShopName.text = userInfo.nickname

                        productType = result.type
                        // Refilled in place because the adapter holds this exact list;
                        // notifyDataSetChanged then redraws every row.
                        products.clear()
                        products.addAll(result.list)
                        adapter.notifyDataSetChanged()

                        // A null or zero delivery amount shows the free-shipping label instead of
                        // a price; 12 becomes the formatted amount with its unit.
                        if (result.dlvrAmount != null && result.dlvrAmount > 0)
                            binding.itemMProduct.tvFare.text =
                                FormatUtils.forciblyFormatHasUnit(result.dlvrAmount.toString())
                        else
                            binding.itemMProduct.tvFare.text = "包邮"
                        // Both discount texts are always written; the rows holding them are shown
                        // or hidden just below.
                        binding.itemMProduct.shopPromotions.text =
                            "-" + FormatUtils.forciblyFormatHasUnit(result.couponAmount.toString())
                        binding.itemMProduct.platformOffers.text =
                            "-" + FormatUtils.forciblyFormatHasUnit(result.pcouponAmount.toString())
                        binding.itemMProduct.tvCount.text = result.commNum.toString()
                        binding.itemMProduct.tvTotalAmount.text =
                            FormatUtils.forciblyFormat(result.payAmount.toString())

                        //平台优惠
                        if (result.pcouponAmount != null && result.pcouponAmount > 0)
                            binding.itemMProduct.lySysprice.visibility = View.VISIBLE
                        else
                            binding.itemMProduct.lySysprice.visibility = View.GONE
                        //店铺优惠
                        if (result.couponAmount != null && result.couponAmount > 0)
                            binding.itemMProduct.lyShoppingprice.visibility = View.VISIBLE
                        else
                            binding.itemMProduct.lyShoppingprice.visibility = View.GONE


                        // Rebound on every load, so the dialog shows the buyer mobile from the
                        // latest response; its confirm button dials that number through
                        // RouterUtils.callPhone.
                        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnCall) {
                            val noTitleDialog = NoTitleDialog(this@MerchantOrderDetailActivity)
                            //设置对话框内容样式
                            noTitleDialog.dialogContent.text = t.result.userInfo.mobile
                            //设置对话框右边按钮名称和样式
                            noTitleDialog.dialogConfirm.text = "一键拨号"
                            //右边按钮点击确定后的操作
                            noTitleDialog.dialogConfirm.setOnClickListener {
                                noTitleDialog.dismiss()
                                RouterUtils.callPhone(
                                    this@MerchantOrderDetailActivity,
                                    t.result.userInfo.mobile
                                )
                            }
                            noTitleDialog.show()
                        }

                        // Must run before productTypeView: the status branches make rows such as
                        // llDelivery and llConfirmTheTime visible, and productTypeView then hides
                        // them for the types that have no delivery.
                        orderStatusView(orderStatus, txnInfo, address)


                        productTypeView(t)

                    } else {
                        toastMessageShort(t.msg)
                    }
                    // Each outcome of this request closes this progress dialog, whatever the code.
                    closeProgressDialog()
                }

                override fun onError(th: Throwable) {
                    th.printStackTrace()
                    toastMessageShort("网络异常，请稍后再试")
                    closeProgressDialog()
                }
            })
    }

    /**
     * 按商品类型调整显示内容
     */
    private fun productTypeView(t: OrderDetailEntity.Response) {
        // Reads the type stored by initData rather than the response, which holds the same value
        // after a successful load.
        val result = t.result
        when (productType) {
            // Type 1 hides the address, the fee row, the delivery row and the confirm-time row,
            // and labels the receipt row as the verification time with completeTime.
            1 -> {
                binding.itemMAddress.root.visibility = View.GONE
                binding.itemMProduct.lyfeedprice.visibility = View.GONE
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.itemMOrderInfo.llConfirmTheTime.visibility = View.GONE
                binding.itemMOrderInfo.tvReceiptName.text = "核销时间"
                binding.itemMOrderInfo.tvReceiptTime.text = result.completeTime

            }
            // Types 2 and 3 share the no-delivery layout and the verification-time row, then
            // differ in which guest section is shown.
            2, 3 -> {
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.itemMAddress.root.visibility = View.GONE
                binding.itemMOrderInfo.tvReceiptName.text = "核销时间"
                binding.itemMOrderInfo.tvReceiptTime.text = result.completeTime
                if (productType == 2) {
                    binding.hotelMInfo.visibility = View.VISIBLE
                    binding.itemMProduct.lyfeedprice.visibility = View.GONE
                    // A new guest adapter per load, built with mode 2 and bound to the hotel
                    // section; setDataList receives csrList as the response gives it.
                    customerAdapter = MerchantUsernameAdapter(this@MerchantOrderDetailActivity, 2)
                    binding.itemMHotel.userName.layoutManager =
                        LinearLayoutManager(this@MerchantOrderDetailActivity)
                    binding.itemMHotel.userName.adapter = customerAdapter
                    customerAdapter!!.setDataList(result.csrList)
                    // The first guest's phone; an order without guests shows none.
                    binding.itemMHotel.tvPhone.text = result.csrList?.firstOrNull()?.phone
                } else {
                    // Type 3 shows the tourism section with a mode 3 guest adapter and also hides
                    // the confirm-time row.
                    binding.itemMOrderInfo.llConfirmTheTime.visibility = View.GONE
                    binding.tourismMInfo.visibility = View.VISIBLE
                    binding.itemMProduct.lyfeedprice.visibility = View.GONE
                    customerAdapter = MerchantUsernameAdapter(this@MerchantOrderDetailActivity, 3)
                    binding.itemMTourism.userName.layoutManager =
                        LinearLayoutManager(this@MerchantOrderDetailActivity)
                    binding.itemMTourism.userName.adapter = customerAdapter
                    customerAdapter!!.setDataList(result.csrList)
                }
            }
            // Type 5 keeps the address and delivery rows and labels the receipt row as the receipt
            // time, filled from the delivery time.
            5 -> {
                binding.itemMOrderInfo.tvReceiptName.text = "收货时间"
                binding.itemMOrderInfo.tvReceiptTime.text = result.txnInfo?.dlvrTime

            }
            // Types 6 and 7 share the no-delivery layout; only type 6 shows the tourism guest
            // list, with a mode 6 adapter.
            6, 7 -> {
                binding.itemMOrderInfo.llDelivery.visibility = View.GONE
                binding.itemMAddress.root.visibility = View.GONE
                binding.itemMOrderInfo.tvReceiptName.text = "核销时间"
                binding.itemMOrderInfo.tvReceiptTime.text = result.completeTime
                if (productType == 6) {
                    binding.tourismMInfo.visibility = View.VISIBLE
                    binding.itemMProduct.lyfeedprice.visibility = View.GONE
                    customerAdapter = MerchantUsernameAdapter(this@MerchantOrderDetailActivity, 6)
                    binding.itemMTourism.userName.layoutManager =
                        LinearLayoutManager(this@MerchantOrderDetailActivity)
                    binding.itemMTourism.userName.adapter = customerAdapter
                    customerAdapter!!.setDataList(result.csrList)
                } else {
                    // Type 7 only hides the fee row and shows no guest section.
                    binding.itemMProduct.lyfeedprice.visibility = View.GONE

                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 125 with RESULT_OK reloads the order; every other result is ignored.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            initData()
        }

    }
}
