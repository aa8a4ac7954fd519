/*
 * Holds state shared across the activity: the last list scroll event, the source type picked from
 * the top bar, and a one-shot refresh signal. Equal scroll events are dropped, so refreshEvent
 * fires only when the state actually changes.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent

class SnapProductSearchResultListSharedViewModel(application: Application) : BaseViewModel(application) {

    val scrollEvent: MutableLiveData<ListScrollEvent> = MutableLiveData()

    val sourceType : MutableLiveData<String> = MutableLiveData()

    val refreshEvent = SingleLiveEvent<Unit>()

    /** 목록 페이지의 스크롤 상태가 바뀐 경우에만 저장하고 알림 (상단 이동 버튼 노출 갱신) */
    fun updateScrollEventIfDifferent(event: ListScrollEvent) {
        if (scrollEvent.value != event) {
            scrollEvent.value = event
            refreshEvent.refreshAsync()
        }
    }
}
