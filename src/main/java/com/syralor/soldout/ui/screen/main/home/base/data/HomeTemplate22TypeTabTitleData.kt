/*
 * Holds only an optional tab title and passes 221 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate22TypeTabTitleData(
    val title: String?,
) : HomeBaseData(221)
