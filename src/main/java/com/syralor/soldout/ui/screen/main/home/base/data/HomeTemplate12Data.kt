/*
 * Holds one mutable, untyped, nullable list and passes 12 to HomeBaseData's constructor.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate12Data (
    var data: ArrayList<*>? = null
) :HomeBaseData(12)
