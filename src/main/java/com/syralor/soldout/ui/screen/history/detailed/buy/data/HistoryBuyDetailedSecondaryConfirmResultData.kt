package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult

/**
 * 2차 거래 - 수령확인 결과 결과 데이터
 *
 */
class HistoryBuyDetailedSecondaryConfirmResultData : HistoryBuyDetailedBaseData() {
    /**
     * Stays null until assigned; nothing in this class fills it.
     */
    var confirmResult: InventoryDetailedConfirmResult? = null
}
