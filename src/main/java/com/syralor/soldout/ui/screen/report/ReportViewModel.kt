package com.syralor.soldout.ui.screen.report

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

/**
 * productId and reportTargetId stay null until a caller sets them; reportType defaults to Snap.
 */
class ReportViewModel(application: Application) : BaseViewModel(application) {
    var productId: String? = null

    var reportTargetId: String? = null

    /** The screen's item id (snap or listing), kept as productId, the id the report body sends. */
    var itemId: Int
        get() = productId?.toIntOrNull() ?: -1
        set(value) { productId = value.toString() }

    var sourceType: String? = null

    /** 신고 타입*/
    var reportType = ReportActivity.ReportType.Snap

    val reportSuccessEvent = SingleLiveEvent<Boolean>()
    val reportErrorEvent = SingleLiveEvent<Any>()
    val reportDialogEvent = SingleLiveEvent<Pair<Int, String?>>()
    val closeEvent = SingleLiveEvent<Any>()

    /** The submit button's state: the list's selection flag. */
    val buttonEnabled get() = reportSuccessEvent

    /** The report's result (code, message) closes the sheet. */
    val hideSheetEvent get() = reportDialogEvent

    val submitAction = SingleLiveEvent<Any>()

    val loadingVisible = MutableLiveData<Boolean>()
}

/** Delivers the event once with no value. */
fun SingleLiveEvent<Any>.call() { value = Unit }
