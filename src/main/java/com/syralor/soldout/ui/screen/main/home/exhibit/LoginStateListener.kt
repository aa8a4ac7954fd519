/*
 * Handles login state changes for one exhibit category, acting only when the new state differs
 * from the view model's stored isLoggedIn. In that case it marks the category's tab as
 * uninitialized and picks the fragment's refreshType. It reloads the list only if the fragment is
 * resumed and not hidden.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

class LoginStateListener(
    private val fragment: HomeGnbExhibitFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        with(fragment.viewModel) {
            if (this.isLoggedIn != isLoggedIn) {
                val isInitialized =
                    fragment.exhibitViewModel.tabList.value
                        ?.find { it.tabId == categoryIdLive.value }
                isInitialized?.isInitialized = false

                if (isLoggedIn and (
                        fragment.exhibitViewModel.currentTabId.value == categoryIdLive.value
                    )
                ) {
                    // A login while this category is the current tab expands, unless statusLive is
                    // 6; then the layout manager's scroll state is saved into the fragment
                    // alongside RESTORE.
                    if (statusLive.value != 6) {
                        fragment.refreshType = HomeGnbExhibitFragment.RefreshType.EXPAND
                    } else {
                        fragment.refreshType = HomeGnbExhibitFragment.RefreshType.RESTORE
                        fragment.binding.itemList.also {
                            fragment.scrollState = it.layoutManager?.onSaveInstanceState()
                        }
                    }
                } else if (!isLoggedIn and (fragment.exhibitViewModel.currentTabId.value == categoryIdLive.value)) {
                    fragment.refreshType = HomeGnbExhibitFragment.RefreshType.EXPAND
                } else {
                    fragment.refreshType = HomeGnbExhibitFragment.RefreshType.NONE
                }

                if (fragment.isResumed && !fragment.isHidden) {
                    fragment.reloadList()
                }
            }
            // Written on every call, so the next change is compared against the latest state.
            this.isLoggedIn = isLoggedIn
        }
    }
}
