/*
 * Names four drop deal states, each paired with an integer code.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

enum class HomeDropDealStatusData(code : Int) {
	WILL_SELL(code = 10),
	JUST_BEFORE_SELL(code = 20),
	SELLING(code = 30),
	CLOSED(code = 999)
}
