/*
 * Recommended-tags row, view type 5: untyped entries plus expanded and new-list flags.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

data class SnapListRecommendationTagsData(
    var data: ArrayList<Any>? = null,
    var isExpanded: Boolean = false,
    var isNewList: Boolean = true
) : SnapListBaseData(5)
