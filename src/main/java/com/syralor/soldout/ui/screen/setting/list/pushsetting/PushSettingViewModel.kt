package com.syralor.soldout.ui.screen.setting.list.pushsetting

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingBaseData

class PushSettingViewModel(application : Application) : BaseViewModel(application) {
    /**
     * Filled only by RequestListObserver, which clears and refills it on every successful load.
     */
    val items = ArrayList<PushSettingBaseData>()
    val listUpdated = SingleLiveEvent<Unit>()

    val pushChangeMessage = SingleLiveEvent<String?>()
    val pushChangeResult = SingleLiveEvent<Pair<String, Boolean>>()

    /**
     * Kept here, not in UserInfoManager; set by list loads and accepted changes.
     */
    var marketingNightEnabled = false
}
