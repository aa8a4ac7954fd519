/*
 * Shows one ranked product cell inside a ranking plan group. Both the click handler and bind look
 * up the current item through itemProvider at bindingAdapterPosition, not through the bound
 * argument, so they use whatever the owner's list holds at that position. A click logs a tracking
 * event, reports a promotion click through HomeClickEvents, and then follows the item's deep link.
 * bind fills a list of top icon badges and a list of badge texts that uses three columns.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeRankingPlanGroupBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan3BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanGroupData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.extensions.setupTopBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeRankingPlanGroupHolder(
    override val binding: ItemHomeRankingPlanGroupBinding,
    private val tabName: String?,
    private val itemProvider: (Int) -> Any?,
    private val areaNameProvider: () -> String?,
) : BaseViewHolder<HomeBaseData>(binding) {
    init {
        // 상품 클릭
        binding.root.setSafeOnClickListener {
            // The safe cast means a click on a position that holds another type, or nothing, does
            // nothing.
            val item = itemProvider(bindingAdapterPosition) as? HomeRankingPlanGroupData
            item?.let {
                val areaName = areaNameProvider()
                HashMap<String, String?>().apply {
                    this["area_name"] = areaName
                    // The Korean brand name is preferred. A null or blank value falls through to
                    // the English name, and if both are blank the value is null. item_name below
                    // follows the same rule.
                    this["item_brand"] =
                        it.item.brandNameKor.takeIf { !it.isNullOrBlank() }
                            ?: it.item.brandNameEng.takeIf { !it.isNullOrBlank() }
                    this["item_id"] = it.item.id.toString()
                    this["item_name"] =
                        it.item.nameKor.takeIf { !it.isNullOrBlank() }
                            ?: it.item.nameEng.takeIf { !it.isNullOrBlank() }
                    this["category_displ"] = it.item.topCategoryName
                }.let { params ->
                    TrackingManager(context).logEventWithParams("CLICK_Home_Gnb_ranking", params)
                }
                HomeClickEvents.promotionItemClick(tabName, areaName, it.item)
                // 딥링크 이동
                DeepLinkManager.handleDeepLink(context, it.item.deepLink, null)
            }
        }
        // 헤더 리스트
        binding.headerList.run {
            // No item animations run when the badge list is replaced on rebind.
            itemAnimator = null
            setupGoodsBadgeList(3)
        }
    }

    override fun bind(item: HomeBaseData) {
        super.bind(item)
        val data = itemProvider(bindingAdapterPosition) as? HomeRankingPlanGroupData
        // 상단 뱃지 리스트
        binding.unitList.setupTopBadgeList()
        (binding.unitList.adapter as? TradeItemsTopBadgeAdapter)?.submitList(
            data?.item?.topBadgeIcon?.toList(),
        )
        // A new adapter is attached on every bind, so the badge text list is never diffed against
        // the badges of the item bound before.
        val adapter = TradeItemsSpan3BottomBadgeAdapter()
        binding.headerList.adapter = adapter // 초기화
        // 뱃지 텍스트 리스트
        (binding.headerList.adapter as? TradeItemsSpan3BottomBadgeAdapter)?.submitList(
            data?.item?.badgeTextList?.toList(),
        )
    }

}
