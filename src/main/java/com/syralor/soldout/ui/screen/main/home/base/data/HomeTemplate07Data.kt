/*
 * Holds a header title, deepLink, image path, an id defaulting to 0 and an untyped list, and
 * passes 7 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate07Data (
    var headerTitle: String? = null,
    var deepLink: String? = null,
    var imgPath: String? = null,
    var id: Int = 0,
    var data: ArrayList<*>? = null
) : HomeBaseData(7)
