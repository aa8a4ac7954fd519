/*
 * Binds one product tile in a home exhibition section: a thumbnail loaded with Glide, the
 * visibility of the brand text, and a badge list. The click handler is set once in `init` and
 * reads the current data at tap time through `itemProvider`. It merges that data with section data
 * from `tabProvider` and an index from `indexProvider` into analytics parameters. It logs
 * "exhibition_item_selected" before it opens the item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate17ProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate17ProductData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate17ProductHolder(
    override val binding: ItemHomeTemplate17ProductBinding,
    private val requestManager: RequestManager,
    private val itemProvider: (Int) -> Any?,
    private val indexProvider: (HomeTemplate17ProductData) -> Number,
    private val tabProvider: () -> HomeTemplate16TypeTabData?,
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            val pos = bindingAdapterPosition
            // Taps are ignored when the data at this position is not a
            // `HomeTemplate17ProductData`.
            val data = itemProvider(pos) as? HomeTemplate17ProductData ?: return@setSafeOnClickListener
            val tabData = tabProvider()

            val maps = HashMap<String, String?>()
            tabData?.apply {
                maps["exhibition_title"] = exhibitionGATitle
                maps["exhibition_id"] = exhibitionGAId?.toString()
                maps["item_group_title"] = title
            }
            // A negative index means the item was not found, so `item_index` is left out;
            // otherwise it is 1-based, so 0 becomes "1".
            indexProvider.invoke(data).toInt().apply {
                if (this >= 0) maps["item_index"] = (this + 1).toString()
            }
            data.item.apply {
                // Korean brand and name values win unless they are null or empty, in which case
                // the English values are used.
                maps["item_brand"] = brandNameKor?.ifEmpty { null } ?: brandNameEng
                maps["item_id"] = id.toString()
                maps["item_name"] = nameKor?.ifEmpty { null } ?: nameEng
                maps["under_retail"] = if (badge?.isUnderRetailBooleanBadge == true) "T" else "F"
            }
            TrackingManager(context).logEventWithParams("exhibition_item_selected", maps)

            DeepLinkManager.handleDeepLink(context, data.item.deepLink, null)
        }

        // The badge list is set up once here. `bind` feeds it only when its adapter is a
        // `SearchResultGoodsBottomBadgeAdapter`.
        binding.optionsList.setupGoodsBadgeList(2)
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // A safe cast: data of another type leaves `item` null, so Glide gets a null path and
        // shows the error drawable.
        val template = data as? HomeTemplate17ProductData
        val item = template?.item
        requestManager
            .load(item?.imagePath)
            .placeholder(2131231293)
            .error(2131231293)
            .into(binding.thumbnail)

        // Brand text shows only when there is no image path and at least one brand name is
        // non-empty. An empty path with brandNameEng "X" gives VISIBLE; any non-empty path gives
        // GONE.
        val visibility = if (!item?.imagePath.isNullOrEmpty() || (item?.brandNameEng.isNullOrEmpty() && item?.brandNameKor.isNullOrEmpty())) View.GONE else View.VISIBLE
        binding.brandText.visibility = visibility
        (binding.optionsList.adapter as? SearchResultGoodsBottomBadgeAdapter)?.apply {
            // `toList` submits a copy, so later changes to `badgeTextList` do not change the
            // displayed badges.
            submitList(item?.badgeTextList?.toList())
        }
    }
}
