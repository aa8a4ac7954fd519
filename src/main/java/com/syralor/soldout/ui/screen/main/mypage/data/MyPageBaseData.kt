/*
 * Base row model for my page lists, carrying the viewType that subclasses pass up.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

open class MyPageBaseData(
    val viewType: Int
) {

    companion object
}
