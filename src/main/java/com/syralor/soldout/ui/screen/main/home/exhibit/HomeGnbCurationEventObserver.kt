/*
 * Redraws one row of the fragment's item list: the pair's Int picks the position, and its curation
 * is the change payload.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.domain.model.home.HomeCuration

internal class HomeGnbCurationEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Pair<Int, HomeCuration>, Unit> {
    override fun invoke(it: Pair<Int, HomeCuration>) {
        fragment.binding.itemList.adapter?.notifyItemChanged(it.first, it.second)
    }
}
