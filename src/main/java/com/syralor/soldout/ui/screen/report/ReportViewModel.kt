package com.syralor.soldout.ui.screen.report

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

/**
 * productId and reportTargetId stay null until a caller sets them; reportType defaults to Snap.
 */
class ReportViewModel(application: Application) : BaseViewModel(application) {
    var productId: String? = null

    var reportTargetId: String? = null

    /** 신고 타입*/
    var reportType = ReportActivity.ReportType.Snap

    val reportSuccessEvent = SingleLiveEvent<Any?>()
    val reportErrorEvent = SingleLiveEvent<Any?>()
    val reportDialogEvent = SingleLiveEvent<Any?>()
    val closeEvent = SingleLiveEvent<Any?>()
}
