package com.syralor.soldout.ui.screen.main.home.sitemenu

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.syralor.soldout.domain.model.home.HomeSiteMenuCategory
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeSiteMenuViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written directly by HomeSiteMenuFetchListObserver; starts empty until a response arrives.
     */
    val _lotteryTitleItem = MutableStateFlow<List<HomeSiteMenuCategory>>(emptyList())
    val categoryListFlow: StateFlow<List<HomeSiteMenuCategory>> = _lotteryTitleItem
    /**
     * The observer resets this to false on success, failure and error.
     */
    val loading = mutableStateOf(false)

    val errorEvent = SingleLiveEvent<Void>()
    val actionEvent = SingleLiveEvent<Void>()
}
