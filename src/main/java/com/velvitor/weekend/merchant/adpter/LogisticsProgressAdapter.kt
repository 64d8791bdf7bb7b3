/*
 * Shows order progress steps in a RecyclerView, one row per entry with its time and remark.
 * onCreateViewHolder inflates a row and wires the optional click callbacks, and onBindViewHolder
 * fills it from the caller's list. The list is kept by reference, so edits to it need a notify
 * call before they show.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.databinding.ItemMerchantLogisticsProgressBinding
import com.velvitor.weekend.merchant.entity.OrderScheduleEntity

class LogisticsProgressAdapter(private val datas: MutableList<OrderScheduleEntity>) : RecyclerView.Adapter<LogisticsProgressAdapter.ViewHolder>() {
    var context: Context? = null
    private var onClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onLongClickListener: ((view: View, position: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemMerchantLogisticsProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: OrderScheduleEntity) {
            binding.tvTime.text=entity.dateTime
            binding.tvSchedule.text=entity.remark
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMerchantLogisticsProgressBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            context = parent.context
            val holder = ViewHolder(binding)
            // Callbacks are attached only as a row is created, so set them before the list first
            // lays out; rows built earlier never respond.
            if (null != onClickListener) {
                holder.binding.root.setOnClickListener {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // if the item was just removed.
                    onClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            if (null != onLongClickListener) {
                holder.binding.root.setOnLongClickListener {
                    onLongClickListener?.invoke(it, holder.adapterPosition)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
            }
            return holder
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    fun setOnItemClickListener(block: (view: View, position: Int) -> Unit) {
        this.onClickListener = block
    }

    fun setOnItemLongClickListener(block: (view: View, position: Int) -> Unit) {
        this.onLongClickListener = block
    }

}
