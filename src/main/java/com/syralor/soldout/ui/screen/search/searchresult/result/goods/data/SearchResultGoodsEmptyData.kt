package com.syralor.soldout.ui.screen.search.searchresult.result.goods.data

/*
* 검색 결과 goods adapter에서 사용하는 Empty Data
* 검색결과가 없을때
* */
data class SearchResultGoodsEmptyData(
    var title: String? = null,
    var msg: String? = null,
    var link: String? = null
) : SearchResultGoodsBaseData(99) {}
