package com.syralor.soldout.ui.screen.faq.data

/**
 * index is not kept as a property. Only the ordinal, which matches it, can be read.
 */
enum class FAQScreenIndex(index: Int) {
    LIST(0), // 전체 FAQ 리스트
    RESULT(1) // FAQ 검색결과
}
