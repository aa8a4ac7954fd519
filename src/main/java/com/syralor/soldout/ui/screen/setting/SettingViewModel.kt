package com.syralor.soldout.ui.screen.setting

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils

class SettingViewModel(application: Application) : BaseViewModel(application) {

    val items = MutableLiveData<ArrayList<Any>>()

    val isLoggedIn = MutableLiveData<Boolean?>()

    val guideUrl = MutableLiveData<String?>()

    // 새로고침 응답 후 처리
    val refreshEvent = SingleLiveEvent<Boolean>()

    // 브랜드페이 동기화 서버 응답 후 처리
    val syncCompleteEvent = SingleLiveEvent<Unit>()

    init {
        // Starts as an empty list because the observers clear and refill it in place.
        items.value = arrayListOf()
        loadLoginState()
    }

    fun loadLoginState() {
        // Call again after login or logout, since this is only read once in init.
        isLoggedIn.value = PreferenceUtils.getBoolean(context, "IS_LOGIN")
    }
}
