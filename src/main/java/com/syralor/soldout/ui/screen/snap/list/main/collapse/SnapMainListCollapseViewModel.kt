/*
 * Keeps the latest scroll state and fires a one-shot collapseEvent only when either the status or
 * isTopArrived changes, so repeated identical scroll callbacks are dropped.
 */
package com.syralor.soldout.ui.screen.snap.list.main.collapse

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus

class SnapMainListCollapseViewModel(application: Application) : BaseViewModel(application) {

	val scrollEvent: MutableLiveData<ListScrollEvent> = MutableLiveData()
	val collapseEvent: SingleLiveEvent<Any> = SingleLiveEvent()

	fun updateScrollEvent(status: ListScrollStatus, isTopArrived: Boolean) {
		// On the first call scrollEvent is null, so both checks differ and an event is always
		// emitted.
		if (status != scrollEvent.value?.status || isTopArrived != scrollEvent.value?.isTopArrived) {
			scrollEvent.value = ListScrollEvent(status, isTopArrived)
			collapseEvent.refreshAsync()
		}
	}
}
