/*
 * Default methods that home-screen holders mix in to show a company plan section: a horizontal row
 * of group tabs above a product grid for the enabled group. initGroup sets the tab spacing, and
 * bindGroup attaches the group adapter, whose click handler flips the enabled flag on the shared
 * HomeCurationGroup objects and reports through onGroupSelected. bindProduct then shows the
 * products of the first enabled group, so the enabled flags are the state both lists share. The
 * tracking helpers send TrackingManager and AmplitudeManager events with 1-based indexes.
 * getProductWidth sizes a product cell to a third of the usable screen width.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.home.HomeCuration
import com.syralor.soldout.domain.model.home.HomeCurationGroup
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanGroupAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanProductAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.dpToPx
import kotlin.math.roundToInt

interface HomeCompanyPlanInterface {
    /**
     * Indexes are sent 1-based as strings, and a null curationIndex becomes "1". itemIndex must be
     * non-null or the !! throws. Each badge flag is sent as "T" or "F", and a missing badge counts
     * as "F".
     */
    fun trackItemSelected(
        context: Context,
        exhibitionTitle: String?,
        exhibitionId: String?,
        curationTitle: String?,
        curationId: String?,
        curationIndex: Int?,
        groupTitle: String?,
        item: HomePromotionPlanGroupItem,
        itemIndex: Int?
    ) {
        TrackingManager(context).logEventWithParams(
            name = "exhibition_item_selected",
            params = hashMapOf(
                "exhibition_title" to exhibitionTitle,
                "exhibition_id" to exhibitionId,
                "exhibition_curation_title" to curationTitle,
                "exhibition_curation_id" to curationId,
                "exhibition_curation_index" to ((curationIndex ?: 0) + 1).toString(),
                "under_retail" to ("T".takeIf { item.badge?.isUnderRetailBooleanBadge == true } ?: "F"),
                "new_release" to ("T".takeIf { item.badge?.isUpdatedBooleanBadge == true } ?: "F"),
                "exclusive_price" to ("T".takeIf { item.badge?.isSpecial == true } ?: "F"),
                "item_group_title" to groupTitle,
                "item_index" to (itemIndex!! + 1).toString(),
                "item_brand" to item.brandDisplayName,
                "item_id" to item.id.toString(),
                "item_name" to item.displayName,
                "exhibition_type" to context.getString(R.string.amplitude_exhibition_type_hi_company_plan)
            )
        )
    }

    /**
     * groupIndex is sent 1-based, so position 2 is logged as "3".
     */
    fun trackGroupSelected(
        context: Context,
        groupName: String?,
        groupIndex: Int
    ) {
        TrackingManager(context).logEventWithParams(
            name = "exhibition_group_selected",
            params = hashMapOf(
                "group_name" to groupName,
                "group_index" to (groupIndex + 1).toString()
            )
        )
    }

    fun initGroup(groupList: RecyclerView) {
        // Each call adds one more decoration to the list.
        groupList.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val itemSpacing = 8.dpToPx()
            private val lastItemSpacing = 20.dpToPx()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // This holds the last index, not the count. With 5 items, position 0 gets no
                // offset, 1 to 3 get 8dp on the left, and 4 gets 8dp left and 20dp right. With one
                // item, position 0 matches the first branch and gets no spacing.
                val itemCount = (parent.adapter?.itemCount ?: 0) - 1

                outRect.set(
                    when (itemPosition) {
                        0 -> Rect(0, 0, 0, 0)
                        itemCount -> Rect(itemSpacing, 0, lastItemSpacing, 0)
                        else -> Rect(itemSpacing, 0, 0, 0)
                    }
                )
            }
        })
    }

    fun bindGroup(
        context: Context,
        itemData: HomeCuration,
        shouldBind: Boolean,
        groupList: RecyclerView,
        productList: RecyclerView,
        scrollState: HomeScrollStateHelper,
        groupIndex: Int,
        onGroupSelected: (item: HomeCurationGroup?) -> Unit
    ) {
        // Falls back to the first group when no group is selected yet
        shouldBind.let {
            // Enables the first group when none is enabled, so bindProduct's firstOrNull {
            // it.enabled } finds a group. On a null or empty list getOrNull(0) is null and nothing
            // changes. This runs whether or not shouldBind is true.
            if (itemData.groups.isNullOrEmpty() || itemData.groups.none { group -> group.enabled }) {
                itemData.groups?.getOrNull(0)?.enabled = true
            }
        }
        // The group adapter is only created and attached when shouldBind is true; otherwise the
        // list keeps its current adapter.
        if (shouldBind) {
            HomeCompanyPlanGroupAdapter { selectedPosition ->
                productList.stopScroll()
                // Removes this section's saved product scroll entry, keyed as "3_product" when
                // groupIndex is 3.
                scrollState.scrollStates.remove("${groupIndex}_product")

                val adapter = groupList.adapter as? HomeCompanyPlanGroupAdapter
                // The tap is logged before the same-group check, so tapping the tab that is
                // already enabled is still tracked.
                trackGroupSelected(
                    context = context,
                    groupName = adapter?.currentList?.getOrNull(selectedPosition)?.title,
                    groupIndex = selectedPosition
                )

                // A tap on the tab that is already enabled stops here, with no state change and no
                // callback.
                if (adapter != null && selectedPosition == adapter.currentList?.indexOfFirst { it.enabled }) {
                    return@HomeCompanyPlanGroupAdapter
                }
                // Changes the shared group objects in place so that only the tapped one stays
                // enabled.
                adapter?.currentList?.forEachIndexed { index, group ->
                    group.enabled = selectedPosition == index

                    // A group with both ids but no products has not loaded its products yet. If
                    // the tapped group is in that state, onGroupSelected receives it. If it
                    // already has products, onGroupSelected(null) is called instead. Groups
                    // without ids trigger no callback.
                    val apiNotRequested =
                        group.curationId != null && group.planGroupId != null && group.products.isNullOrEmpty()
                    if (selectedPosition == index && apiNotRequested) {
                        onGroupSelected.invoke(group)
                    } else if (group.enabled && group.curationId != null && group.planGroupId != null && group.products?.isNotEmpty() == true) {
                        onGroupSelected.invoke(null)
                    }
                }

                // The enabled flags changed on the same objects, so a full redraw is requested
                // rather than a new list.
                adapter?.notifyDataSetChanged()

            }
                .run {
                    groupList.adapter = this
                    // scrollState.completedAdapter runs only after the list is submitted, with
                    // this section's index and tab list.
                    submitList(itemData.groups) { scrollState.completedAdapter(groupIndex, groupList) }
                }
        }
    }

    fun bindProduct(
        context: Context,
        spanCount: Int,
        curation: HomeCuration?,
        productList: RecyclerView,
        areaName: String,
        onItemClick: (HomePromotionPlanGroupItem) -> Unit,
        onListSubmitted: () -> Unit,
    ) {
        // A click position outside currentList skips everything. Otherwise the item is logged to
        // both trackers, sending optionalCount as the exhibition id and the enabled group's title,
        // and then its deep link is opened.
        HomeCompanyPlanProductAdapter(spanCount, { itemPosition ->
            (productList.adapter as? HomeCompanyPlanProductAdapter)?.currentList?.getOrNull(itemPosition)?.let { item ->
                trackItemSelected(
                    context = context,
                    exhibitionTitle = curation?.label,
                    exhibitionId = curation?.optionalCount?.toString(),
                    curationTitle = curation?.title,
                    curationId = curation?.id?.toString(),
                    curationIndex = curation?.position,
                    groupTitle = curation?.groups?.firstOrNull { it.enabled }?.title,
                    itemIndex = itemPosition,
                    item = item
                )
                AmplitudeManager.logClickEvent(
                    mapOf(
                        "screen_name" to "home_main",
                        "tab_name" to areaName,
                        "area_name" to curation?.title,
                        "item" to "product",
                        "item_name" to item.displayName,
                        "product_id" to item.id,
                    )
                )
                DeepLinkManager.handleDeepLink(context, item.deepLink, null)
            }

        }, onItemClick)
            .run {
                productList.adapter = this
                // Shows the products of the first enabled group. The list is null when the
                // curation is null or no group is enabled. onListSubmitted runs after submission.
                submitList(curation?.groups?.firstOrNull { it.enabled }?.products, onListSubmitted)
            }
    }

    fun getProductWidth(context: Context): Int {
        val screenWidth = DeviceInfo(context).screenWidth
        val itemVerticalMargin = context.resources.getDimensionPixelSize(R.dimen.home_product_padding) * 2
        val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.home_product_item_space) * 2

        // Division is in float before rounding. For example, a width of 1080 with padding 48 (96)
        // and spacing 12 (24) gives (1080 - 96 - 24) / 3 = 320.
        val width = (screenWidth - itemVerticalMargin - itemSpacing) / 3f
        return width.roundToInt()
    }

    /**
     * Logs a "more" text click with fixed keys, and null area or tab names are passed through as
     * null values.
     */
    fun trackMoreClicked(areaName: String?, tabName: String?) {
        AmplitudeManager.logClickEvent(
            hashMapOf(
                "screen_name" to "home_main",
                "item" to "text",
                "item_type" to "more",
                "item_name" to "more",
                "area_name" to areaName,
                "tab_name" to tabName
            )
        )
    }

    /**
     * Sends only the curation title, which may be null.
     */
    fun trackExhibitionDetailSelected(context: Context, curationTitle: String?) {
        TrackingManager(context).logEventWithParams(
            name = "exhibition_detail_selected",
            params = hashMapOf(
                "exhibition_curation_title" to curationTitle,
            )
        )
    }
}
