/*
 * Keeps the tab text style in step with selection. On each new selection, it also republishes
 * shared state, logs a view event and updates the filter bundle's category.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.utils.TrackingManager

internal class PreownedTabSelectedListener(
    private val tabLayout: TabLayout,
    private val fragment: PreownedListFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) PreownedListFragment.applyTabTextAppearance(tab, true)

        val binding = fragment.viewDataBinding

        // Posted to the pager so it runs after the current selection pass finishes, not inside it.
        binding.vpPreownedList.post { fragment.publishSharedState() }

        // When the tab, its custom view or its text view is missing, the string null is sent as
        // the category.
        TrackingManager(tabLayout.context).logEventWithParams(
            name = "VIEW_Category_category",
            params = hashMapOf(
                "category_displ" to tab?.customView?.findViewById<AppCompatTextView>(R.id.tabText)?.text.toString(),
                "area_name" to tabLayout.context.resources.getString(R.string.tracking_prm_area_name),
            )
        )

        fragment.sharedViewModel.categoryItems.value?.let { items ->
            items.getOrNull(tab?.position ?: 0)?.let { categoryItem ->
                val selectedCategoryId = categoryItem.id// 현재 선택된 카테고리 ID
                // A pending isCategoryChanged flag skips one bundle update and is cleared here. A
                // null tab reads position 0.
                if (!fragment.sharedViewModel.isCategoryChanged) {
                    fragment.sharedViewModel.filterBundle.updateCategorySelection(selectedCategoryId)
                } else {
                    fragment.sharedViewModel.isCategoryChanged = false
                }
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) PreownedListFragment.applyTabTextAppearance(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) PreownedListFragment.applyTabTextAppearance(tab, false)
    }
}
