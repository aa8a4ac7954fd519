/*
 * Refills the trade view model's tab list from the tab response, then signals tabListLoaded.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade

import com.syralor.soldout.domain.model.inquiry.InquiryRegisterOrderHistoryTradeTabResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class InquiryRegisterOrderHistoryTradeTabListObserver(val viewModel: InquiryRegisterOrderHistoryTradeViewModel): BaseDisposableObserver<InquiryRegisterOrderHistoryTradeTabResponse>(viewModel) {
    override fun onSuccess(result: InquiryRegisterOrderHistoryTradeTabResponse?) {
        // Clears and fills the existing list in place, so tabList emits nothing itself; a null
        // result leaves the tabs empty.
        viewModel.tabList.value?.clear()
        viewModel.tabList.value?.addAll(result?.list ?: arrayListOf())
        viewModel.tabListLoaded.refreshAsync()
    }
}
