package com.syralor.soldout.ui.screen.faq

import com.syralor.soldout.domain.model.common.FAQInitResponse

internal class FAQMenuListCallback(private val viewModel: FAQViewModel) :
    (FAQInitResponse?) -> Unit {
    override fun invoke(response: FAQInitResponse?) {
        // Keep only buttons that have a usable code+name.
        val fetched = response?.button?.filter {
            !it.code.isNullOrEmpty() && !it.name.isNullOrEmpty()
        }?.let { ArrayList(it) }

        // Whether the menu list differs from the previous one.
        val menuChanged = viewModel.menuItems == null || viewModel.menuItems != fetched
        viewModel.menuItems = fetched
        // Clear all cached pages.
        viewModel.pageDataCache.clear()
        viewModel.menuChanged.postValue(menuChanged)

        // If the previously selected menu is still in the list, reset its list.
        val selected = viewModel.selectedButton
        // menuResetEvent fires only when the previous selection's code is still among the fetched
        // buttons.
        if (selected?.code != null && selected.code?.isNotEmpty() == true) {
            if (fetched?.any { it.code == selected.code } == true) {
                // Selected menu still exists.
                viewModel.menuResetEvent.refreshAsync()
            }
        }
    }
}
