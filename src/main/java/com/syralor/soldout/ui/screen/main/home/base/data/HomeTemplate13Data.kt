/*
 * Holds a title, description, moreLink and untyped list, all nullable, and passes 13 to
 * HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate13Data (
    var title: String? = null,
    var description: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null
) :HomeBaseData(13)
