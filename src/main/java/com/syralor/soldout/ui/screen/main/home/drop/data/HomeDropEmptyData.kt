/*
 * Drop list placeholder row, typed VIEW_TYPE_EMPTY, carrying the message to show.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

data class HomeDropEmptyData(
	var emptyTitle : String? = null
) : HomeDropData(viewType = VIEW_TYPE_EMPTY)
