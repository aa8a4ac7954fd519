/*
 * One page of snap list results: entries, page number starting at 1, and total count.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

data class SnapListBundle(
    var list: ArrayList<Any>? = null,
    var page: Int = 1,
    var totalCount: Int = 0
)
