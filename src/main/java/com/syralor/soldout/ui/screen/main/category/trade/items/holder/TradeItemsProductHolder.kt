/*
 * Binds one product row of the trade item list to a card with two alternative layouts, span2 and
 * span3, and shows only the one that matches listener.getSpanSize(). Click handlers are wired once
 * in init and read the mutable item field, so they act on whichever product the latest bind
 * stored.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemTradeItemsBinding
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan2BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan3BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.extensions.setupTopBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsProductHolder(override val binding: ItemTradeItemsBinding,
    private val listener: TradeItemsAdapter.TradeItemsClickListener

) : TradeItemsBaseHolder<TradeItemsBaseData>(binding) {
    /**
     * Product from the most recent bind. It is null until the first bind, so taps before that do
     * nothing, and it is replaced on every rebind of this recycled holder.
     */
    private var item: SearchResultProductInfoItem? = null

    init {
        // A tap anywhere on the card first reports onLikeClick, then passes the product's deepLink
        // to DeepLinkManager with the view's context.
        binding.root.setSafeOnClickListener {
            item?.let {
                listener.onLikeClick(it)

                DeepLinkManager.handleDeepLink(
                    context = binding.root.context,
                    link = it.deepLink,
                    null,
                )
            }
        }

        // Badge list setup runs once per holder rather than per bind, with an argument equal to
        // the layout's column count. Clearing itemAnimator keeps list resubmissions from
        // animating.
        binding.span2.badgeTextList.apply {
            itemAnimator = null
            setupGoodsBadgeList(2)
        }

        binding.span2.clickArea.setSafeOnClickListener {
            item?.let {
                listener.onProductClick(bindingAdapterPosition, it)
            }
        }

        binding.span3.badgeTextList.apply {
            itemAnimator = null
            setupGoodsBadgeList(3)
        }

        binding.span3.clickArea.setSafeOnClickListener {
            item?.let {
                listener.onProductClick(bindingAdapterPosition, it)
            }
        }
    }

    override fun bind(data: TradeItemsBaseData) {
        // Unchecked cast: binding any other TradeItemsBaseData subtype here throws
        // ClassCastException, so the adapter must route only product rows to this holder.
        val uncheckData = data as TradeItemsProductData
        super.bind(uncheckData)

        item = uncheckData.productData

        // Only a span size of exactly 3 selects the three-column layout; every other value,
        // including 2, falls through to span2.
        val spanSize = listener.getSpanSize()
        if (spanSize == 3) {
            binding.span3.apply {
                topBadgeIconList.setupTopBadgeList()
                (topBadgeIconList.adapter as? TradeItemsTopBadgeAdapter)?.submitList(
                    uncheckData.productData?.topBadgeIcon?.toList()
                )

                // A new bottom badge adapter replaces the previous one on every bind, so badges
                // from the previously bound product are not reused.
                val adapter = TradeItemsSpan3BottomBadgeAdapter()
                badgeTextList.adapter = adapter
                (badgeTextList.adapter as? TradeItemsSpan3BottomBadgeAdapter)?.submitList(
                    uncheckData.productData?.badgeTextList?.toList()
                )
            }
        } else {
            binding.span2.apply {
                topBadgeList.setupTopBadgeList()
                (topBadgeList.adapter as? TradeItemsTopBadgeAdapter)?.submitList(
                    uncheckData.productData?.topBadgeIcon?.toList()
                )

                val adapter = TradeItemsSpan2BottomBadgeAdapter()
                badgeTextList.adapter = adapter
                (badgeTextList.adapter as? TradeItemsSpan2BottomBadgeAdapter)?.submitList(
                    uncheckData.productData?.badgeTextList?.toList()
                )
            }
        }
        // The hidden layout is not cleared and keeps whatever badges it last received.
        binding.span2.root.visibility = if (spanSize == 3) View.GONE else View.VISIBLE
        binding.span3.root.visibility = if (spanSize == 3) View.VISIBLE else View.GONE
    }

}
