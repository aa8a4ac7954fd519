package com.syralor.soldout.ui.screen.search.searchresult.result.goods.data

/*
* 검색 결과 goods adapter에서 사용하는 Base Data
* */
open class SearchResultGoodsBaseData(val viewType: Int) {
    /**
     * Subclasses pass these values as literals; keep both in step.
     */
    companion object {
        const val FLAG_PRODUCT = 1
        const val FLAG_FILTER = 2
        const val FLAG_SORT = 3
        const val FLAG_EMPTY = 99
    }
}
