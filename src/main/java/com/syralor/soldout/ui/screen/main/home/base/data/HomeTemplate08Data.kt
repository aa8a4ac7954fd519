/*
 * Holds a nullable title, moreLink and untyped list, and passes 8 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate08Data (
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null,
) : HomeBaseData(8)
