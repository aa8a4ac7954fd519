package com.syralor.soldout.ui.screen.faq.data

import com.syralor.soldout.domain.model.common.FAQEmptyInfo

/**
 * FAQ 결과가 없는 경우 정보
 */
data class FAQListEmptyData(val emptyInfo: FAQEmptyInfo?) : FAQListBaseData(FAQListType.EMPTY)
