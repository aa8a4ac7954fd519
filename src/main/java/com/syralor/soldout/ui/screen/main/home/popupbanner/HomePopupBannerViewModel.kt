/*
 * Holds the banner response that the popup activity reads from its Intent; the activity shows the
 * first item of its list.
 */
package com.syralor.soldout.ui.screen.main.home.popupbanner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.InitPopupBannerResponse
import com.syralor.soldout.ui.base.BaseViewModel

class HomePopupBannerViewModel(application: Application) : BaseViewModel(application) {
    val bannerData: MutableLiveData<InitPopupBannerResponse> = MutableLiveData()

}
