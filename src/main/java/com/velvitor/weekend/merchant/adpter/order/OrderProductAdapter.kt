/*
 * Shows an order's products in a RecyclerView, one row per entry of the given list.
 * onCreateViewHolder inflates a row, marks it non-recyclable and attaches the click callback only
 * if setOnItemClickListener already ran. onBindViewHolder passes the entry at the position to
 * ViewHolder.bind, which fills in the image, name, tag, prices and quantity.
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
import com.velvitor.weekend.merchant.databinding.ItemMerchantOrderProductBinding
import com.velvitor.weekend.merchant.entity.OrdersEntity

class OrderProductAdapter(private val datas: List<OrdersEntity.Product>) :
    RecyclerView.Adapter<OrderProductAdapter.ViewHolder>() {
    var context: Context? = null
    /**
     * Unset until setOnItemClickListener runs; holders created before that never get the click
     * handler.
     */
    private lateinit var onClickListener: ((View, Int) -> Unit)

    inner class ViewHolder(var binding: ItemMerchantOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: OrdersEntity.Product) {
            GlideLoadUtils.imageIntoImageView(
                binding.root.context,
                UrlOperating.getImageUrl(entity.image),
                binding.productImage
            )
            binding.tvProductName.text = entity.name
            binding.tvTxnNum.text = entity.tagName
            binding.tvAmount.text = FormatUtils.forciblyFormat(entity.amount.toString())
            binding.tvOriginalAmount.text =
                FormatUtils.forciblyFormatHasUnit(entity.originalAmount.toString())
            // Sets strike-through plus anti-aliasing, replacing every other flag the paint had.
            binding.tvOriginalAmount.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.tvCount.text = "x ${entity.num}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemMerchantOrderProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding).apply {
            // A non-recyclable holder is not returned to the shared pool. A row that leaves the
            // screen is dropped, and new rows are inflated instead of reused.
            setIsRecyclable(false)
            // A listener set before the holders are created handles taps on the row.
            if (::onClickListener.isInitialized) {
                // adapterPosition is read at tap time, so the callback gets the row's current
                // position.
                binding.root.setOnClickListener { onClickListener.invoke(it, adapterPosition) }
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    fun setOnItemClickListener(body: (View, Int) -> Unit) {
        onClickListener = body
    }
}
