/*
 * Handles a verification result by first applying it to the view model, then showing the
 * activity's verification message for the same data.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData

/** 대량 변경 결과 검증관련 이벤트 처리 */
class BatchChangeListVerificationHandler(private val activity: BatchChangeListActivity) : (BatchChangeListData) -> Unit {
    override fun invoke(data: BatchChangeListData) {
        activity.viewModel.applyVerification(data)
        activity.showVerificationMessage(data)
    }
}
