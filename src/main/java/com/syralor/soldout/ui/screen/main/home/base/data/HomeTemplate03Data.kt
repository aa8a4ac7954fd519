/*
 * Holds a nullable title, sort string, moreLink and untyped list, and passes 3 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate03Data (
    var title: String? = null,
    var sort: String?  = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null
) : HomeBaseData(3)
