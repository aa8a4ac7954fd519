package com.syralor.soldout.ui.screen.report

import android.app.Application
import com.syralor.soldout.domain.model.common.ReportListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ReportListViewModel(application: Application) : BaseViewModel(application) {
    val reportListEvent = SingleLiveEvent<java.util.ArrayList<ReportListItem>?>()
    /**
     * The report request observer always sends -1 with the response message, or a null message
     * when the response is null.
     */
    val reportEvent = SingleLiveEvent<Pair<Int, String?>?>()
}
