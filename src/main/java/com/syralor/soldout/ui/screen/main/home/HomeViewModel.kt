/*
 * Holds the home screen's tab list, join-benefit banner and last alarm id, filled by Retrofit
 * calls whose observers write back into this model. A tab-list load clears the banner and requests
 * it again only for a logged-in user; refreshOnUserChange compares the cached userId with the
 * current login.
 */
package com.syralor.soldout.ui.screen.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.api.common.MyPageApi
import io.reactivex.android.schedulers.AndroidSchedulers
import com.syralor.soldout.domain.model.home.HomeTabListItem
import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.schedulers.Schedulers

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val tabList = MutableLiveData<ArrayList<HomeTabListItem>>()
    val joinBenefitBanner = MutableLiveData<NewMemberPromotionResponse?>()
    val tabLoadedEvent = SingleLiveEvent<Unit>()
    val lastAlarmId = SingleLiveEvent<Int>()
    val userChangedEvent = SingleLiveEvent<Unit>()
    val benefitBannerEvent = SingleLiveEvent<Unit>()

    /**
     * Snapshot of the login id at creation; refreshOnUserChange and the tab-list observer
     * overwrite it.
     */
    var userId = UserInfoManager.loginId

    init {
        tabList.value = ArrayList()
    }

    fun refreshOnUserChange() {
        // Only acts when the id differs, so repeated calls with the same login do nothing.
        if (userId != UserInfoManager.loginId) {
            // 로그인 상태 변경되면 탭 정보 갱신 & 로그인 배너 갱신
            userId = UserInfoManager.loginId
            // A null or empty id counts as logged out: the banner is cleared and userChangedEvent
            // is not emitted.
            if (userId.isNullOrEmpty()) {
                // 로그아웃
                joinBenefitBanner.value = null
            } else {
                userChangedEvent.refresh()
            }
        }
    }

    fun getHomeTab(position: Int): HomeTabListItem? {
        val list = tabList.value
        // Negative or out-of-range positions, or any position in a null list, return null instead
        // of throwing; e.g. position 3 of a 3-tab list gives null.
        return if (position >= 0 && position < (list?.size ?: 0)) {
            list?.get(position)
        } else null
    }

    /**
     * The home tabs; [isInit] is handed to the join-benefit banner request that follows.
     */
    fun requestHomeTabList(isInit: Boolean) {
        // Observed on the main thread because the observer assigns LiveData values with setValue.
        ApiService.getRetrofit().create(HomeApi::class.java)
            .getHomeTabs()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelRequestHomeTabListObserver(this, isInit))
    }

    /**
     * The number of the customer's newest alarm (the bell's badge compares it with the last read).
     */
    fun requestLastAlarmId() {
        // Observed on an io thread, so its observer must use postValue rather than setValue.
        ApiService.getRetrofit().create(MyPageApi::class.java)
            .getLastAlarmId()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(HomeViewModelRequestLastAlarmIdObserver(this))
    }

    fun requestJoinBenefitBanner(updateBanner: Boolean) {
        val api = ApiService.getRetrofit().create(HomeApi::class.java)
        api.getJoinBenefitBanner()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(
                HomeViewModelRequestJoinBenefitBannerObserver(
                    this,
                    updateBanner
                )
            )
    }
}
