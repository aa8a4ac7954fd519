/*
 * Forwards each load-more callback to the goods fragment so it requests the next list.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.utils.OnLoadMoreListener

class SearchResultLoadMoreListener(val fragment: SearchResultGoodsFragment): OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.requestNextList()
    }
}
