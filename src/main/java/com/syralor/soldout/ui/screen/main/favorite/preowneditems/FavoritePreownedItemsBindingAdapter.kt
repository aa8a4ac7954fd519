package com.syralor.soldout.ui.screen.main.favorite.preowneditems

/**
 * 찜 리스트 중고 테이블 바인딩 어댑터
 */
class FavoritePreownedItemsBindingAdapter
