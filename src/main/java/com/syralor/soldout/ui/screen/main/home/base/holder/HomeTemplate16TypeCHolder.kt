/*
 * Shows one exhibition section as a grid of product cards with a more button below. The first card
 * fills a 2x2 cell and the rest fill 1x1 cells. Card taps and the more button both ask onItemClick
 * for the section data at this holder's adapter position. A card tap logs a tracking event built
 * from that section and the tapped product, and the more button opens the section's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomePlanTypeCBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeCAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeCData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.SpannedGridLayoutManager

class HomeTemplate16TypeCHolder(
    override val binding: ItemHomePlanTypeCBinding,
    requestManager: RequestManager,
    private val onItemClick: (Int) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        binding.recycler.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = SpannedGridLayoutManager().apply {
                // Position 0 of the inner list gets a 2x2 span and every other position gets 1x1,
                // so with five products the first is the large tile and the next four are small.
                spanLookup = SpannedGridLayoutManager.GridSpanLookup { position ->
                    if (position == DEFAULT_INDEX) {
                        SpannedGridLayoutManager.SpanInfo(2, 2)
                    } else {
                        SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }
            }
            adapter = HomeTemplate16TypeCAdapter(requestManager) { data ->
                val item = onItemClick(bindingAdapterPosition) as? HomeTemplate16TypeCData
                val params = hashMapOf<String, String?>().apply {
                    (binding.recycler.adapter as? HomeTemplate16TypeCAdapter)?.currentList?.indexOf(data)
                        ?.also { index ->
                            if (index >= 0) {
                                // indexOf is 0-based and returns -1 when the tapped product is not
                                // in the current list, so the third card logs "3" and a missing
                                // one logs no index.
                                put("item_index", "${index + 1}")
                            }
                        }
                    put("exhibition_title", item?.exhibitionGATitle)
                    item?.item?.apply {
                        put("exhibition_id", "$planId")
                    }
                    // The Korean brand and product names are used when they are non-empty;
                    // otherwise the plain names are logged.
                    put("item_brand", data.brandNameKor.run { if (!isNullOrEmpty()) data.brandNameKor else data.brandName })
                    put("item_id", "${data.id}")
                    put(
                        "item_name",
                        data.nameKor.run { if (!isNullOrEmpty()) data.nameKor else data.name })
                    put("under_retail", if (data.badge?.isUnderRetailBooleanBadge == true) "T" else "F")
                    put("exhibition_group_title", item?.item?.title)
                }
                TrackingManager(this@HomeTemplate16TypeCHolder.context).logEventWithParams("exhibition_item_selected", params)
            }
        }
        binding.moreButton.root.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(
                binding.root.context,
                (onItemClick(bindingAdapterPosition) as? HomeTemplate16TypeCData)?.item?.deepLink,
                null
            )
        }
    }

    override fun bind(data: HomeBaseData) {
        // The unchecked cast throws if this holder is bound to any other HomeBaseData subtype.
        val item = data as HomeTemplate16TypeCData
        super.bind(item)

        // Entries of other types are dropped before submitting, so the 2x2 tile goes to the first
        // HomeDisplayGroupItemListItem; a null itemList is submitted as null.
        val adapter = binding.recycler.adapter
        (adapter as? HomeTemplate16TypeCAdapter)?.submitList(
            item.itemList?.filterIsInstance<HomeDisplayGroupItemListItem>(),
            CommitCallback(this, 0)
        )
    }
}
