/*
 * Lists CategoriesEntity items as rows that show a name and an image taken from the entity's
 * drawable resource id. Holders are inflated once and then reused, and bind overwrites both views
 * each time, so nothing from a previous item stays visible. Listeners are wired only for callbacks
 * already assigned when onCreateViewHolder runs, so register them before the list lays out rows.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.CategoriesEntity
import com.velvitor.weekend.merchant.databinding.ItemCategoriesChildBinding

class CategoriesChildAdapter(private val datas: MutableList<CategoriesEntity>) :
    RecyclerView.Adapter<CategoriesChildAdapter.ViewHolder>() {

    var context: Context? = null
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This is refreshed from the parent each time a holder is created, so it stays null until
        // the list first creates a row.
        context = parent.context
        val binding =
            ItemCategoriesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // The isInitialized check skips wiring when no listener was set, because reading an
        // unassigned lateinit property would throw UninitializedPropertyAccessException.
        if (::onClickListener.isInitialized) binding.root.setOnClickListener { view ->
            onClickListener(view, holder.adapterPosition)
        }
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

    inner class ViewHolder(val binding: ItemCategoriesChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: CategoriesEntity) {
            binding.tvName.text = entity.name
            binding.ivAvatar.setImageResource(entity.resId)
        }
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        onLongClickListener = body
    }

}
