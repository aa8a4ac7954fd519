/*
 * Shared parent for buy-detail view holders. It passes the binding to BaseViewHolder and keeps the
 * click listener public so subclasses can call it from their own views. It also accepts a
 * RequestManager, but it does not store it.
 */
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
     * The row binding; subclasses override it with their own
     * typed binding.
     */
    override val binding: ViewDataBinding = binding
}
