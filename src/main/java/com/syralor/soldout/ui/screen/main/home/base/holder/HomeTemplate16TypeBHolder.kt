/*
 * Shows a home-feed plan section with a thumbnail and a nested product grid, using the same wiring
 * as the type A holder. Listeners set in init fetch the current section through itemProvider when
 * clicked. bind sizes and loads the thumbnail, then swaps the grid's list. Unlike type A, the
 * thumbnail always gets a Glide size override, with 320x401 as the fallback, and the more button
 * uses setSafeOnClickListener.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeBBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeBAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeBData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

class HomeTemplate16TypeBHolder(
    override val binding: ItemHomeTemplate16TypeBBinding,
    val requestManager: RequestManager,
    val itemProvider: (Int?) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        binding.recyclerView.let {
            it.setHasFixedSize(true)
            it.addItemDecoration(RecyclerViewGridCustomDecoration(it.context, 2131165616, 2131165615, 8))
            // The lambda receives the tapped product. Section data is resolved at click time, so a
            // recycled holder reports its current section.
            it.adapter = HomeTemplate16TypeBAdapter(requestManager) { item ->
                val itemData = itemProvider.invoke(bindingAdapterPosition) as? HomeTemplate16TypeBData
                val trackingParam = hashMapOf<String, String?>().apply {
                    // A product missing from currentList (index -1) logs no item_index. Otherwise
                    // the index is one-based, so position 0 logs "1".
                    with((binding.recyclerView.adapter as? HomeTemplate16TypeBAdapter)?.currentList?.indexOf(item)) {
                        if (this != null && this >= 0) {
                            put("item_index", "${this.plus(1)}")
                        }
                    }
                    put("exhibition_title", itemData?.exhibitionGATitle)
                    itemData?.item?.run { put("exhibition_id", "${this.planId}") }
                    // Non-empty Korean names win over brandName and name.
                    put("item_brand", if (item.brandNameKor.isNullOrEmpty()) item.brandName else item.brandNameKor)
                    put("item_id", "${item.id}")
                    put("item_name", if (item.nameKor.isNullOrEmpty()) item.name else item.nameKor)
                    // A null badge counts as "F".
                    put("under_retail", if (item.badge?.isUnderRetailBooleanBadge == true) "T" else "F")
                    put("exhibition_group_title", itemData?.item?.title)
                }
                TrackingManager(context).logEventWithParams("exhibition_item_selected", trackingParam)
            }
        }

        binding.moreButtonBinding.root.setSafeOnClickListener {
            // itemData is null when the provider returns another type, and the deep link passed is
            // then null.
            val itemData = itemProvider.invoke(bindingAdapterPosition) as? HomeTemplate16TypeBData
            DeepLinkManager.handleDeepLink(binding.root.context, itemData?.item?.deepLink, null)
        }
    }

    override fun bind(data: HomeBaseData) {
        // The cast is unchecked, and data of another subtype throws ClassCastException.
        val itemData = data as HomeTemplate16TypeBData
        super.bind(itemData)
        val item = itemData.item

        // The real size is used only when both sides are positive. An image of 0x600 falls back to
        // 320x401, giving ratio "320:401". Width and height are chosen by the same test, so they
        // never mix real and fallback values.
        val width = if ((item.image?.width ?: 0) > 0 && (item.image?.height ?: 0) > 0) item.image?.width!! else 320
        val height = if ((item.image?.width ?: 0) > 0 && (item.image?.height ?: 0) > 0) item.image?.height!! else 401

        (binding.thumbnailImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            "${width}:${height}"
        // The override always applies, so Glide decodes at the same size the ratio was set from.
        requestManager
            .load(item.image?.fullPath)
            .placeholder(R.drawable.image_skeleton)
            .fallback(R.drawable.image_skeleton)
            .override(width, height)
            .into(binding.thumbnailImage)

        // Clearing with null first keeps the previous section's rows from being diffed into the
        // new list.
        with (binding.recyclerView.adapter as? HomeTemplate16TypeBAdapter) {
            this?.submitList(null)
            this?.submitList(item.itemList?.toList())
        }
    }

}
