/*
 * Holds a title, moreLink, a brandColor string and an untyped list, and passes 11 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate11Data (
    var title: String? = null,
    var moreLink: String? = null,
    var brandColor: String? = null,
    var data: ArrayList<*>? = null
) : HomeBaseData(11)
