/*
 * Shows one pre-owned product card in a home section list. The click handler in init resolves the
 * card's data by adapter position, builds tracking maps from the tab data, the item's index and
 * the item's fields, logs two events, stores flow data and then opens the item's deep link. bind
 * strikes through the brand text when there is no price description and sends the item's badge
 * texts to the badge list prepared in init.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate19PreownedProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate19PreownedProductData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate19PreownedProductHolder(
    override val binding: ItemHomeTemplate19PreownedProductBinding,
    requestManager: RequestManager,
    private val onItemClick: (position: Int) -> HomeBaseData?,
    private val itemIndexProvider: (data: HomeTemplate19PreownedProductData) -> Number,
    private val tabDataProvider: () -> HomeTemplate16TypeTabData?
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            // onItemClick maps the current adapter position to its data; if that is null or not a
            // pre-owned product, the click does nothing, with no tracking and no navigation.
            val itemData = onItemClick(bindingAdapterPosition) as? HomeTemplate19PreownedProductData ?: return@setSafeOnClickListener
            val data: HashMap<String, String?> = HashMap()
            // With no tab data the three exhibition keys are left out of the map instead of being
            // set to null.
            tabDataProvider()?.let {
                data["exhibition_title"] = it.exhibitionGATitle
                data["exhibition_id"] = it.exhibitionGAId?.toString()
                data["item_group_title"] = it.title
            }

            // The index comes back as a Number and is truncated with toInt; a negative value
            // counts as not found and leaves item_index out, while index 0 is logged as "1".
            itemIndexProvider(itemData).toInt().let {
                if (it >= 0) {
                    data["item_index"] = (it + 1).toString()
                }
            }
            val item = itemData.item

            // 브랜드 (영역)
            val brand = if (item.brandNameEng.isNullOrEmpty()) item.brandNameKor else item.brandNameEng
            data["item_brand"] = brand

            // 아이템 번호
            data["item_id"] = "${item.id}"

            // 아이템명 (영역)
            val goodsName = if (item.nameEng.isNullOrEmpty()) item.nameKor else item.nameEng
            // Same fallback as the brand: English name first, Korean name when the English one is
            // null or empty.
            data["item_name"] = goodsName

            // -> 아이템 인덱스/브랜드/번호/아이템명 필요
            TrackingManager(context).logEventWithParams("exhibition_item_selected", data)

            // [중고거래가 진입 트래킹(대표)]
            val preownedTrackingData = hashMapOf(
                "area_name" to context.resources.getString(R.string.home_main_tab_preowned),   // 진입영역
                "item_brand" to brand,                                                          // 브랜드 (영역)
                "item_id" to "${item.id}",                                                 // 아이템 번호
                "item_name" to goodsName,                                                       // 아이템명 (영역)
                "item_category" to item.topCategoryName                                                // 아이템 카테고리
            )

            // -> 아이템 번호/카테고리/아이템명/브랜드명 필요
            TrackingManager(context).logEventWithParams("trade_used_to_detail", preownedTrackingData)
            // The extra map is passed only when the tab has an exhibition id; otherwise null is
            // passed.
            TrackingManager.storePreownedFlowData("gnb_exhibition", tabDataProvider()?.exhibitionGAId?.let { hashMapOf("exhibition_id" to "$it") })
            // Navigation runs last, after every tracking call has been made.
            DeepLinkManager.handleDeepLink(context, item.deepLink, null)
        }

        binding.searchResultBinding.recyclerView.run {
            // bind safe-casts this list's adapter to SearchResultGoodsBottomBadgeAdapter, so
            // badges appear only if the setup here installs that adapter type.
            setupGoodsBadgeList(2)
        }
    }

    override fun bind(item: HomeBaseData) {
        // Unchecked cast: any other HomeBaseData subtype throws ClassCastException here.
        item as HomeTemplate19PreownedProductData
        super.bind(item)
        // priceDescription이 비어 있으면 취소선을 그려준다
        binding.searchResultBinding.brandView.paintFlags = when {
            item.item.priceDescription.isNullOrEmpty() -> binding.searchResultBinding.brandView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else -> binding.searchResultBinding.brandView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        with(binding.searchResultBinding.recyclerView.adapter as? SearchResultGoodsBottomBadgeAdapter) {
            // A null badge list is submitted as null.
            this?.submitList(item.item.badgeTextList?.toList())
        }
    }
}
