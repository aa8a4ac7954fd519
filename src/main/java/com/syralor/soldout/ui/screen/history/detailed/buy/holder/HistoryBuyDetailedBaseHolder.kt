package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter

abstract class HistoryBuyDetailedBaseHolder<T>(
    binding: ViewDataBinding,
    val clickListener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) :
    BaseViewHolder<T>(binding) {
    /**
     * Kept private so getBinding can return it; subclasses override getBinding with their own
     * typed binding.
     */
    private val binding: ViewDataBinding = binding
    override fun getBinding() : ViewDataBinding {
        return binding
    }
}
