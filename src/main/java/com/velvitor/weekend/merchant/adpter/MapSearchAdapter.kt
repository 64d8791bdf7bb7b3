/*
 * Lists map search results as rows of address text, one per PoiItem in the caller's list.
 * onCreateViewHolder inflates a row and attaches the optional click callbacks, and
 * onBindViewHolder hands the item at that position to bind.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.velvitor.weekend.merchant.databinding.ItemMapSearchBinding

class MapSearchAdapter(private val datas: MutableList<PoiItem>) : RecyclerView.Adapter<MapSearchAdapter.ViewHolder>() {
    var context: Context? = null
    private var onClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onLongClickListener: ((view: View, position: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemMapSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: PoiItem) {
            // The parts are joined with no separator, so province A, city B, district C, snippet D
            // and title E read as ABCDE.
            binding.tvAddress.text=entity.provinceName+entity.cityName+entity.adName+entity.snippet+entity.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMapSearchBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            context = parent.context
            val holder = ViewHolder(binding)
            // Callbacks are hooked up only when a row is built, so register them before the
            // RecyclerView creates rows.
            if (null != onClickListener) {
                holder.binding.root.setOnClickListener {
                    onClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            if (null != onLongClickListener) {
                holder.binding.root.setOnLongClickListener {
                    // The position may be RecyclerView.NO_POSITION (-1) after a removal; returning
                    // true next keeps the press from also counting as a click.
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
