/*
 * Shows a list of TextEntity rows, each displaying the entity's name with its selected flag
 * applied to the row's view. The list passed to the constructor is held by reference, so its
 * current size sets the row count and each bind reads the item at the bound position. Click and
 * long-click callbacks are attached only when a holder is created, so the setters must be called
 * before the RecyclerView creates its first rows.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.TextEntity
import com.velvitor.weekend.merchant.databinding.ItemAllClassificationBinding

class AllClassificationAdapter(private val datas: MutableList<TextEntity>) :
    RecyclerView.Adapter<AllClassificationAdapter.ViewHolder>() {

    var context: Context? = null
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemAllClassificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // The position is read when the click happens, not when the holder is made, so a recycled
        // holder reports its current row, or NO_POSITION while it is being removed.
        if (::onClickListener.isInitialized) binding.root.setOnClickListener { view ->
            onClickListener(view, holder.adapterPosition)
        }
        if (::onLongClickListener.isInitialized) binding.root.setOnLongClickListener { view ->
            onLongClickListener(view, holder.adapterPosition)
            // Returning true consumes the long press, so no ordinary click is delivered after it.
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

    inner class ViewHolder(val binding: ItemAllClassificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: TextEntity) {
            binding.classification.text = entity.name
            binding.classification.isSelected = entity.isSelected
        }
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        onLongClickListener = body
    }

}
