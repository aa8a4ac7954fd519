/*
 * Holds one mutable, untyped, nullable list and passes 1 to HomeBaseData's constructor.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate01Data (
    var data: ArrayList<*>? = null
) : HomeBaseData(1)
