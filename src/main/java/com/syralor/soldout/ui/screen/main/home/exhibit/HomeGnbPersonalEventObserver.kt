/*
 * Redraws one row of the fragment's item list: the pair's Int picks the position, and its
 * HomePersonalData is the change payload.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData

internal class HomeGnbPersonalEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Pair<Int, HomePersonalData>, Unit> {
    override fun invoke(it: Pair<Int, HomePersonalData>) {
        fragment.binding.itemList.adapter?.notifyItemChanged(it.first, it.second)
    }
}
