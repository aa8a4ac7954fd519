/*
 * Binds a home-feed row with one exhibition image, a nested RecyclerView of exhibition items and a
 * more button. The init block builds the inner list, its decoration and adapter, and wires the
 * more button once per holder. Both click paths read the row through currentItem, which resolves
 * bindingAdapterPosition via itemAtPosition at click time. bind always gives the image a fixed
 * aspect ratio and decode size, using a fallback size when the dimensions are unknown, and then
 * replaces the inner item list.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeBBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePlanTypeBAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeBData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeBHolder(
    override val binding: ItemHomePlanTypeBBinding,
    private val tabName: String,
    private val itemAtPosition: (Int?) -> Any?,
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * The adapter and decoration are set up once and reused across binds, so bind only swaps data.
     */
    init {
        binding.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(
                    RecyclerViewGridCustomDecoration(
                        context = context,
                        columnSpacing = R.dimen.plan_type_b_column_spacing,
                        rowSpacing = R.dimen.plan_type_b_row_spacing,
                        columnCount = 8,
                    )
                )
                adapter = HomePlanTypeBAdapter {
                    // No null guard: when the row can't be resolved, the event is still logged and
                    // dispatched, with the exhibition fields null.
                    val data = currentItem
                    val map = hashMapOf<String, String?>()
                    (binding.recyclerView.adapter as? HomePlanTypeBAdapter)?.run {
                        // item_index is 1-based; position 0 gives "1", and an item missing from
                        // the list (-1) leaves the key out.
                        val position = currentList?.indexOf(it)
                        if (position != null && position >= 0) {
                            map["item_index"] = (position + 1).toString()
                        }
                    }
                    map["exhibition_title"] = data?.exhibitionGATitle
                    // exhibition_id is set only when both the row and its item are present.
                    data?.item?.let { i ->
                        map["exhibition_id"] = i.planId.toString()
                    }
                    // The Korean brand name is used unless it is null or empty, in which case the
                    // English one is; item_name follows the same rule.
                    map["item_brand"] = if (!it.brandNameKor.isNullOrEmpty()) it.brandNameKor else it.brandNameEng
                    map["item_id"] = it.id.toString()
                    map["item_name"] = if (!it.nameKor.isNullOrEmpty()) it.nameKor else it.nameEng
                    // A null badge produces "F".
                    map["under_retail"] = if (it.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
                    map["exhibition_group_title"] = data?.item?.title

                    // Tracking is sent before HomeClickEvents receives the click.
                    TrackingManager(this@HomePlanTypeBHolder.context).logEventWithParams(
                        name = "exhibition_item_selected",
                        params = map
                    )
                    HomeClickEvents.exhibitionItemClick(
                        tabName,
                        data?.item?.title,
                        it,
                        data?.item?.brandId,
                        data?.item?.brandName,
                    )
                }
            }
            moreButton.root.setSafeOnClickListener {
                // The deep link of the row bound at tap time is opened first, and the Amplitude
                // click event follows.
                DeepLinkManager.handleDeepLink(binding.root.context, currentItem?.item?.deepLink, null)

                val map = hashMapOf<String, String?>()
                map["screen_name"] = "home_main"
                map["item"] = "button"
                map["item_type"] = "more"
                map["item_name"] = "more"
                // area_name is null if the row can't be resolved at click time.
                map["area_name"] = currentItem?.item?.title
                map["tab_name"] = tabName
                AmplitudeManager.logClickEvent(map)
            }
        }
    }

    /**
     * Evaluated on every access, so it follows recycling; it is null for any other data type.
     */
    private val currentItem: HomePlanTypeBData?
        get() = itemAtPosition(bindingAdapterPosition) as? HomePlanTypeBData


    /**
     * The cast is unchecked, so any other HomeBaseData subtype throws ClassCastException.
     */
    override fun bind(item: HomeBaseData) {
        val baseData = item as HomePlanTypeBData
        super.bind(baseData)

        val detailItem = baseData.item

        val imageData = detailItem.image
        val imageWidth = imageData?.width ?: 0
        val imageHeight = imageData?.height ?: 0

        // Fall back to a 320:401 size when the image size is unknown
        val finalWidth = if (imageWidth > 0 && imageHeight > 0) imageData?.width!! else 320
        val finalHeight = if (imageWidth > 0 && imageHeight > 0) imageData?.height!! else 401

        val params = binding.image.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "$finalWidth:$finalHeight"

        // The override is applied in every case, so the image is always decoded at finalWidth by
        // finalHeight.
        Glide.with(binding.root)
            .load(imageData?.fullPath)
            .placeholder(R.drawable.placeholder_item)
            .error(R.drawable.placeholder_item)
            .override(finalWidth, finalHeight)
            .into(binding.image)

        (binding.recyclerView.adapter as? HomePlanTypeBAdapter)?.let { adapter ->
            adapter.submitList(null)
            // After the null submit clears the old items, a copy of itemList is passed; a null
            // itemList leaves the inner list empty.
            adapter.submitList(detailItem.itemList?.toList())
        }
    }
}
