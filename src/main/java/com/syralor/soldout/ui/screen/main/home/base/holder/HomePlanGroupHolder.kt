/*
 * Shows one product card in a plan group of the home screen and handles its click. The click reads
 * its data from the three provider lambdas rather than from bind: the item at the current adapter
 * position, its index, and the tab's exhibition data. A click logs a selection event with those
 * values, sends a promotion click event and opens the item's deep link, in that order. bind only
 * refreshes the top-right and top-left badge lists.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.databinding.ItemHomePlanGroupBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan2BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.extensions.setupTopBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HomePlanGroupHolder(
    override val binding: ItemHomePlanGroupBinding,
    private val pathPrefix: String,
    private val itemProvider: (Int) -> Any?,
    private val indexProvider: (HomePlanGroupData) -> Number,
    private val dataProvider: () -> HomePlanTypeTabData?,
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        // 아이템 클릭
        binding.root.setSafeOnClickListener {
            // The item is looked up at click time, so a recycled holder acts on the row it
            // currently shows. Any other item type ends the click with nothing logged.
            val group = itemProvider(bindingAdapterPosition) as? HomePlanGroupData ?: return@setSafeOnClickListener
            val tabData = dataProvider()

            // Tracking Log
            val trackingMap = HashMap<String, String?>()
            if (null != tabData) {
                trackingMap["exhibition_title"] = tabData.exhibitionGATitle
                trackingMap["exhibition_id"] = tabData.exhibitionGAId?.toString()
                trackingMap["item_group_title"] = tabData.title
            }
            // A negative index leaves item_index out; otherwise the index is sent 1-based, so
            // index 0 is logged as 1.
            indexProvider(group).toInt().takeIf { it >= 0 }?.let {
                trackingMap["item_index"] = (it + 1).toString()
            }
            group.item.let {
                // Korean brand and item names are preferred, and the English one is used when the
                // Korean one is null or empty.
                trackingMap["item_brand"] = if (it.brandNameKor.isNullOrEmpty()) it.brandNameEng else it.brandNameKor
                trackingMap["item_id"] = it.id.toString()
                trackingMap["item_name"] = if (it.nameKor.isNullOrEmpty()) it.nameEng else it.nameKor
                trackingMap["under_retail"] = if (it.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
            }

            TrackingManager(context).logEventWithParams("exhibition_item_selected", trackingMap)

            // Amplitude Log
            val name = tabData?.title
            HomeClickEvents.promotionItemClick(pathPrefix, name, group.item)

            // 딥링크 이동
            DeepLinkManager.handleDeepLink(context, group.item.deepLink, null)
        }

        // The item animator is turned off and the list set up once here, but bind attaches a new
        // adapter to this list each time.
        binding.topLeft.apply {
            itemAnimator = null
            setupGoodsBadgeList(type = 2)
        }
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        val group = data as? HomePlanGroupData
        val item = group?.item

        binding.apply {


            // Setup runs on every bind before the submit; a null item submits a null list.
            topRight.apply {
                setupTopBadgeList()
                (adapter as? TradeItemsTopBadgeAdapter)?.submitList(item?.topBadgeIcon?.toList())
            }

            // A fresh adapter is attached on each bind before the submit, so the cast below always
            // finds it.
            val bottomBadgeAdapter = TradeItemsSpan2BottomBadgeAdapter()
            topLeft.apply {
                adapter = bottomBadgeAdapter
                (adapter as? TradeItemsSpan2BottomBadgeAdapter)?.submitList(item?.badgeTextList?.toList())
            }


        }
    }


}
