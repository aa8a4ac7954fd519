/*
 * Shows pre-owned home items and gives each one two click targets. A click on the whole card reads
 * the item saved by `bind` and logs a tracking event with category, brand, id and name. It then
 * stores pre-owned flow data under the code `popular_used` and sends a section-item click event.
 * Finally it opens the item's deep link. A click on the product image instead looks the item up by
 * adapter position and hands it to `onItemClick`. Every holder takes `screenName` and the
 * `sourceProvider` callback from the adapter.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePreownedUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.calculateSpanCount
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.HashMap

class HomePreownedAdapter(
    private val screenName: String,
    private val sourceProvider: () -> String,
    private val onItemClick: (HomeSectionDataItem) -> Unit
) : BaseRecyclerAdapter<HomeSectionDataItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomePreownedUnitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHomePreownedUnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        private var item: HomeSectionDataItem? = null
        /**
         * Computed once per holder, in `init`, and passed to `setRating` on every `bind`.
         */
        private var imageSize: Int = 0

        init {
            imageSize = context.resources.getDimensionPixelSize(R.dimen.size_360)
            // This assignment replaces the dimension read just above, so `imageSize` ends up
            // holding `calculateSpanCount`'s result.
            imageSize = calculateSpanCount(context)
            binding.root.setSafeOnClickListener {
                // `item` is null until the first `bind`, so a card click before then does nothing.
                item?.let {
                    val params = HashMap<String, String?>().apply {
                        put("item_category", it.topCategoryName)
                        put(
                            "item_brand", when {
                                // An empty Korean brand name counts as missing. In that case the
                                // English name is logged, even when it is null.
                                it.brandNameKor.isNullOrEmpty() -> it.brandNameEng
                                else -> it.brandNameKor
                            }
                        )
                        put("item_id", "${it.id}")
                        put(
                            "item_name", when {
                                it.nameKor.isNullOrEmpty() -> it.nameEng
                                else -> it.nameKor
                            }
                        )
                    }

                    TrackingManager(context).logEventWithParams("home_used_selected", params)

                    TrackingManager.storePreownedFlowData(
                        code = "popular_used",
                        data = null
                    )
                    // Amplitude 이벤트
                    val source = sourceProvider()
                    HomeClickEvents.sectionItemClick(
                        tabName = screenName,
                        areaName = source,
                        item = item,
                        productGrade = 2
                    )
                    
                    // Navigation happens last, after every tracking call has been made.
                    DeepLinkManager.handleDeepLink(context, it.deepLink, null)
                }
            }
            binding.productImage.setSafeOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                // This reads the adapter's current item at the position, not the `item` field that
                // the card click uses.
                val item = getItem(position) as HomeSectionDataItem
                onItemClick.invoke(item)
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            // The field is set before `super.bind`, so a click arriving during or after binding
            // sees the new item.
            this.item = item
            binding.setRating(imageSize)
            super.bind(item)
        }

        fun getViewBinding(): ViewDataBinding = binding
    }
}
