/*
 * Common base for the row holders of the inventory detail list. It carries the row binding, the
 * adapter's click listener and the Glide RequestManager, so each subclass shares them.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter

abstract class InventoryDetailedHolder<T>(
        override val binding: ViewDataBinding,
        val listener: InventoryDetailedAdapter.ItemClickListener,
        val requestManager: RequestManager
) : BaseViewHolder<T>(binding) {

    /**
     * Defaults to the row binding. Each subclass shown here overrides it with its own typed
     * binding.
     */
    open val detailBinding: ViewDataBinding get() = binding
}
