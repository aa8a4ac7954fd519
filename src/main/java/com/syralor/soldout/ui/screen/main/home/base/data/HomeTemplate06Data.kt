/*
 * Holds a header title, title, deepLink, image path, an id defaulting to 0 and an untyped list,
 * and passes 6 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate06Data (
    var headerTitle: String? = null,
    var title: String? = null,
    var deepLink: String? = null,
    var imgPath: String? = null,
    var id: Int = 0,
    var data: ArrayList<*>? = null
) : HomeBaseData(6)
