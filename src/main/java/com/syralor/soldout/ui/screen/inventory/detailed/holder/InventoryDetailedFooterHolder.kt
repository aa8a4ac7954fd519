/*
 * Binds the footer row of the inventory detail list. The constructor attaches a click handler to
 * the footer text once, and each bind stores the inquiry link that the handler later passes to
 * DeepLinkManager. The click reads the stored field at tap time, so a recycled holder opens the
 * link of whichever item was bound last.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedFooterBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedFooterData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedFooterHolder(
        override val binding: ItemInventoryDetailedFooterBinding,
        clickListener: InventoryDetailedAdapter.ItemClickListener,
        requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Stays null until the first bind, and again whenever the bound item has no inquiry. The click
     * handler passes it on as it is, null included.
     */
    private var inquiryLink: String? = null

    init {
        binding.footerLayout.textView.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(binding.root.context, inquiryLink, null)
        }
    }

    override fun bind(item: InventoryDetailedData) {
        (item as InventoryDetailedFooterData).run {
            super.bind(this)
            // The cast above is unchecked, so binding any other InventoryDetailedData type here
            // throws ClassCastException before this line runs.
            inquiryLink = inquiry?.link
        }
    }

    override val detailBinding: ViewDataBinding get() = binding
}
