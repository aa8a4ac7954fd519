/*
 * Mutable image entry holding a path, size, deep link, id and title, where size and id default to
 * 0.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate16TypeImageData(
    var imgPath: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var deepLink: String? = null,
    var id : Int? = 0,
    var title: String? = null
) : HomeBaseData(161)
