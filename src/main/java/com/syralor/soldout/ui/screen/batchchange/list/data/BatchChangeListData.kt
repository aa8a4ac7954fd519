package com.syralor.soldout.ui.screen.batchchange.list.data

import com.syralor.soldout.domain.model.batchchange.BatchChangeListItem
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * Holds one row's state. verificationResult decides eligibility, and the nullable fields stay null
 * until they are filled.
 */
data class BatchChangeListData(
    // 거래 유형
    var dealType: HistoryType,

    // 목록 데이터
    var data: BatchChangeListItem,

    // 입력 가격
    var price: Long? = null,

    // 선택 상태
    var selected: Boolean = false,

    // 검증 결과
    var verificationResult : BatchVerificationType,

    // 이상가
    var isAbnormalHigherPrice: Boolean? = null,
    var isAbnormalLowerPrice: Boolean? = null,

    // 가격 바로가기
    var priceShortcutList: ArrayList<ChangePriceShortcutData>? = null,

    // 그래프 데이터
    var priceGraphData: ChangePriceGraphData? = null
){
    /**
     * 입력가가 이상가인지 여부 확인
     *
     * @return (Boolean) 입력가 이상가 여부 (true: 이상가, false: 이상가 아님)
     */
    fun isAbnormal(): Boolean {
        // Only the two NG_ABNORMAL results count here. Any other NG result returns false.
        return verificationResult == BatchVerificationType.NG_ABNORMAL_LOWER_PRICE ||
            verificationResult == BatchVerificationType.NG_ABNORMAL_HIGHER_PRICE
    }

    /**
     * 일괄 정정 가능 여부 확인
     *
     * @return (Boolean) 일괄 정정 가능 여부 (true: 가능, false: 불가능)
     */
    fun isOkOrAbnormal(): Boolean {
        // An abnormal price is still eligible, the same as OK. Every other NG result is not.
        return verificationResult == BatchVerificationType.OK || isAbnormal()
    }
}
