/*
 * Builds the list shown for the first page of a search. It stores the total, refreshes the header
 * text and replaces the view model's items.
 */
package com.syralor.soldout.ui.screen.faq.result

import com.syralor.soldout.domain.model.common.FAQListResponse
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.syralor.soldout.ui.screen.faq.data.FAQListEmptyData
import com.syralor.soldout.ui.screen.faq.data.FAQListResultData
import com.syralor.soldout.ui.screen.faq.data.FAQListType

class FirstListHandler(private val model: FAQResultViewModel) : Function1<FAQListResponse?, Unit> {
    override fun invoke(response: FAQListResponse?) {
        model.totalCount = response?.total ?: 0
        FAQResultViewModel.updateResultText(model)
        val list = response?.list?.map {
            FAQListData(it, searchKeyword = model.keyword)
        }?.toList()
        // A null or empty list gives one empty-state row. Otherwise, for example, three rows
        // become four items, with a result header holding the total at index 0.
        val items: ArrayList<Any> = if (list.isNullOrEmpty()) ArrayList<Any>().apply {
            add(FAQListEmptyData(response?.emptyInfo))
        } else ArrayList<Any>(list).apply {
            add(0, FAQListResultData(FAQListType.SEARCH_RESULT).apply { total = model.totalCount })
        }
        model.items = items
        model.listUpdatedEvent.refreshAsync()
    }
}
