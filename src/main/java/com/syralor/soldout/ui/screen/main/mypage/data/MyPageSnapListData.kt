/*
 * Describes a snap-list row with view type 14: its items, a total count, a top-margin flag and
 * optional header texts.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

data class MyPageSnapListData(
    val items: ArrayList<*>?,
    val total: Int,
    val isMarginTopExisted: Boolean,
) : MyPageBaseData(14) {
    /**
     * Declared in the body, so these texts are left out of the generated equals, hashCode,
     * toString and copy.
     */
    var title: String? = null
    var subtitle: String? = null
    var actionText: String? = null
}
