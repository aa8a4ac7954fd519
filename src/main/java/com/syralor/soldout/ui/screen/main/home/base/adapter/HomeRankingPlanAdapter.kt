/*
 * Shows ranking rows of HomeDisplayGroupItemListItem, each labelled with its one-based rank and
 * coloured so the top three stand apart. A tap builds a tracking map from the stored item and logs
 * it as CLICK_Home_Gnb_ranking. It then passes the item to HomeClickEvents.displayGroupItemClick
 * and opens its deep link. The tap handler has no early return, so before bind it still runs with
 * null item fields.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRankingPlanUnitBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HomeRankingPlanAdapter(private val screenName: String, private val areaNameSupplier: () -> String,
                             private val extraProvider: () -> String?)
    : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {
    inner class ItemHolder(override val binding: ItemHomeRankingPlanUnitBinding) :
        BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        init {
            binding.root.setSafeOnClickListener {
                // nameKor comes first and nameEng is the fallback, with blank counted as missing.
                // For nameKor "" and nameEng "Air" the result is "Air". If both are blank, it is
                // null.
                val itemName = item?.nameKor?.takeIf { it.isNotBlank() } ?: item?.nameEng?.takeIf { it.isNotBlank() }
                val trackingMap = HashMap<String, String?>()
                trackingMap["area_name"] = areaNameSupplier()
                val brandName = item?.brandNameKor?.takeIf { it.isNotBlank() } ?: item?.brandNameEng?.takeIf { it.isNotBlank() }
                trackingMap["item_brand"] = brandName
                // item_id is left out entirely when item is null, while the other keys are still
                // put with null values.
                item?.let { trackingMap["item_id"] = it.id.toString() }
                trackingMap["item_name"] = itemName
                trackingMap["category_displ"] = item?.topCategoryName
                TrackingManager(context).logEventWithParams("CLICK_Home_Gnb_ranking", trackingMap)
                // areaNameSupplier is called again here, so both calls see its value at tap time.
                HomeClickEvents.displayGroupItemClick(screenName, areaNameSupplier(), item)
                DeepLinkManager.handleDeepLink(binding.root.context, item?.deepLink, null)
            }
        }

        private var item: HomeDisplayGroupItemListItem? = null

        override fun bind(item: HomeDisplayGroupItemListItem) {
            super.bind(item)
            this.item = item
            // The rank is the row's position at bind time plus one, so the fifth row reads "5". It
            // is rewritten only when the row is bound again.
            val position = bindingAdapterPosition + 1
            binding.nameText.text = "$position"
            // The top three ranks use a different number colour.
            val color = if (position < 4) context.getColor(R.color.grayscale_20) else context.getColor(R.color.grayscale_90)
            // The colour is set on every bind, in both branches, so a recycled holder that showed
            // a top-three rank does not keep that colour.
            binding.nameText.setTextColor(color)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding =
            ItemHomeRankingPlanUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

}
