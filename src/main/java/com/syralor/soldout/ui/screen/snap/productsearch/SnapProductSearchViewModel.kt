/*
 * Holds observable state for a snap product search screen: the keyword, a list of
 * SnapProductSearchItem, a loading value, a scrolled flag, and one-shot events for scrolling to
 * top, toasts, navigation and loading. No method here fills these; construction only passes items
 * to BottomSheetUtils.clearLiveDataList.
 */
package com.syralor.soldout.ui.screen.snap.productsearch

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem

class SnapProductSearchViewModel(application: Application) : BaseViewModel(application) {

    val keyword = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<SnapProductSearchItem>>()
    val loadingState = MutableLiveData<SnapProductSearchItem>()
    val scrollToTopEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<SnapProductSearchItem>()
    val navigateEvent = SingleLiveEvent<SnapProductSearchItem>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val isListScrolled = MutableLiveData<Boolean>()

    init {
        BottomSheetUtils.clearLiveDataList(items)
    }
}
