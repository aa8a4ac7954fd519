/*
 * Row holding one nullable payment component; unlike the preowned rows, it does not set viewType.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent

class HistoryBuyDetailedOrderPaymentInfoData : HistoryBuyDetailedBaseData() {
    var paymentComponent: HistoryPaymentComponent? = null // 결제 컴포넌트
}
