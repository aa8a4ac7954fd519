/*
 * Rebuilds the category tabs and pager from a list of filter categories. Each category with a
 * non-empty nameKor or nameEng and isDisplay equal to 1 becomes one tab, made of a
 * PreownedCurrentTabData entry in the shared view model's tabList, a PreownedListItemFragment
 * page, and a title and id for the tab configurator. Each call gives the pager a new adapter and a
 * new TabLayoutMediator, then jumps to the index of the shared selected category. Emissions that
 * arrive while the fragment is not resumed are dropped.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem
import com.syralor.soldout.ui.screen.main.category.preownedlist.data.PreownedCurrentTabData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment

internal class FilterListObserver(
    private val fragment: PreownedListFragment,
) : (List<ProductFilterCategoryItem>) -> Unit {
    /**
     * Kept across calls so the previous mediator can be detached before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun invoke(filterHeaders: List<ProductFilterCategoryItem>) {
        if (!fragment.isResumed) {
            return
        }
        // Tracking is requested before the empty check, so it also happens for an empty list.
        fragment.categorySharedViewModel.requestTrack(fragment.viewModel.tabType)

        if (filterHeaders.isEmpty()) {
            fragment.stopShimmer(false)
            return
        }

        val fragments = arrayListOf<Fragment>()
        val tabTitles = arrayListOf<String>()
        val tabIds = arrayListOf<Int>()

        // Only named categories that are marked for display get a tab
        val fragmentItems = arrayListOf<ProductFilterCategoryItem>()
        filterHeaders.forEach { item ->
            if (!item.nameKor.isNullOrEmpty() || !item.nameEng.isNullOrEmpty()) {
                if (item.isDisplay == 1) {
                    fragmentItems.add(item)
                }
            }
        }

        // Cleared before refilling so each entry's index in tabList matches the pager position of
        // its page.
        fragment.sharedViewModel.tabList.clear()

        fragmentItems.forEachIndexed { index, item ->
            val categoryId = item.id
            val categoryName = item.displayName

            fragment.sharedViewModel.tabList.add(
                PreownedCurrentTabData().apply {
                    this.topCategoryId = categoryId
                    this.topCategoryName = categoryName
                },
            )

            fragments.add(
                PreownedListItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("KEY_PREOWNED_CATEGORY_ID", categoryId)
                        putString("KEY_PREOWNED_CATEGORY_NAME", categoryName)
                        // Only the first page, at index 0, is asked to show the banner.
                        putBoolean("KEY_PREOWNED_BANNER_REQUIRED", index == 0)
                    }
                },
            )

            tabTitles.add(categoryName)
            tabIds.add(categoryId)
        }

        fragment.viewDataBinding.vpPreownedList.apply {
            offscreenPageLimit = 3
            // Detaching first stops the old mediator from keeping the tab layout in sync with the
            // replaced adapter.
            tabLayoutMediator?.detach()
            adapter = PreownedPagerAdapter(fragment, fragments)
            tabLayoutMediator = TabLayoutMediator(
                fragment.viewDataBinding.tlPreownedCategory,
                this,
                PreownedTabConfigurator(
                    this,
                    fragment,
                    tabIds,
                    tabTitles,
                    fragment.sharedViewModel.indexOfCategory(
                        fragment.sharedViewModel.selectedCategoryId,
                    ),
                ),
            ).also { it.attach() }

            val selectedIndex = fragment.sharedViewModel.indexOfCategory(
                fragment.sharedViewModel.selectedCategoryId,
            )
            currentItem = selectedIndex
        }

        // Without a next page, the tab strip and divider are hidden and swiping between pages is
        // disabled.
        if (!fragment.sharedViewModel.hasNextPage) {
            fragment.viewDataBinding.tlPreownedCategory.visibility = View.GONE
            fragment.viewDataBinding.tabDivider.visibility = View.GONE
            fragment.viewDataBinding.vpPreownedList.isUserInputEnabled = false
        }

        fragment.viewDataBinding.vpPreownedList.parent.requestDisallowInterceptTouchEvent(false)
    }
}
