/*
 * Gives the item at a position in the adapter's current list, cast to HomeBaseData; out-of-range
 * positions throw.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

internal class ItemAtPosition3(
    private val adapter: HomeGnbExhibitAdapter,
) : (Int) -> HomeBaseData {
    override fun invoke(position: Int): HomeBaseData = adapter.currentList[position] as HomeBaseData
}
