/*
 * Base list item whose only state is an integer view type.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.data

open class TradeItemsBaseData(val viewType: Int)
