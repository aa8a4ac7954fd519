package com.syralor.soldout.ui.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.BR

open class BaseViewHolder<T>(open val binding : ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
    val context : Context get() = binding.root.context

    open fun bind(item: T) {
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // its previous item.
        // Most row layouts name their row variable "item" (BR.item) rather than "data"; a binding has one or the other.
        if (!binding.setVariable(BR.data, item)) binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }

    open fun onRecycle() {}
}
