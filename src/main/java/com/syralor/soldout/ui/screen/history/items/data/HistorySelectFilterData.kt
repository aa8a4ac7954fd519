/*
 * One filter group: key, titles, option list and a line-visibility flag, all defaulted so an empty
 * group can be built.
 */
package com.syralor.soldout.ui.screen.history.items.data

data class HistorySelectFilterData (var key: String? = null,
                                    var title: String? = null,
                                    var subTitle: String? = null,
                                    var list: ArrayList<HistorySelectFilterItemData>? = null,
                                    var isVisibleLine: Boolean = false)
