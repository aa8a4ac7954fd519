/*
 * Common base for favorite list row data, holding the row's view type.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

open class FavoriteBaseData(val viewType: Int)
