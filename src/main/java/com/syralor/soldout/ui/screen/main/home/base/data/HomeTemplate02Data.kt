/*
 * Holds an untyped list plus an isInit flag that defaults to true, and passes 2 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate02Data (
    var isInit: Boolean = true,
    var data: ArrayList<*>? = null
) : HomeBaseData(2)
