package com.syralor.soldout.ui.screen.release.daily

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyBaseData
import com.syralor.soldout.utils.ListScrollStatus

class ReleaseDailyViewModel(application: Application) : BaseViewModel(application) {
    val dailyItems = MutableLiveData<MutableList<ReleaseDailyBaseData>>()
    val toastMessage = SingleLiveEvent<String>()
    val changedItemPosition = SingleLiveEvent<Int>()

    var pagingCursor = ""
    /**
     * Starts true, so no footer row is added until paging marks that more pages exist.
     */
    var isLastPage = true
    var scrollStatus = ListScrollStatus.NONE
}
