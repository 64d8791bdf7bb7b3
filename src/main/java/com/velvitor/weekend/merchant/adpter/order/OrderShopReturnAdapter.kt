package com.velvitor.weekend.merchant.adpter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.untils.FormatUtils
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.netbasic.entity.BaseBean
import com.velvitor.weekend.merchant.databinding.ItemMerchantOrderRefundBinding
import com.velvitor.weekend.merchant.entity.OrdersEntity
import com.velvitor.weekend.merchant.http.dao.ClientCommodityDao
import com.velvitor.weekend.merchant.view.ToastUtils
import com.velvitor.weekend.merchant.view.dialog.NormalDialog
import com.velvitor.weekend.merchant.view.dialog.RefundDialog
import com.velvitor.weekend.merchant.view.dialog.ReportDialog

/**
 * 订单适配器
 */
class OrderShopReturnAdapter(private val datas: List<OrdersEntity>) :
    RecyclerView.Adapter<OrderShopReturnAdapter.ViewHolder>() {
    var context: Context? = null
    private var editMode = false
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onNeedToRefreshListener: () -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit
    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    inner class ViewHolder(var binding: ItemMerchantOrderRefundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(entity: OrdersEntity) {
            binding.tvOrderId.text = "订单编号:" + entity.txnNum
            binding.tvCount.text = entity.commNum.toString()
            binding.tvAmount.text = FormatUtils.forciblyFormat(entity.totalAmount.toString())
            // A new layout manager and product adapter are created on every bind, so the nested
            // list always matches this entity.
            binding.products.layoutManager = LinearLayoutManager(binding.root.context)
            binding.products.adapter = OrderProductAdapter(entity.list)
            // Only statuses 0 to 3 are handled; any other value leaves the texts and button
            // visibility from whatever item this recycled holder showed before.
            when (entity.status) {
                0 -> {
                    binding.tvStatusPoint.setText("待处理")
                    binding.tvStatus.setText("已提交")
                    binding.tvStatusMark.setText("退款申请已提交")
                    binding.btn.visibility = View.VISIBLE
                    binding.btn1.visibility = View.VISIBLE
                    binding.btn.setText("同 意")
                    binding.btn1.setText("拒 绝")
                    // Handlers are set again on every bind so a recycled holder acts on the entity
                    // now shown, not the one it was first bound to.
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn1) {
                        ReportDialog(context).apply {
                            dialogConfirm.setOnClickListener {
                                dismiss()
                                // Rejecting sends status "2" with no refund type and the text
                                // typed in the dialog as the reason.
                                changeTxnInfo("2", "", dialogContent.text.toString(), entity.id.toString())
                            }
                        }.show()
                    }
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn) {
                        RefundDialog(context).apply {
                            // Only the first product's type is read; type 5 keeps the full refund
                            // dialog, every other type calls setNotMall.
                            when (entity.list[0].type) {
                                5 -> {

                                }
                                else -> {
                                    setNotMall()
                                }
                            }
                            dialogConfirm.setOnClickListener {
                                dismiss()
                                // Agreeing sends status "1"; refund type is "1" when rb1 is
                                // checked, otherwise "2", with an empty reason.
                                changeTxnInfo("1", if (rb1.isChecked) "1" else "2", "", entity.id.toString())
                            }
                        }.show()
                    }
                }
                1 -> {
                    binding.tvStatusPoint.setText("同意退款")
                    binding.tvStatus.setText("同意退款")
                    binding.tvStatusMark.setText("商家已同意退款")
                    binding.btn.visibility = View.VISIBLE
                    binding.btn1.visibility = View.GONE
                    binding.btn.setText("退 款")
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn) {
                        NormalDialog(context).apply {
                            dialogTitle.setText("确认退款")
                            dialogContent.setText("确认要退款吗?")
                            dialogCancel.setText("取消")
                            dialogConfirm.setText("确认")
                            dialogConfirm.setOnClickListener {
                                dismiss()
                                // Status "3" performs the refund itself; type and reason are sent
                                // empty.
                                ClientCommodityDao.getInstance().processingAfterSalesOrders(
                                    entity.id.toString(), "3", "", "", object : RCallBack<BaseBean>() {
                                        override fun onSuccess(t: BaseBean) {
                                            // A code of 0 means success and triggers a reload; any
                                            // other code shows the server message and leaves the
                                            // row as it is.
                                            if (t.code == 0) {
                                                onNeedToRefreshListener.invoke()
                                            } else {
                                                ToastUtils.show(t.msg)
                                            }
                                        }

                                        // Network failures leave the row as it is and show a
                                        // message.
                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                            ToastUtils.show("网络异常，请稍后再试")
                                        }

                                    })
                            }
                        }.show()
                    }
                }
                2 -> {
                    binding.tvStatusPoint.setText("拒绝退款")
                    binding.tvStatus.setText("拒绝退款")
                    binding.tvStatusMark.setText("商家已拒绝退款")
                    binding.btn.visibility = View.GONE
                    binding.btn1.visibility = View.GONE
                }
                3 -> {
                    binding.tvStatusPoint.setText("已退款")
                    binding.tvStatus.setText("已退款")
                    // The refunded amount shown is the order total, formatted the same way as the
                    // amount line.
                    binding.tvStatusMark.setText("退款金额：￥" + FormatUtils.forciblyFormat(entity.totalAmount.toString()))
                    binding.btn.visibility = View.GONE
                    binding.btn1.visibility = View.GONE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Dialogs opened from rows read this shared context, so it stays null until the first row
        // is created.
        context = parent.context
        val binding = ItemMerchantOrderRefundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)

        // The listener is checked when the holder is created, so it must be set before the list
        // first lays out; setting it later has no effect on rows already created.
        if (this::onClickListener.isInitialized) {
            holder.binding.root.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed
                // when tapped.
                onClickListener.invoke(it, holder.adapterPosition)
            }
        }
        if (this::onLongClickListener.isInitialized) {
            holder.binding.root.setOnLongClickListener {
                onLongClickListener.invoke(it, holder.adapterPosition)
                true
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    fun setOnItemClickListener(body: (View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnNeedToRefreshListener(body: () -> Unit) {
        onNeedToRefreshListener = body
    }

    fun setOnItemLongClickListener(body: (View, position: Int) -> Unit) {
        onLongClickListener = body
    }

    /**
     * 退款
     * @param status 状态1-同意-2-拒绝-3退款
     * @param refundType 退还类型
     * @param cancellationReason 上传理由
     * @param id 订单的id
     */
    private fun changeTxnInfo(status: String, refundType: String, cancellationReason: String, id: String) {
        ClientCommodityDao.getInstance().processingAfterSalesOrders(
            id, status, refundType, cancellationReason, object :
                RCallBack<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // Unlike the refund path, a reload here happens only when a refresh listener
                    // was registered, so missing registration is tolerated. A refusal shows the
                    // server message, as the refund path does.
                    if (t.code == 0 && this@OrderShopReturnAdapter::onNeedToRefreshListener.isInitialized) {
                        onNeedToRefreshListener.invoke()
                    } else if (t.code != 0) ToastUtils.show(t.msg)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.show("网络异常，请稍后再试")
                }

            })
    }
}
