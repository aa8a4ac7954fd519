/*
 * Holds the latest list scroll state and fires a collapse event whenever that state changes.
 */
package com.syralor.soldout.ui.screen.snap.list.target.collapse

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus

class SnapTargetListCollapseViewModel(application: Application) : BaseViewModel(application) {
    val scrollEvent = MutableLiveData<ListScrollEvent>()

    val collapseEvent = SingleLiveEvent<Unit>()


    fun setScrollState(status: ListScrollStatus, isTopArrived: Boolean) {
        // A repeat of the stored status and top flag is ignored, so collapseEvent fires only on a
        // real change. Before the first call the stored event is null, so any input passes.
        if (status == (scrollEvent.value)?.status &&
            isTopArrived == (scrollEvent.value)?.isTopArrived) {
            return
        }
        scrollEvent.value = ListScrollEvent(status, isTopArrived)
        collapseEvent.refreshAsync()
    }
}
