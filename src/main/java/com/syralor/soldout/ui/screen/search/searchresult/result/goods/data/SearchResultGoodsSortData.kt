package com.syralor.soldout.ui.screen.search.searchresult.result.goods.data

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

/*
* 검색 결과 goods adapter 에서 사용하는 Sort Data
* 정렬 버튼 데이터
* */
data class SearchResultGoodsSortData(
    var isSortListExisted: Boolean = false,
    val itemCount : Int = 0,
    var sortItem: SearchResultProductSortItem? = null) : SearchResultGoodsBaseData(3)
{ }
