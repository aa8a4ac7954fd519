/*
 * Returns currentList[position] of the adapter as HomeBaseData; a position outside the list throws
 * an exception.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

internal class ItemAtPosition5(
    private val adapter: HomeGnbExhibitAdapter,
) : (Int) -> HomeBaseData {
    override fun invoke(position: Int): HomeBaseData = adapter.currentList[position] as HomeBaseData
}
