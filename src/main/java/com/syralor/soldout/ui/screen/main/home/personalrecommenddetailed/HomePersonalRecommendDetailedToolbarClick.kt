/*
 * Wraps a no-argument callback and runs it unchanged on each invoke.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

class HomePersonalRecommendDetailedToolbarClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
