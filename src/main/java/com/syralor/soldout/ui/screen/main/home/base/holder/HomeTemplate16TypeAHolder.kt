/*
 * Shows one home-feed plan section: a banner image kept at its own aspect ratio and a nested grid
 * of products. The inner adapter and the more button are wired once in init. Their listeners look
 * up the section data at click time through itemProvider with bindingAdapterPosition, so they read
 * whatever section the recycled holder shows now. bind sizes and loads the image, then replaces
 * the grid's list. Tapping a product logs an "exhibition_item_selected" event that combines
 * product fields with section fields.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeABinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeAAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeAData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

class HomeTemplate16TypeAHolder(
    override val binding: ItemHomePlanTypeABinding,
    val requestManager: RequestManager,
    val itemProvider: (Int?) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(RecyclerViewGridCustomDecoration(context, R.dimen.padding_s, R.dimen.padding_xs, 8))
            // The lambda receives the tapped product. The section data is fetched here instead of
            // being captured in bind, because the holder is reused for other positions.
            adapter = HomeTemplate16TypeAAdapter(requestManager) { item ->
                val itemData = itemProvider.invoke(bindingAdapterPosition) as? HomeTemplate16TypeAData
                val trackingParam = hashMapOf<String, String?>().apply {
                    // indexOf gives -1 when the product is not in currentList, and then item_index
                    // is left out. The logged index is one-based: the product at index 2 logs "3".
                    with((binding.recyclerView.adapter as? HomeTemplate16TypeAAdapter)?.currentList?.indexOf(item)) {
                        if (this != null && this >= 0) {
                            put("item_index", "${this.plus(1)}")
                        }
                    }
                    put("exhibition_title", itemData?.exhibitionGATitle)
                    itemData?.item?.run { put("exhibition_id", "${this.planId}") }
                    // The Korean brand name is preferred. brandName is used when it is null or
                    // empty, and the name on the next lines follows the same rule.
                    put("item_brand", if (item.brandNameKor.isNullOrEmpty()) item.brandName else item.brandNameKor)
                    put("item_id", "${item.id}")
                    put("item_name", if (item.nameKor.isNullOrEmpty()) item.name else item.nameKor)
                    // "T" only when a badge exists and its flag is true. A missing badge logs "F".
                    put("under_retail", if (item.badge?.isUnderRetailBooleanBadge == true) "T" else "F")
                    put("exhibition_group_title", itemData?.item?.title)
                }
                TrackingManager(this@HomeTemplate16TypeAHolder.context).logEventWithParams("exhibition_item_selected", trackingParam)
            }
        }
        binding.moreButton.root.setOnClickListener {
            val itemData = itemProvider.invoke(bindingAdapterPosition) as? HomeTemplate16TypeAData
            // If the provider returns another type, itemData is null and a null link is passed on.
            DeepLinkManager.handleDeepLink(context, itemData?.item?.deepLink, null)
        }
    }

    override fun bind(data: HomeBaseData) {
        // The cast is unchecked, so any other HomeBaseData subtype throws ClassCastException.
        val itemData = data as HomeTemplate16TypeAData
        super.bind(itemData)
        val item = itemData.item

        // Both sides must be positive to keep the real ratio. For example, 750x400 gives ratio
        // "750:400" and Glide decodes at 750x400. A null or zero side falls back to a square frame
        // with no override.
        if ((item.image?.width ?: 0) > 0 && (item.image?.height ?: 0) > 0) {
            (binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "${ item.image?.width }:${ item.image?.height }"
            requestManager
                .load(item.image?.fullPath)
                .placeholder(R.drawable.image_skeleton)
                .fallback(R.drawable.image_skeleton)
                .override(item.image?.width!!, item.image?.height!!)
                .into(binding.image)
        } else {
            (binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            requestManager
                .load(item.image?.fullPath)
                .placeholder(R.drawable.image_skeleton)
                .fallback(R.drawable.image_skeleton)
                .into(binding.image)
        }

        // Submitting null first drops the previous section's rows instead of diffing the new list
        // against them. toList gives the adapter its own list instance.
        with(binding.recyclerView.adapter as? HomeTemplate16TypeAAdapter) {
            this?.submitList(null)
            this?.submitList(item.itemList?.toList())
        }
    }

}
