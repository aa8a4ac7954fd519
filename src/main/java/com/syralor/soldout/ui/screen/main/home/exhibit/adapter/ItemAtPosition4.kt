/*
 * Reads the adapter's current list at a position and casts the item to HomeBaseData; bad positions
 * throw.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

internal class ItemAtPosition4(
    private val adapter: HomeGnbExhibitAdapter,
) : (Int) -> HomeBaseData {
    override fun invoke(position: Int): HomeBaseData = adapter.currentList[position] as HomeBaseData
}
