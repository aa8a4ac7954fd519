package com.syralor.soldout.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.UserProfileResponse

open class MarketUserProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled by RequestProfileObserver, and in ProfileViewModel by fetchData, with each profile response's data.
     */
    @JvmField
    val profileLiveData = MutableLiveData<UserProfileResponse>()
}
