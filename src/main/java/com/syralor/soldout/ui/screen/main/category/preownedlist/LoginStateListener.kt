/*
 * On a switch from logged in to logged out, marks every tab for delayed refresh and refreshes the
 * fragment.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.ui.screen.main.category.preownedlist.data.PreownedCurrentTabData

internal class LoginStateListener(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (!isLoggedIn && fragment.viewModel.isLoggedIn != isLoggedIn) {
            fragment.sharedViewModel.tabList.forEach { tabData: PreownedCurrentTabData ->
                tabData.refreshDelayed = true
            }
            fragment.onRefresh()
        }
        // Stored after the comparison, so the check above sees the previous value.
        fragment.viewModel.isLoggedIn = isLoggedIn
    }
}
