/*
 * Wraps ListAdapter so that rows bind through BaseViewHolder, which puts the item into the row's
 * data-binding layout. Rows come from getItem, that is, from the list passed to submitList. The
 * items field and submitItems keep a separate copy that onBindViewHolder does not read.
 */
package com.syralor.soldout.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseRecyclerAdapter<T : Any>(diffCallBack : DiffUtil.ItemCallback<T> = com.syralor.soldout.ui.base.DiffCallback()): ListAdapter<T, BaseViewHolder<T>>(diffCallBack) {
    var items = arrayListOf<T>()

    open fun submitItems(items: ArrayList<T>) {
        // Copies into a new list so later changes to the caller's list do not alter items.
        // notifyDataSetChanged then rebinds every row.
        this.items = arrayListOf<T>().apply { clear(); addAll(items) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.run {
            val item = getItem(position)
            bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return createBindingViewHolder(parent, viewType)
    }

    // The view type is used directly as the layout resource to inflate
    open fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<T> {
        // A subclass that keeps this default therefore needs getItemViewType to return a layout
        // resource id.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)!!)
    }

    inner class DiffCallback : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
