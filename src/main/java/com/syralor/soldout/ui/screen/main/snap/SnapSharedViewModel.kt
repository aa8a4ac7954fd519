/*
 * Holds the snap sort key as observable LiveData, set to "NEWEST" at creation so observers get a
 * value at once.
 */
package com.syralor.soldout.ui.screen.main.snap

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel

class SnapSharedViewModel(application: Application) : BaseViewModel(application) {

    val sortType = MutableLiveData<String>()

    init {
        sortType.value = "NEWEST"
    }
}
