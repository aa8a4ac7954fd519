/*
 * Reacts to an error event by ending the pull-to-refresh spinner, resetting tabs, hiding loading
 * and updating page state, then showing an error dialog.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.utils.NetworkManager

internal class HomeGnbDialogEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        with(fragment) {
            binding.refreshLayout.isRefreshing = false
            resetTabs()
            dismissLoading()
            updatePageState()
            // The dialog is skipped when the fragment has no context.
            context?.let { context ->
                NetworkManager(context).showErrorDialog(HomeGnbErrorDialogCallback)
            }
        }
    }
}
