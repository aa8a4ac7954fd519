/*
 * Tab key paired with whether that tab has been initialized.
 */
package com.syralor.soldout.ui.screen.history.items.data

data class HistoryTabInfo(val key: String, var isInitialized: Boolean = false)
