/*
 * Binds each order in a fixed list to one row. The row shows its number, item count, formatted
 * amount, unit word and a nested product list. A status label and up to two action buttons come
 * from a code that ConstType.typeConversion derives from the order's type and status. Confirming
 * an action dialog sends an action code and the order id through MerchantFunctionDao.getChange,
 * and a response with code 0 shows a toast and calls the refresh listener so the owner can reload.
 * Item click and long-click listeners are wired in onCreateViewHolder, so they must be set before
 * rows are created.
 */
package com.velvitor.weekend.merchant.adpter.order

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvitor.weekend.merchant.untils.FormatUtils
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.R
import com.velvitor.weekend.merchant.actvity.order.MerchantCheckLogisticsActivity
import com.velvitor.weekend.merchant.actvity.order.ShipActivity
import com.velvitor.weekend.merchant.common.ConstType
import com.velvitor.weekend.merchant.databinding.ItemMerchantOrderStatusBinding
import com.velvitor.weekend.merchant.bean.ResBean
import com.velvitor.weekend.merchant.entity.OrdersEntity
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.velvitor.weekend.merchant.view.dialog.NormalDialog

/**
 * Rows are read from datas by position. No method here replaces or edits the list, so a row's
 * status changes only when the owner rebuilds the data after a refresh call.
 */
