/*
 * Holds the open-source entry list as LiveData; OpenSrcActivity writes it and observes it to fill
 * its adapter.
 */
package com.syralor.soldout.ui.screen.setting.list.opensource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.setting.list.opensource.data.OpenSrcData

class OpenSrcViewModel(application: Application) : BaseViewModel(application) {

    val openSources = MutableLiveData<ArrayList<OpenSrcData>>()
}
