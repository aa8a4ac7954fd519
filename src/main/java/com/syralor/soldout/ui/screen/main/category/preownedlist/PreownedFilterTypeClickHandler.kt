/*
 * Handles a tap on a filter type. While the fragment is resumed, it logs the tap to both trackers
 * and opens the product filter screen, seeded with the shared view model's filter state. The
 * screen is started through the fragment's activity result launcher, so any result goes to that
 * launcher's callback and not back here.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

internal class PreownedFilterTypeClickHandler(
    private val view: RecyclerView,
    private val fragment: PreownedListFragment
) : (ProductFilterType) -> Unit {
    override fun invoke(filterType: ProductFilterType) {
        // A tap while the fragment is not resumed is dropped: nothing is logged and nothing is
        // launched.
        if (fragment.isResumed) {
            fragment.context?.let {
                TrackingManager(it).logEventWithParams(
                    name = "filter_selected",
                    params = hashMapOf(
                        "button_name" to filterType.getLabel(it),
                        "area_name" to fragment.getString(R.string.tracking_prm_area_name),
                    )
                )
            }
            fragment.context?.let { context ->
                val map = hashMapOf<String, String?>(
                    "screen_name" to "category_secondhand",
                    "item" to "button"
                )
                map["item_type"] = "filter"
                map["item_name"] = filterType.getLabel(context)
                map["tab_name"] =  fragment.sharedViewModel.findTabData(fragment.sharedViewModel.selectedCategoryId).topCategoryName

                AmplitudeManager.logClickEvent(map)
            }
            // The intent uses the list's context, so the screen still opens when the fragment's
            // context is null and both logs were skipped.
            val filterIntent = Intent(view.context, ProductFilterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putDataToIntent(this, "KEY_FILTERS_BUNDLE", fragment.sharedViewModel.filterBundle)
                putExtra("KEY_FILTER_RESULT", fragment.sharedViewModel.currentFilter)
                // The count is looked up by the current filter's top category id, or by -1 when
                // that id is null.
                putExtra(
                    "KEY_RESULT_COUNT",
                    fragment.sharedViewModel.categoryIndexMap.get(fragment.sharedViewModel.currentFilter.topCategoryId ?: -1)
                )
                putExtra("KEY_SELECTED_FILTER_TYPE", filterType)
                putExtra("KEY_FILTER_TYPE_GB", "preowned")
            }

            fragment.activityResultLauncher.launch(filterIntent)
        }
    }
}
