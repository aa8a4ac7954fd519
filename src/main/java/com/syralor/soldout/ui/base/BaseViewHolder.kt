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
        binding.setVariable(BR.data, item)
        binding.executePendingBindings()
    }

    open fun onRecycle() {}
}
