/*
 * Backs a RecyclerView of mall product rows, one row per entry in the caller's list. bind reads
 * nothing from the entry, so each row shows the layout's own content and the list size alone sets
 * the row count.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.EmptyEntity
import com.velvitor.weekend.merchant.databinding.ItemMallProductBinding

class MallHomeProductAdapter(private val datas: MutableList<EmptyEntity>) : RecyclerView.Adapter<MallHomeProductAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row exists.
     */
    var context: Context? = null
    private var onClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onLongClickListener: ((view: View, position: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemMallProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: EmptyEntity) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMallProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            context = parent.context
            val holder = ViewHolder(binding)
            // The check runs once per row at creation, so a listener set after rows exist reaches
            // only rows created later.
            if (null != onClickListener) {
                holder.binding.root.setOnClickListener {
                    // adapterPosition is looked up when the row is tapped, so it matches the row's
                    // current place rather than its first.
                    onClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            if (null != onLongClickListener) {
                holder.binding.root.setOnLongClickListener {
                    onLongClickListener?.invoke(it, holder.adapterPosition)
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
