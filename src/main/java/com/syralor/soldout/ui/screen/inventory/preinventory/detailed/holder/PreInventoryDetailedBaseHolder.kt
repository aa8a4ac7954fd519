/*
 * Parent of the pre-inventory detail list holders, so each subclass is built with the same
 * binding, item click listener and Glide request manager.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter

/**
 * Subclasses override binding with their own generated binding type.
 */
abstract class PreInventoryDetailedBaseHolder<T>(
    override val binding: ViewDataBinding,
    protected val clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    protected val requestManager: RequestManager
) : BaseViewHolder<T>(binding) {
    // some holders hand their binding back under this name
    open val viewDataBinding: ViewDataBinding get() = binding
}
