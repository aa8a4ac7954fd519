/*
 * Empty-state row, view type 99: optional title, message, deep link and button label, plus a
 * banner-present flag.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

data class SnapListEmptyData(
    var emptyTitle: String? = null,
    var emptyMsg: String? = null,
    var emptyDeepLink: String? = null,
    var emptyButtonName: String? = null,
    var isBannerExisted: Boolean = false
) : SnapListBaseData(99)
