package com.syralor.soldout.ui.screen.faq.data

/**
 * viewType values 0 to 2 follow the declaration order, so they equal each ordinal.
 */
enum class FAQListType(val viewType: Int) {
    LIST_ITEM(0), // FAQ 리스트 데이터 및 카테고리 정보
    SEARCH_RESULT(1), // FAQ 검색 결과 텍스트
    EMPTY(2) // FAQ 검색결과 리스트가 비었을 때
}
