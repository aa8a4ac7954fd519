/*
 * One option in a filter group, with a key, a title, an integer isDefault marker and its selection
 * state.
 */
package com.syralor.soldout.ui.screen.history.items.data

data class HistorySelectFilterItemData(var key: String? = null,
                                       var title: String? = null,
                                       var isDefault: Int = 0,
                                       var isSelected: Boolean = false)
