/*
 * List row carrying a header title and subtitle, fixed at viewType 1.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.data

data class SnapProductSearchHeaderData(
    var title: String? = null,
    var subTitle: String? = null
) : SnapProductSearchBaseData(1)
