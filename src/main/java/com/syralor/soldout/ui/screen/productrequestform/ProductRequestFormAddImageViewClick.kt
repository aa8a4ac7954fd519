/*
 * Wraps a no-argument click callback as a function object that forwards each call.
 */
package com.syralor.soldout.ui.screen.productrequestform

private class ProductRequestFormAddImageViewClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
