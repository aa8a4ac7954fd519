package com.syralor.soldout.ui.screen.search.searchresult.result.goods.data

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

/*
* 검색 결과 goods adapter에서 사용하는 Product Data
* */
data class SearchResultGoodsItemData(val data: SearchResultProductInfoItem?):SearchResultGoodsBaseData(1) {

}
