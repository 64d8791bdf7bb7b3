/*
 * Shows an order's products in a RecyclerView, one row per entry of the list given at
 * construction. onCreateViewHolder inflates a row, stores the parent's context and attaches the
 * click and long-click callbacks only if they were already registered. onBindViewHolder passes the
 * entry at the position to ViewHolder.bind, which fills in the image, name, prices, quantity and
 * tag line.
 */
package com.velvitor.weekend.merchant.adpter.order

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralralor.militaryuniform.net.local.UrlOperating
import com.velvitor.basic.glide.GlideLoadUtils
import com.velvitor.weekend.merchant.untils.FormatUtils
import com.velvitor.weekend.merchant.databinding.ItemFoodProductMoreBinding
import com.velvitor.weekend.merchant.entity.OrderDetailEntity

/**
 * 确认订单中商品
 *
 */
class ConfirmOrderProductAdapter(private val datas: List<OrderDetailEntity.Product>) :
    RecyclerView.Adapter<ConfirmOrderProductAdapter.ViewHolder>() {
    var context: Context? = null
    /**
     * Unset until setOnItemClickListener runs; onCreateViewHolder checks isInitialized, so rows
     * created before registration never get this handler.
     */
    private lateinit var onClickListener: ((View, Int) -> Unit)
    private lateinit var onLongClickListener: ((View, Int) -> Unit)

    inner class ViewHolder(var binding: ItemFoodProductMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: OrderDetailEntity.Product) {
            binding.apply {
                GlideLoadUtils.imageIntoImageView(
                    root.context,
                    UrlOperating.getImageUrl(entity.image),
                    ivProductAvatar
                )
                tvProductName.text = entity.name
                // Assigning flags replaces the paint's whole flag set, leaving strike-through as
                // the only flag.
                tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPrice.text =
                    FormatUtils.forciblyFormatHasUnit(entity.originalAmount.toString())
                tvDiscountPrice.text = FormatUtils.forciblyFormat(entity.amount.toString())
                // The quantity is prefixed with x, so a num of 3 shows as x 3.
                tvSize.text = "x ${entity.num}"
                // Only types 5, 2, 6 and 3 show the tag name. Every other type clears the text so
                // that a reused row does not keep a previous product's tag.
                when (entity.type) {
                    5, 2, 6, 3 -> {
                        tvProperty.text = entity.tagName
                    }
                    else -> {
                        tvProperty.text = ""
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemFoodProductMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        if (::onClickListener.isInitialized) {
            holder.binding.root.setOnClickListener {
                // The position is read from the holder when the tap happens, so it follows later
                // moves of the row rather than its position at creation.
                onClickListener.invoke(
                    it,
                    holder.adapterPosition
                )
            }
        }
        if (::onLongClickListener.isInitialized) {
            holder.binding.root.setOnLongClickListener {
                onLongClickListener.invoke(
                    it,
                    holder.adapterPosition
                )
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire for that touch.
                true
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ConfirmOrderProductAdapter.ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    fun setOnItemClickListener(body: (View, Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (View, Int) -> Unit) {
        onLongClickListener = body
    }
}
