package com.syralor.soldout.ui.screen.snap.productsearch.resultlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent

/**
 * Activity-scoped state shared by the result list host and its pages.
 */
class SnapProductSearchResultListSharedViewModel(application: Application) : BaseViewModel(application) {

    val scrollEvent: MutableLiveData<ListScrollEvent> = MutableLiveData()

    val sourceType : MutableLiveData<String> = MutableLiveData()

    /**
     * Carries no data; only the emission itself matters.
     */
    val refreshEvent = SingleLiveEvent<Unit>()
}
