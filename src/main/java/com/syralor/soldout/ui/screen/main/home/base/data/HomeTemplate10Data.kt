/*
 * Holds one mutable, untyped, nullable list and passes 10 to HomeBaseData's constructor.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate10Data (
    var data: ArrayList<*>? = null
) : HomeBaseData(10)
