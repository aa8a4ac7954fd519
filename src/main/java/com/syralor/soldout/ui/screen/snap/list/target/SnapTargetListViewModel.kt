package com.syralor.soldout.ui.screen.snap.list.target

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * SnapTargetListActivity 의 뷰 모델
 */
class SnapTargetListViewModel(application: Application) : BaseViewModel(application) {

}
