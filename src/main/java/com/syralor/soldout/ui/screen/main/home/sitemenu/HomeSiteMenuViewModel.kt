package com.syralor.soldout.ui.screen.main.home.sitemenu

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.ApiService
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

    /** The toolbar's back arrow: the screen closes. */
    val closeEvent = SingleLiveEvent<Unit>()

    /** A tapped menu item: its category and its index in the category's list. */
    val actionEvent = SingleLiveEvent<Pair<HomeSiteMenuCategory, Int>>()

    /** Reads the menu; HomeSiteMenuFetchListObserver fills the category list. */
    fun fetchList() {
        loading.value = true
        ApiService.getRetrofit().create(HomeApi::class.java)
            .getMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeSiteMenuFetchListObserver(this))
    }
}
