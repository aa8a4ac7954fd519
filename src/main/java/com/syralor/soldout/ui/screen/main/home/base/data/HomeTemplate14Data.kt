/*
 * Holds one mutable, untyped, nullable list and passes 14 to HomeBaseData's constructor.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate14Data (
    var data: ArrayList<*>? = null
) :HomeBaseData(14)
