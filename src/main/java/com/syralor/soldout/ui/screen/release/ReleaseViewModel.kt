package com.syralor.soldout.ui.screen.release

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.ReleaseHotIssue
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ReleaseViewModel(application: Application) : BaseViewModel(application) {

    val hotIssues = MutableLiveData<ArrayList<ReleaseHotIssue>?>()
    val dateList = MutableLiveData<ArrayList<String?>?>()
    val isLoading = MutableLiveData(true)
    val loadError = MutableLiveData<Unit?>()
    val emptyState = MutableLiveData<Unit>()

    val messageEvent = SingleLiveEvent<Unit>()

    /**
     * -1 means no tab is chosen yet. The date observer uses this index only when it falls inside
     * the pager's page range. Otherwise it selects the closest future date.
     */
    var selectedDateIndex = -1
    var tabsInitialized = false
}
