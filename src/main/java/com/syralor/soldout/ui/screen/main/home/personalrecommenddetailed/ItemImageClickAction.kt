/*
 * Wraps a no-argument click callback in a class that forwards each call to it unchanged.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

internal class ItemImageClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
