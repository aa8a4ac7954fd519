/*
 * Row holding a nullable list of condition items; viewType stays -1 unless assigned.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem

/**
 * 중고 상품 상태 데이터
 */
class HistoryBuyDetailedPreownedConditionData : HistoryBuyDetailedBaseData() {
    var conditions: ArrayList<PreownedProductConditionItem>? = null
}
