/*
 * Forwards every load-more signal to the fragment so it fetches the next page.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.utils.OnLoadMoreListener

class ExhibitLoadMoreListener(
    private val fragment: HomeGnbExhibitFragment,
) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.loadNextPage()
    }
}
