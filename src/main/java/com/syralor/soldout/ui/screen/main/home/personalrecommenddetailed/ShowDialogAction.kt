/*
 * Lets the dialog trigger be passed as a no-argument action that calls refresh on the view model's
 * dialogEvent.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

internal class ShowDialogAction(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dialogEvent.refresh()
    }
}
