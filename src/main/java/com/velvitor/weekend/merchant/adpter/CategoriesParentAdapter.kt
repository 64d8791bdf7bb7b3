/*
 * Renders category rows in which the selected entity's row is marked selected and its name is
 * drawn in bold. Selection lives only in each CategoriesEntity's isSelected flag. To move the
 * highlight, update those flags in the shared list and then rebind the affected rows. Click and
 * long-click callbacks receive the root view and the row position, and they are attached only if
 * they were set before holders are created.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.CategoriesEntity
import com.velvitor.weekend.merchant.databinding.ItemCategoriesParentBinding

class CategoriesParentAdapter(private val datas: MutableList<CategoriesEntity>) :
    RecyclerView.Adapter<CategoriesParentAdapter.ViewHolder>() {

    var context: Context? = null
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemCategoriesParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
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

    inner class ViewHolder(val binding: ItemCategoriesParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: CategoriesEntity) {
            // Setting the root's selected state lets any selector drawable in the row layout react
            // to the choice.
            binding.root.isSelected = entity.isSelected
            binding.tvName.text = entity.name
            // Both branches assign a typeface because holders are recycled. Without the NORMAL
            // branch, a row that was previously bound as selected would stay bold.
            if (entity.isSelected) {
                binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        onLongClickListener = body
    }

}
