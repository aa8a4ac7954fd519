/*
 * Holds the certification URL as LiveData, which the activity fills from its intent and reads on
 * button taps.
 */
package com.syralor.soldout.ui.screen.setting.list.account.musinsafail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel

class SyralorFailViewModel(application: Application) : BaseViewModel(application) {

  /** 연동 해지 인증 url */
  val certUrl: MutableLiveData<String> = MutableLiveData()
}
