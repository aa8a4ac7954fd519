package com.syralor.soldout.ui.screen.search.searchresult.result.goods.data

/*
* 검색 결과 goods adapter에서 사용하는 Filter Data
* */
data class SearchResultGoodsFilterData(
    var subFilterList: ArrayList<Any>? = null,
    var mainFilterList: ArrayList<Any>? = null,
    val isFirstTime: Boolean = true //최초 들어왔는지 판단하는 값
) : SearchResultGoodsBaseData(2) {}
