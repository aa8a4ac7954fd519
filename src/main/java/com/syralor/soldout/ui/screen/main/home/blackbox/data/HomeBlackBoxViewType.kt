/*
 * Gives each black box list row kind a public integer code.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox.data

enum class HomeBlackBoxViewType(val code : Int) {
	ITEM(code = 1),
	FOOTER(code = 2),
	EMPTY(code = 3)
}