class OrderShopAdapter(private val datas: List<OrdersEntity>) : RecyclerView.Adapter<OrderShopAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used by bind for colours, dialogs, toasts
     * and Activity casts. RecyclerView always creates a holder before binding it, so this is set
     * by the time bind runs.
     */
    var context: Context? = null
    private var onClickListener: ((View, Int) -> Unit)? = null
    private var onLongClickListener: ((View, Int) -> Unit)? = null
    /**
     * Called only after a status-changing request returns code 0, which tells the owner that the
     * list no longer matches the server.
     */
    private var onNeedToRefreshListener: (() -> Unit)? = null
    private var editMode = false

    fun setEditMode(edit: Boolean) {
        editMode = edit
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemMerchantOrderStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Listeners are attached once per holder here, not in bind, so a recycled row keeps the
        // same handlers and does not stack new ones.
        val holder = ViewHolder(binding)
        // The check runs at creation time, so a listener set after some holders exist reaches only
        // holders created later.
        if (onClickListener != null) {
            RxViewNoDoubleClickUtils.preventRepeatedClick(holder.binding.root) {
                // The position is read when the tap happens rather than captured here, so it
                // follows the row after moves. It can be RecyclerView.NO_POSITION (-1) while the
                // row is being removed.
                onClickListener?.invoke(it, holder.adapterPosition)

            }
        }

        if (onLongClickListener != null) {
            holder.binding.root.setOnLongClickListener {
                onLongClickListener?.invoke(it, holder.adapterPosition)
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same gesture.
                true
            }

        }
        return holder
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    inner class ViewHolder(var binding: ItemMerchantOrderStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: OrdersEntity) {
            binding.tvOrderId.text = "订单编号:${entity.txnNum}"
            binding.tvCount.text = "${entity.commNum}"
            binding.tvAmount.text = FormatUtils.forciblyFormat("${entity.payAmount}")
            // A fresh layout manager and product adapter are built on every bind, so a recycled
            // row never shows the previous order's products.
            binding.products.layoutManager = LinearLayoutManager(binding.root.context)
            binding.products.adapter = OrderProductAdapter(entity.list)
            // Only type 2 gets the room unit word. Every other type, including null, gets the
            // piece word.
            when (entity.type) {
                2 -> {
                    binding.tvUnit.text = "间房"
                }
                else -> {
                    binding.tvUnit.text = "件"

                }
            }
            // A null type counts as 0 (pieces, as above) and a null status as 0. The returned code
            // picks the branch below, and codes not listed show no action buttons.
            val orderStatus = ConstType.typeConversion(entity.type ?: 0, entity.status ?: 0)
            // Both buttons are hidden before the branch because a recycled holder may still show
            // buttons from an earlier order. Only codes 11, 13 and 3 make a button visible again.
            binding.btn.visibility = View.GONE
            binding.btn1.visibility = View.GONE
            when (orderStatus) {
                // Code 11, labelled pending confirmation, offers confirm (btn) and cancel (btn1).
                // Each opens a dialog whose confirm button sends a different action code.
                11 -> {//待确认
                    binding.tvStatus.text = "待确认"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context!!, R.color.accentColor))
                    binding.btn.text = "确认预定"
                    binding.btn1.text = "取消预定"
                    binding.btn.visibility = View.VISIBLE
                    binding.btn1.visibility = View.VISIBLE
                    // Handlers are registered in bind so that they capture this bind's entity, and
                    // its id is what reaches the server.
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn1) {
                        val dialog = NormalDialog(context)
                        dialog.dialogTitle.setText("取消预定")
                        // A null type fails the first test and gets the non-room wording. Only
                        // type 2 gets the wording about rooms.
                        if (null != entity.type && 2 == entity.type) {
                            dialog.dialogContent.setText("确认没有足够的房间, 需要取消预定?")
                        } else {
                            dialog.dialogContent.setText("确认无法接待游客, 需要取消预定?")
                        }
                        dialog.dialogCancel.setText("取消")
                        dialog.dialogConfirm.setText("确认")
                        dialog.dialogConfirm.setOnClickListener {
                            // Closed before the request, so a failed request leaves no dialog open
                            // and tells the user with a toast.
                            dialog.dismiss()
                            // Cancellation is sent as action "1". Confirmation uses "2" and
                            // out-of-stock refund uses "3", matching the toasts in the when
                            // blocks.
                            val action = "1"
                            MerchantFunctionDao.getInstance().getChange(action, "${entity.id}", object : RCallBack<ResBean>() {
                                override fun onSuccess(t: ResBean) {
                                    // Only code 0 counts as success. Any other code shows the
                                    // server's message and does not refresh.
                                    if (t.code == 0) {
                                        // With action fixed at "1" in this handler, the
                                        // cancellation toast is the one shown. Each handler
                                        // repeats the same when block with its own constant.
                                        when (action) {
                                            "1" -> {
                                                Toast.makeText(context, "已取消预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "2" -> {
                                                Toast.makeText(context, "已确认预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "3" -> {
                                                Toast.makeText(context, "已退款!", Toast.LENGTH_SHORT).show()
                                            }
                                            "4" -> {
                                                Toast.makeText(context, "已核销!", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        // The row is not changed here. Its new status appears only
                                        // when the owner reloads the data and notifies the
                                        // adapter.
                                        onNeedToRefreshListener?.invoke()
                                    } else Toast.makeText(context, t.msg, Toast.LENGTH_SHORT).show()
                                }

                                // On a network failure the user is told, and the row keeps its old
                                // buttons.
                                override fun onError(e: Throwable) {
                                    // The stack trace goes to the log, and the toast is the only
                                    // thing the user sees.
                                    e.printStackTrace()
                                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                        dialog.show()
                    }

                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn) {
                        val dialog = NormalDialog(context)
                        dialog.dialogTitle.setText("确认预定")
                        if (null != entity.type && 2 == entity.type) {
                            dialog.dialogContent.setText("确认有足够的房间, 可以预定?")
                        } else {
                            dialog.dialogContent.setText("确认可以接待游客, 可以预定?")
                        }
                        dialog.dialogCancel.setText("取消")
                        dialog.dialogConfirm.setText("确认")
                        // Unlike the cancel dialog, this one starts the request first and
                        // dismisses at the end of the click, so the dialog closes right after
                        // sending and before any response.
                        dialog.dialogConfirm.setOnClickListener {
                            val action = "2"
                            // Action "2" asks the server to confirm the booking for this order id.
                            // The success and error handling is the same as for cancellation.
                            MerchantFunctionDao.getInstance().getChange(action, "${entity.id}", object : RCallBack<ResBean>() {
                                override fun onSuccess(t: ResBean) {
                                    if (t.code == 0) {
                                        when (action) {
                                            "1" -> {
                                                Toast.makeText(context, "已取消预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "2" -> {
                                                Toast.makeText(context, "已确认预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "3" -> {
                                                Toast.makeText(context, "已退款!", Toast.LENGTH_SHORT).show()
                                            }
                                            "4" -> {
                                                Toast.makeText(context, "已核销!", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        // Refresh happens only on code 0. A non-zero code leaves
                                        // the row showing its confirm and cancel buttons.
                                        onNeedToRefreshListener?.invoke()
                                    } else Toast.makeText(context, t.msg, Toast.LENGTH_SHORT).show()
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
                                }
                            })
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }


                // Code 12 shows only a label in the dark text colour. The buttons were already
                // hidden above and are hidden again here.
                12 -> {//待核销
                    binding.tvStatus.text = "待核销"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context!!, R.color.textDeepColor))
                    binding.btn.visibility = View.GONE
                    binding.btn1.visibility = View.GONE
                }
                // Code 13, labelled awaiting shipment, offers shipping (btn) and an out-of-stock
                // refund (btn1).
                13 -> {//待发货
                    binding.tvStatus.text = "待发货"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context!!, R.color.accentColor))
                    binding.btn.text = "发 货"
                    binding.btn1.text = "缺货退款"
                    binding.btn.visibility = View.VISIBLE
                    binding.btn1.visibility = View.VISIBLE
                    // The refund dialog closes before the request, the same order as the cancel
                    // dialog, and sends action "3".
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn1) {
                        val dialog = NormalDialog(context)
                        dialog.dialogTitle.setText("缺货退款")
                        dialog.dialogContent.setText("确认产品缺货，需要退款?")
                        dialog.dialogCancel.setText("取消")
                        dialog.dialogConfirm.setText("确认")
                        dialog.dialogConfirm.setOnClickListener {
                            dialog.dismiss()
                            val action = "3"
                            MerchantFunctionDao.getInstance().getChange(action, "${entity.id}", object : RCallBack<ResBean>() {
                                override fun onSuccess(t: ResBean) {
                                    // On code 0 the refund toast is shown and the owner is asked
                                    // to refresh. Otherwise the server's message is shown.
                                    if (t.code == 0) {
                                        when (action) {
                                            "1" -> {
                                                Toast.makeText(context, "已取消预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "2" -> {
                                                Toast.makeText(context, "已确认预定!", Toast.LENGTH_SHORT).show()
                                            }
                                            "3" -> {
                                                Toast.makeText(context, "已退款!", Toast.LENGTH_SHORT).show()
                                            }
                                            "4" -> {
                                                Toast.makeText(context, "已核销!", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        onNeedToRefreshListener?.invoke()
                                    } else Toast.makeText(context, t.msg, Toast.LENGTH_SHORT).show()
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                        dialog.show()
                    }
                    // Shipping opens ShipActivity with the order id and address only when an
                    // address exists, so an order with a null address ignores the tap. The cast
                    // requires the parent's context to be an Activity.
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn) {
                        if (null != entity.address) {
                            ShipActivity.actionStart(
                                context as Activity,
                                entity.id.toString(),
                                entity.address!!
                            )
                        }
                    }
                }
                // Code 3 hides btn and shows only a logistics button on btn1. That button opens
                // the logistics screen for this order id and sends no request.
                3 -> {//待收货
                    binding.tvStatus.text = "待收货"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context!!, R.color.textDeepColor))
                    binding.btn.visibility = View.GONE
                    binding.btn1.text = "查看物流"
                    binding.btn1.visibility = View.VISIBLE
                    RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btn1) {
                        MerchantCheckLogisticsActivity.actionStart(
                            context as Activity,
                            entity.id.toString()
                        )
                    }
                }

                // Code 5 shows a completed label in the hint colour with no buttons. Any code not
                // listed keeps both buttons hidden and leaves the label and colour as the holder
                // last had them.
                5 -> {//已完成
                    binding.tvStatus.text = "已完成"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context!!, R.color.textHintColor))
                    binding.btn.visibility = View.GONE
                    binding.btn1.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Takes effect only for holders created after this call, because onCreateViewHolder checks the
     * field when it builds each holder.
     */
    fun setOnItemClickListener(body: (View, Int) -> Unit) {
        this.onClickListener = body
    }

    /**
     * Same timing as the click listener. The long-click handler always consumes the press.
     */
    fun setOnItemLongClickListener(body: (View, Int) -> Unit) {
        this.onLongClickListener = body
    }

    /**
     * The body runs on the main callback path of a successful status change, once per successful
     * request.
     */
    fun setOnNeedToRefreshListener(body: () -> Unit) {
        this.onNeedToRefreshListener = body
    }


}
