package com.syralor.soldout.ui.screen.setting.list.account.checksoldoutpw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * State of the password re-check sheet (activity_check_soldout_pw): the typed password and the
 * error shown under it. The binding reads both as fields.
 */
class CheckSoldoutPwViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val password = MutableLiveData<String>()

    @JvmField
    val errorMessage = MutableLiveData<String>()
}
