/*
 * Resets the tabs by marking each one for delayed refresh, moving the pager to the shared selected
 * category's index, and posting that category id to titleLive.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.ui.screen.main.category.preownedlist.data.PreownedCurrentTabData

internal class TabResetObserver(
    private val fragment: PreownedListFragment,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        fragment.sharedViewModel.tabList.forEach { tabData: PreownedCurrentTabData ->
            tabData.refreshDelayed = true
        }
        fragment.viewDataBinding.vpPreownedList.let { vp ->
            vp.currentItem = fragment.sharedViewModel.indexOfCategory(
                fragment.sharedViewModel.selectedCategoryId,
            )
        }
        // postValue hands the value to the main thread later, so this call works from any thread.
        fragment.sharedViewModel.titleLive.postValue(fragment.sharedViewModel.selectedCategoryId)
    }
}
