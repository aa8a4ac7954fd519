/*
 * Binds a banner list item and handles its tap: on click it logs a tracking event, stores trade
 * flow data with the banner id and opens the banner's deep link. The shown layout variant is
 * picked from the listener's span size at bind time.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemTradeItemsBannerBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBannerData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsBannerHolder(override val binding: ItemTradeItemsBannerBinding,
    listener: TradeItemsAdapter.TradeItemsClickListener
) : TradeItemsBaseHolder<TradeItemsBaseData>(binding) {

    private val clickListener = listener

    /**
     * Set on each bind, since the holder is reused; while null, taps do nothing.
     */
    private var banner: BannerListItem? = null

    init {
        binding.root.setSafeOnClickListener {
            banner?.let {
                val params = HashMap<String, String?>().apply {
                    // Position is read at click time, so it reflects the item's current adapter
                    // position.
                    put("banner_index", bindingAdapterPosition.toString())
                    put("banner_id", "${it.id}")
                    put("banner_name", it.title)
                }

                TrackingManager(context).logEventWithParams("CLICK_Trade_top_banner", params)
                TrackingManager.storePreownedFlowData(
                    "trade_marketing_banner",
                    hashMapOf<String, String?>("banner_id" to it.id.toString())
                )
                DeepLinkManager.handleDeepLink(context, it.deepLink, null)
            }
        }
    }

    override fun bind(data: TradeItemsBaseData) {
        val bannerData = data as TradeItemsBannerData
        super.bind(bannerData)
        banner = bannerData.data

        val spanCount = clickListener.getSpanSize()

        // A span size of exactly 3 shows the span3 layout; anything else, e.g. 2, shows the span2
        // layout, so exactly one is visible.
        binding.span2Binding.root.isVisible = spanCount != 3
        binding.span3Binding.root.isVisible = spanCount == 3
    }

}
