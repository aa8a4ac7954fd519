package com.syralor.soldout.ui.screen.profile.nickname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class NicknameChangeViewModel(application: Application) : BaseViewModel(application) {
    val checkPassed = MutableLiveData<Boolean>()
    val isDuplicate = MutableLiveData<Boolean>()
    val nickname = MutableLiveData<String>()
    val nicknameValue = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val duplicateEvent = SingleLiveEvent<Unit>()
    val applySuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Both flags start false, so observers see a defined state before any duplicate check has run.
     */
    init {
        isDuplicate.value = false
        checkPassed.value = false
    }
}
