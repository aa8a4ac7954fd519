/*
 * Base for drop list rows; each subclass fixes viewType to one of these constants.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

open class HomeDropData(
	val viewType : Int
) {
	companion object {
		const val VIEW_TYPE_ITEM = 1
		const val VIEW_TYPE_FOOTER = 2
		const val VIEW_TYPE_EMPTY = 3
	}
}
