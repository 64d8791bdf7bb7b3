/*
 * Shows TextEntity rows that pair a label with an icon from the entity's resource id, and
 * selecting a row hides its icon. The constructor list is read live for both the count and
 * per-position binding. Selection is held only in each entity's isSelected flag. Listeners
 * registered before row creation receive the clicked root view and the holder's position at the
 * moment of the click.
 */
package com.velvitor.weekend.merchant.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvitor.weekend.merchant.bean.TextEntity
import com.velvitor.weekend.merchant.databinding.ItemDynamicClassificationBinding

class DynamicClassificationAdapter(private val datas: MutableList<TextEntity>) :
    RecyclerView.Adapter<DynamicClassificationAdapter.ViewHolder>() {

    var context: Context? = null
    private lateinit var onClickListener: (View, Int) -> Unit
    private lateinit var onLongClickListener: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemDynamicClassificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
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

    inner class ViewHolder(val binding: ItemDynamicClassificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: TextEntity) {
            binding.text.text = entity.name
            // The selected state goes to the classification container rather than to the text
            // view, so any selector on that container drives the highlighted look.
            binding.classification.isSelected = entity.isSelected
            binding.image.setImageResource(entity.resId)
            // For example, an entity with isSelected true binds with the icon GONE, so it takes no
            // space, while false shows it. Setting visibility in both cases keeps recycled rows
            // correct.
            binding.image.visibility =
                if (entity.isSelected) View.GONE else View.VISIBLE
        }
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        onLongClickListener = body
    }

}
