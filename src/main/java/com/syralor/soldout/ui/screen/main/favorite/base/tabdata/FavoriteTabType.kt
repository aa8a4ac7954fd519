/*
 * Names the three favorites tabs, each built with a string key.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.tabdata

enum class FavoriteTabType(key: String) {
	NEW("trade"),
	PREOWNED("preowned"),
	RECENT("recently_viewed")
}
