/*
 * Styles tabs as their selection changes, logs a category view event, and copies the selected
 * tab's category into the filter bundle unless a pending sync asks for one skip.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.utils.TrackingManager

/** 탭 선택 시 트래킹 이벤트 및 관련 작업에 대한 리스너. */
class TradeTabSelectedListener(private val fragment: TradeFragment, private val tabLayout: TabLayout) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.updateTabTextAppearance(it, true)
        }
        tabLayout.run {
            context?.let { context ->
                TrackingManager(context).run {
                    val bundle = Bundle()
                    // A null tab gives index -1. getOrNull then returns null, which the string
                    // template logs as "null".
                    bundle.putString(
                        "category_displ",
                        "${fragment.sharedViewModel.tabTitles.getOrNull(tab?.position ?: -1)}",
                    )
                    bundle.putString("area_name", tabLayout.context.resources.getString(R.string.filter_category_new))
                    logEvent(
                        bundle,
                        "VIEW_Category_category",
                    )
                }
            }
        }
        // A null tab falls back to position 0.
        fragment.sharedViewModel.getCategoryId(tab?.position ?: 0)?.let {
            // hasPendingFilterSync skips exactly one updateCategorySelection and then clears
            // itself, so the next selection syncs again.
            if (!fragment.sharedViewModel.hasPendingFilterSync) {
                fragment.sharedViewModel.filterBundle.apply { updateCategorySelection(it) }
            } else {
                fragment.sharedViewModel.hasPendingFilterSync = false
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.updateTabTextAppearance(it, false)
        }
    }

    /**
     * Reselecting applies the selected style again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.updateTabTextAppearance(it, true)
        }
    }
}
