/*
 * Activity-scoped state shared by the category screen and its pages, holding the selected tab, a
 * one-shot tab-switch request and two tab items whose isInitialized flags gate screen-view
 * tracking.
 */
package com.syralor.soldout.ui.screen.main.category

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabItem
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType

@StabilityInferred(parameters = 0)
class CategorySharedViewModel(application: Application) : BaseViewModel(application) {

    val selectedTab = MutableLiveData<CategoryTabType>()

    val pendingEvent = SingleLiveEvent<Boolean>()

    /**
     * Order matters: the fragment builds its pages from this list and assumes trade comes first.
     */
    val tabItems = ArrayList<CategoryTabItem>()

    init {
        // Trade is the default, so the selected tab is never null after construction.
        selectedTab.value = CategoryTabType.TRADE
        tabItems.clear()
        tabItems.add(CategoryTabItem(CategoryTabType.TRADE, appContext.resources.getString(R.string.title_category_new)))
        tabItems.add(CategoryTabItem(CategoryTabType.PREOWNED, appContext.resources.getString(R.string.title_category_second_hand)))
    }

    /**
     * This is true only when the tab is selected and its item is not yet marked; with TRADE
     * selected and unmarked it returns true, and after requestTrack(TRADE) it returns false.
     */
    fun isTabTracked(tabType: CategoryTabType): Boolean {
        if (selectedTab.value != tabType) return false
        return tabItems.any { it.type == tabType && !it.isInitialized }
    }

    fun requestTrack(tabType: CategoryTabType) {
        // A type with no item in the list is ignored.
        tabItems.find { it.type == tabType }?.isInitialized = true
    }
}
