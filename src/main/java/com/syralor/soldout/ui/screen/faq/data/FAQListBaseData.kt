package com.syralor.soldout.ui.screen.faq.data

/**
 * FAQ 리스트 베이스 데이터
 */
open class FAQListBaseData(val type: FAQListType)
