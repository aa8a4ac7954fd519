/*
 * Appends the next page's rows to the items already shown, updates the total and header text, then
 * signals that the list has changed.
 */
package com.syralor.soldout.ui.screen.faq.result

import com.syralor.soldout.domain.model.common.FAQListResponse
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.syralor.soldout.ui.screen.faq.data.FAQListResultData

class NextListHandler(private val model: FAQResultViewModel) : Function1<FAQListResponse?, Unit> {
    override fun invoke(response: FAQListResponse?) {
        model.totalCount = response?.total ?: 0
        FAQResultViewModel.updateResultText(model)
        val items = response?.list?.map {
            FAQListData(it, searchKeyword = model.keyword)
        }?.let {
            ArrayList<Any>(it).apply {
                // Existing items go first, so [header, r1, r2] plus [r3] gives [header, r1, r2,
                // r3]. The header's total is then rewritten.
                addAll(0, model.items.orEmpty())
            }
        }
        items?.filter {
            it is FAQListResultData
        }?.forEach {
            (it as FAQListResultData).total = model.totalCount
        }
        // A page without a list keeps the rows already shown.
        model.items = items ?: model.items
        model.listUpdatedEvent.refreshAsync()
    }
}
