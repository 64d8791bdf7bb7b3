/*
 * Backs a RecyclerView of physiotherapy product rows, one per entry of the caller's list. The list
 * is kept by reference, so changes to it need a notify call before they show. bind uses nothing
 * from the entry, so every row shows the inflated layout unchanged.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.EmptyEntity
import com.velvitor.weekend.merchant.databinding.ItemPhysiotherapyProductBinding

class PhysiotherapyHomeProductAdapter(private val datas: MutableList<EmptyEntity>) : RecyclerView.Adapter<PhysiotherapyHomeProductAdapter.ViewHolder>() {
    /**
     * Null until the first row is created, then the context of the parent that created it.
     */
    var context: Context? = null
    private var onClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onLongClickListener: ((view: View, position: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemPhysiotherapyProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: EmptyEntity) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPhysiotherapyProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            context = parent.context
            val holder = ViewHolder(binding)
            // Listeners are attached per row at creation. The lambdas read the field when
            // triggered, so a callback swapped later still applies to rows already wired.
            if (null != onClickListener) {
                holder.binding.root.setOnClickListener {
                    onClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            if (null != onLongClickListener) {
                // The position comes from the holder at press time and can be
                // RecyclerView.NO_POSITION (-1) for a removed row.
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
