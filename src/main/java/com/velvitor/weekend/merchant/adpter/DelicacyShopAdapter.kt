/*
 * Supplies rows inflated from the recommended shops item layout. Their number equals the size of
 * the EmptyEntity list, and bind writes nothing, so every row shows the layout's own content
 * unchanged. Click and long-click callbacks set before holders are created receive the tapped view
 * and its adapter position, which callers can use to index into the same list.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.EmptyEntity
import com.velvitor.weekend.merchant.databinding.ItemRecommendedShopsBinding

class DelicacyShopAdapter(private val datas: MutableList<EmptyEntity>) :
    RecyclerView.Adapter<DelicacyShopAdapter.ViewHolder>() {

    var context: Context? = null
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemRecommendedShopsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        if (::onClickListener.isInitialized) binding.root.setOnClickListener { view ->
            onClickListener(view, holder.adapterPosition)
        }
        // The long-click lambda returns true to mark the event as handled, which stops the view
        // from also treating the press as a click.
        if (::onLongClickListener.isInitialized) binding.root.setOnLongClickListener { view ->
            onLongClickListener(view, holder.adapterPosition)
            true
        }
        return holder
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    inner class ViewHolder(val binding: ItemRecommendedShopsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This writes nothing to the views, so recycled rows keep whatever the inflated layout
         * shows.
         */
        fun bind(entity: EmptyEntity) {
        }
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        onLongClickListener = body
    }

}
