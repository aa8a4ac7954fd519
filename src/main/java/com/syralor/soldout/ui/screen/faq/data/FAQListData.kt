package com.syralor.soldout.ui.screen.faq.data

import com.syralor.soldout.domain.model.common.FAQListItem

/**
 * FAQ 리스트 항목
 */
data class FAQListData(
    val data: FAQListItem,
    var isDescriptionExpanded: Boolean = false,
    val searchKeyword: String? = null,
) : FAQListBaseData(FAQListType.LIST_ITEM)
