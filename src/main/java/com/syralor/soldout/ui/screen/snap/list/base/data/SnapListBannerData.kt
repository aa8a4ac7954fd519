/*
 * Banner row of the snap list, view type 1, holding untyped entries.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

data class SnapListBannerData(
    var data: ArrayList<Any>? = null
) : SnapListBaseData(1)
