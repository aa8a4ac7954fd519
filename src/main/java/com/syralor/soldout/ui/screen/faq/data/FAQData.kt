package com.syralor.soldout.ui.screen.faq.data

/**
 * FAQ 데이터
 */
data class FAQData(
    var total: Int = 0,
    var page: Int = 0,
    var list: ArrayList<FAQListBaseData>? = null,
    var isEmpty: Boolean = false,
)
