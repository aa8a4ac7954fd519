/*
 * Immutable shortcut entry with a nullable price, a replace flag and its display text.
 */
package com.syralor.soldout.ui.screen.changeprice.change.data

data class ChangePriceShortcutData(
    val price: Int?,
    val replace: Boolean,
    val displayPrice: String,
)
