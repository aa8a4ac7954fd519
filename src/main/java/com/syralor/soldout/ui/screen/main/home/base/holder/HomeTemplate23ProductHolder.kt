/*
 * Handles taps on a product row of a home section. On each tap it looks up the row's current data
 * by position, logs the CLICK_Home_Gnb_ranking event with the area name and the item's brand, id,
 * name and category, and then opens the item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate23ProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate23ProductData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate23ProductHolder(
    override val binding: ItemHomeTemplate23ProductBinding,
    requestManager: RequestManager,
    private val itemAt: ((Int) -> Any?),
                                                               private val areaName: (() -> String?),
) : BaseViewHolder<HomeBaseData>(binding) {
    init {
        binding.root.setSafeOnClickListener({
            // Data is fetched at tap time, so a recycled holder reports the row it shows now; if
            // the cast fails, the tap does nothing.
            val data = itemAt(bindingAdapterPosition) as? HomeTemplate23ProductData
            data?.let {
                // 트래킹 코드
                HashMap<String, String?>().apply {
                    // areaName is called on every tap, so it gives the area name as it is at that
                    // moment.
                    this["area_name"] = areaName()
                    // The English brand name is used if it is not blank, else the Korean one if
                    // not blank, else null.
                    this["item_brand"] = it.item.brandNameEng
                        ?.takeIf(String::isNotBlank) ?: it.item.brandNameKor
                        ?.takeIf(String::isNotBlank)
                    this["item_id"] = it.item.id.toString()
                    // The name uses the same fallback as the brand: English first, then Korean,
                    // then null.
                    this["item_name"] = it.item.nameEng
                        ?.takeIf(String::isNotBlank) ?: it.item.nameKor
                        ?.takeIf(String::isNotBlank)
                    this["category_displ"] = it.item.topCategoryName

                    // Keys whose value is null are still sent in the map.
                    TrackingManager(context).logEventWithParams("CLICK_Home_Gnb_ranking", this)
                }

                // 딥링크로 이동
                DeepLinkManager.handleDeepLink(context, it.item.deepLink, null)
            }
        })
    }
}
