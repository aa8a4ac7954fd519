/*
 * Holds a nullable title, moreLink and untyped list, and passes 4 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate04Data (
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null
) : HomeBaseData(4)
