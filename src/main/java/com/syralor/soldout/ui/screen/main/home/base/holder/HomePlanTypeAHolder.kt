/*
 * Binds a home-feed row made of one exhibition image and a nested RecyclerView of exhibition
 * items. The init block builds the inner list, its decoration and its adapter once per holder.
 * Item clicks resolve the row lazily through currentItem, which looks up bindingAdapterPosition
 * via itemAtPosition, so a recycled holder reports the row it currently shows. bind sizes the
 * image from its known dimensions and replaces the inner item list; each item click logs an
 * analytics event and then forwards to HomeClickEvents.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeABinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePlanTypeAAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeAData
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

/**
 * Holds a single plan row; itemAtPosition maps an adapter position to whatever data sits there and
 * may return another type or null.
 */
class HomePlanTypeAHolder(
    override val binding: ItemHomePlanTypeABinding,
    internal val tabName: String,
    private val itemAtPosition: (Int?) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * The inner adapter and decoration are created once here and reused on every later bind, so
     * bind must only replace their data.
     */
    init {
        binding.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(
                    RecyclerViewGridCustomDecoration(
                        context = context,
                        columnSpacing = R.dimen.grid_column_spacing_zero,
                        rowSpacing = R.dimen.grid_row_spacing_zero,
                        columnCount = 8
                    )
                )
                adapter = HomePlanTypeAAdapter {
                    // If the position no longer resolves to HomePlanTypeAData, for example a
                    // different row type, the click is dropped without logging or dispatching.
                    currentItem?.let { data ->
                        val map = hashMapOf<String, String?>()
                        (binding.recyclerView.adapter as? HomePlanTypeAAdapter)?.run {
                            // item_index is 1-based; the third item (index 2) becomes "3", and an
                            // item not found in the list (-1) leaves the key out.
                            val position = currentList?.indexOf(it)
                            if (position != null && position >= 0) {
                                map["item_index"] = (position + 1).toString()
                            }
                        }
                        map["exhibition_title"] = data.exhibitionGATitle
                        data.item?.let { i ->
                            map["exhibition_id"] = i.planId.toString()
                        }
                        // The Korean brand name wins; the English one is used when it is null or
                        // empty, and the same rule picks item_name below.
                        map["item_brand"] = if (!it.brandNameKor.isNullOrEmpty()) it.brandNameKor else it.brandNameEng
                        map["item_id"] = it.id.toString()
                        map["item_name"] = if (!it.nameKor.isNullOrEmpty()) it.nameKor else it.nameEng
                        // A missing badge counts as not under retail and yields "F".
                        map["under_retail"] = if (it.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
                        map["exhibition_group_title"] = data.item?.title

                        // The tracking event is sent before the click is dispatched.
                        TrackingManager(this@HomePlanTypeAHolder.context).logEventWithParams(
                            name = "exhibition_item_selected",
                            params = map
                        )
                        HomeClickEvents.exhibitionItemClick(
                            tabName = tabName,
                            areaName = data.item.title,
                            item = it,
                            planId = data.item.brandId,
                            planName = data.item.brandName
                        )
                    }
                }
            }

            moreButton.root.setOnClickListener(PlanMoreClickListener(this@HomePlanTypeAHolder, T_PLAN_A))
        }
    }

    /**
     * Recomputed on each access from the holder's current position, and null whenever the lookup
     * yields another type.
     */
    internal val currentItem: HomePlanTypeAData?
        get() = itemAtPosition(bindingAdapterPosition) as? HomePlanTypeAData


    /**
     * The cast is unchecked, so passing any other HomeBaseData subtype throws ClassCastException.
     */
    override fun bind(item: HomeBaseData) {
        (item as HomePlanTypeAData).let { baseData ->
            super.bind(baseData)

            baseData.item.let { item ->
                if ((item.image?.width ?: 0) > 0 && (item.image?.height ?: 0) > 0) {
                    val params = binding.image.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "${item.image?.width}:${item.image?.height}"

                    Glide.with(binding.root)
                        .load(item.image?.fullPath)
                        .override(item.image?.width!!, item.image?.height!!)
                        .placeholder(R.drawable.placeholder_item)
                        .error(R.drawable.placeholder_item)
                        .into(binding.image)
                } else {
                    // Unknown or zero dimensions fall back to a square frame and Glide's default
                    // sizing.
                    val params = binding.image.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "1:1"

                    Glide.with(binding.root)
                        .load(item.image?.fullPath)
                        .placeholder(R.drawable.placeholder_item)
                        .error(R.drawable.placeholder_item)
                        .into(binding.image)
                }

                (binding.recyclerView.adapter as? HomePlanTypeAAdapter)?.run {
                    // Clearing first means the new list replaces the previous row's items instead
                    // of being compared against them.
                    submitList(null)
                    // toList hands over a copy, so later changes to itemList don't alter what the
                    // adapter holds; a null itemList leaves the inner list empty.
                    submitList(item.itemList?.toList())
                }
            }
        }
    }
}
