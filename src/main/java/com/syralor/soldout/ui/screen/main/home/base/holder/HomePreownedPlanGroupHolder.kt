/*
 * Shows a single preowned product card inside an exhibition plan group and handles taps on the
 * card. The card's data is not captured at bind. On a tap, itemDataProvider looks it up from the
 * current adapter position, and itemIndexProvider and tabDataProvider add the item's index and the
 * group's tab info. The tap logs two tracking events and one Amplitude event, stores preowned flow
 * data, then opens the item's deep link. bind sets or clears strike-through on brandView and
 * submits the item's badge texts to the badge list that init set up.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePreownedPlanGroupBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePreownedPlanGroupHolder(
    override val binding: ItemHomePreownedPlanGroupBinding,
    private val tabName: String?,
    private val itemDataProvider: (Int) -> Any?,
    private val itemIndexProvider: (HomePreownedPlanGroupData) -> Int,
    private val tabDataProvider: () -> HomePlanTypeTabData?
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        with(binding.root) {
            setSafeOnClickListener({
                // Looking up by position at tap time means a shifted list still yields the item
                // now shown. If the lookup is not a HomePreownedPlanGroupData, the tap is ignored.
                val data = itemDataProvider(bindingAdapterPosition) as? HomePreownedPlanGroupData ?: return@setSafeOnClickListener
                val tabBannerData = tabDataProvider()

                TrackingManager(context).logEventWithParams(
                    "exhibition_item_selected",
                    HashMap<String, String?>().apply {
                        // The exhibition fields are added only when tab data exists, so without it
                        // the event carries item fields only.
                        tabBannerData?.let {
                            put("exhibition_title", it.exhibitionGATitle)
                            put("exhibition_id", it.exhibitionGAId?.toString())
                            put("item_group_title", it.title)
                        }
                        // A negative index means the item was not found, and item_index is left
                        // out. Otherwise it is sent 1-based, so index 2 becomes "3".
                        with(itemIndexProvider(data)) {
                            if (this >= 0) {
                                put("item_index", (this + 1).toString())
                            }
                        }
                        with(data.item) {
                            // brandNameKor is used unless it is null or empty, in which case
                            // brandNameEng is used. nameKor and nameEng follow the same rule.
                            put("item_brand", brandNameKor.takeIf { !it.isNullOrEmpty() } ?: brandNameEng)
                            put("item_id", id.toString())
                            put("item_name", nameKor.takeIf { !it.isNullOrEmpty() } ?: nameEng)
                        }
                    }
                )

                val item = data.item
                // A second event with the same brand, id and name choice, plus the area label from
                // resources and the top category name.
                TrackingManager(context).logEventWithParams(
                    "trade_used_to_detail",
                    hashMapOf(
                        "area_name" to context.resources.getString(R.string.label_exhibition),
                        "item_brand" to (item.brandNameKor.takeIf { !it.isNullOrEmpty() } ?: item.brandNameEng),
                        "item_id" to item.id.toString(),
                        "item_name" to (item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng),
                        "item_category" to item.topCategoryName
                    )
                )

                val areaName = tabBannerData?.title
                // area_name is the tab title and is null without tab data. The badge flags are
                // nullable because badge itself may be null.
                AmplitudeManager.logClickEvent(
                    hashMapOf(
                        "screen_name" to "home_main",
                        "item" to "product",
                        "item_name" to item.displayName,
                        "tab_name" to tabName,
                        "area_name" to areaName,
                        "brand_id" to item.brandId,
                        "brand_name" to item.brandDisplayName,
                        "product_id" to item.itemId,
                        "product_name" to item.displayName,
                        "product_type" to AmplitudeManager.getProductType(2),
                        "under_retail" to AmplitudeManager.formatFlag(item.badge?.isUnderRetailBooleanBadge),
                        "new_release" to AmplitudeManager.formatFlag(item.badge?.isUpdatedBooleanBadge),
                        "exclusive_price" to AmplitudeManager.formatFlag(item.badge?.isSpecial),
                        "event_price" to AmplitudeManager.formatFlag(item.badge?.isEventFlag),
                        "category_name" to item.topCategoryName,
                    )
                )
                // tabDataProvider is called again here, not reused from tabBannerData. With no
                // exhibition id, the flow data is stored as null.
                TrackingManager.storePreownedFlowData("gnb_exhibition", tabDataProvider()?.exhibitionGAId?.let {
                    hashMapOf("exhibition_id" to it.toString())
                })
                DeepLinkManager.handleDeepLink(context, data.item.deepLink, null)
            }, this)

            with(binding) {
                // The badge list is configured once per holder. After that, bind only submits
                // lists to whatever adapter this set up.
                planBinding.recyclerView.setupGoodsBadgeList(2)
            }
        }
    }

    override fun bind(data: HomeBaseData) {
        val archiveData = data as HomePreownedPlanGroupData

        super.bind(data)

        // The badge texts are copied with toList, so later changes to the item's list do not
        // change what the adapter holds. If the adapter is not a
        // SearchResultGoodsBottomBadgeAdapter, the safe cast skips the submit.
        with(binding.planBinding) {
            brandView.run {
                // Both branches assign the flag, because a reused view would otherwise keep the
                // previous item's strike-through. A non-empty priceDescription clears the flag,
                // and a null or empty one sets it.
                paintFlags =
                    if (!archiveData.item.priceDescription.isNullOrEmpty()) {
                        // AND with the inverted flag clears only the strike-through bit and keeps
                        // the other paint flags.
                        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else {
                        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
            }

            (recyclerView.adapter as? SearchResultGoodsBottomBadgeAdapter)?.submitList(
                archiveData.item.badgeTextList?.toList()
            )
        }
    }

}
