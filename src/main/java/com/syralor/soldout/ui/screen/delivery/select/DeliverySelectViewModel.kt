package com.syralor.soldout.ui.screen.delivery.select

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/**
 * 배송지 선택 화면 ViewModel.
 *
 * @property application Application 인스턴스
 */
class DeliverySelectViewModel(application: Application) : BaseViewModel(application) {
    /**
     * All four indices start at -1, meaning no position has been recorded yet.
     */
    var selectedIndex = -1
    var previousIndex = -1
    var pendingIndex = -1
    var lastIndex = -1

    val items: MutableLiveData<ArrayList<DeliverySelectItem>> = MutableLiveData<ArrayList<DeliverySelectItem>>()
    val listUpdatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The response observer edits items.value in place and does nothing while it is null.
     */
    init {
        BottomSheetUtils.clearLiveDataList(items)
    }
}
