/*
 * Fetches the current-list item at the given position, cast to HomeBaseData; an invalid index
 * throws.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

internal class ItemAtPosition6(
    private val adapter: HomeGnbExhibitAdapter,
) : (Int) -> HomeBaseData {
    override fun invoke(position: Int): HomeBaseData = adapter.currentList[position] as HomeBaseData
}
