/*
 * Binds the footer row: bind keeps the inquiry link, and a tap on the footer text opens it through
 * DeepLinkManager with the view's context.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedFooterBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedFooterData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedFooterHolder(
    override val binding: ItemPreInventoryDetailedFooterBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Set on each bind. It is null when the item has no inquiry or no link, and that null is still
     * passed to DeepLinkManager.
     */
    private var inquiryText: String? = null

    init {
        // The click reads inquiryText when tapped, so a recycled holder opens its current item's
        // link.
        binding.footerLayout.textView.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(
                binding.root.context,
                inquiryText,
                null
            )
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        val bindItem = item as PreInventoryDetailedFooterData

        super.bind(bindItem)

        inquiryText = bindItem.inquiry?.link
    }
}
