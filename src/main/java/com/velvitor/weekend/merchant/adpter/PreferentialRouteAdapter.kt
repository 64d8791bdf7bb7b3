/*
 * Shows preferential route rows in a RecyclerView, one per entry in the caller's list, with the
 * count taken from the list's size. Rows are inflated and wired to optional click and long-click
 * callbacks at creation, then bound by position.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.EmptyEntity
import com.velvitor.weekend.merchant.databinding.ItemPreferentialRouteBinding

class PreferentialRouteAdapter(private val datas: MutableList<EmptyEntity>) : RecyclerView.Adapter<PreferentialRouteAdapter.ViewHolder>() {
    var context: Context? = null
    private var onClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onLongClickListener: ((view: View, position: Int) -> Unit)? = null

    /**
     * ViewHolder
     *
     * @property binding ItemPreferentialRouteBinding
     */
    inner class ViewHolder(val binding: ItemPreferentialRouteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads nothing from the entry, so each row keeps the layout's own content.
         */
        fun bind(entity: EmptyEntity) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPreferentialRouteBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            context = parent.context
            val holder = ViewHolder(binding)
        // Runs once per new row, so a click listener set after rows exist is missing on those
        // rows.
        if (null != onClickListener) {
            holder.binding.root.setOnClickListener {
                onClickListener?.invoke(it, holder.adapterPosition)
            }
        }
        if (null != onLongClickListener) {
            holder.binding.root.setOnLongClickListener {
                // Reads the current position at press time; it can be RecyclerView.NO_POSITION
                // (-1) while a removal is pending.
                onLongClickListener?.invoke(it, holder.adapterPosition)
                // True marks the long press as handled, so the click callback does not run too.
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
