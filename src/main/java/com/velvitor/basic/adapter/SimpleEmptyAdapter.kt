/*
 * Inflates one fixed layout for each entry of datas in a RecyclerView. Because bind does nothing,
 * each row shows the layout exactly as inflated. Click and long-click callbacks are stored once
 * set and attached to each holder as it is created. They report the holder's position at the
 * moment of the tap.
 */
package com.velvitor.basic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 所用到的适配器
 */
class SimpleEmptyAdapter(private val datas: List<Any>, private @LayoutRes val resource: Int) :
    RecyclerView.Adapter<SimpleEmptyAdapter.ViewHolder>() {

    var context: Context? = null

    /**
     * Only holders created after this is set get the listener; holders made earlier keep none.
     */
    private lateinit var onClickListener: (view: View, position: Int) -> Unit
    private lateinit var onLongClickListener: (view: View, position: Int) -> Unit

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var view: View = view
        fun bind(entity: Any) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(resource, parent, false)
        val holder = ViewHolder(view)
        if (this::onClickListener.isInitialized) {
            holder.view.setOnClickListener {
                // The position is read at tap time rather than at creation time, so a recycled
                // holder reports its current row.
                onClickListener.invoke(it, holder.adapterPosition)
            }
        }
        if (this::onLongClickListener.isInitialized) {
            holder.view.setOnLongClickListener {
                onLongClickListener.invoke(it, holder.adapterPosition)
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                true
            }
        }
        return holder
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    fun setOnItemClickListener(body: (view: View, position: Int) -> Unit) {
        this.onClickListener = body
    }

    fun setOnItemLongClickListener(body: (view: View, position: Int) -> Unit) {
        this.onLongClickListener = body
    }


}
