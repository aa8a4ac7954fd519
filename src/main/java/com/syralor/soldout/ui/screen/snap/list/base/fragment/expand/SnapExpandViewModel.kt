package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus

class SnapExpandViewModel(application: Application) : BaseViewModel(application) {
    val scrollEvent = MutableLiveData<ListScrollEvent>()
    val scrollCommand = SingleLiveEvent<Unit>()

    // 마이페이지 조회결과
    val expandResult = SingleLiveEvent<Pair<Int, SnapListItem?>>()

    /**
     * 스크롤 이벤트를 갱신합니다.
     */
    fun updateScrollStatus(status: ListScrollStatus, isTopArrived: Boolean) {
        // An identical status and top flag is dropped, so scrollCommand fires only on a real
        // change.
        if (status == scrollEvent.value?.status && isTopArrived == scrollEvent.value?.isTopArrived) {
            return
        }

        scrollEvent.value = ListScrollEvent(status, isTopArrived)
        scrollCommand.refreshAsync()
    }
}
