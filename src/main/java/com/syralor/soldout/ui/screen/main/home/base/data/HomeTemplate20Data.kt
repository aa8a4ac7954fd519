/*
 * Mutable section holding a title and an optional untyped data list, and it passes 20.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate20Data(
    var title: String? = null,
    var data: ArrayList<Any>? = null
) : HomeBaseData(20)
