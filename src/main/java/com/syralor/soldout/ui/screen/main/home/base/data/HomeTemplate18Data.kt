/*
 * Mutable section holding a title, a more link and an untyped data list, and it passes 18.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate18Data(
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<Any>? = null
) : HomeBaseData(18)
