/*
 * Handles the home tab response: saves login info, clears the banner, replaces the tab list with
 * usable tabs and fires tabLoadedEvent. It then refreshes the stored login id and requests the
 * join-benefit banner only for a logged-in user.
 */
package com.syralor.soldout.ui.screen.main.home

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeTabListResponse
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class HomeViewModelRequestHomeTabListObserver(
    private val homeViewModel: HomeViewModel,
    private val loadBanner: Boolean
) : DisposableObserver<BaseResponse<HomeTabListResponse>>() {

    override fun onComplete() {}
    override fun onError(e: Throwable) {
        homeViewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<HomeTabListResponse>) {
        ResultCodeManager.saveLoginInfo(homeViewModel.appContext, response)
        // 배너 정보 초기화
        homeViewModel.joinBenefitBanner.value = null

        // Null data or an empty list keeps the previous tabs, but tabLoadedEvent still fires
        // below.
        response.data?.let { data ->
            if (!data.list.isNullOrEmpty()) {
                // 탭 정보 설정 (-1 값이나 제목이 없는 탭은 제외)
                homeViewModel.tabList.value?.clear()
                // The list is changed in place rather than reassigned, so tabLoadedEvent is the
                // signal that it changed.
                homeViewModel.tabList.value?.addAll(data.list!!.filter { item ->
                    item.id != -1 && !item.title.isNullOrEmpty() && item.tabType != -1
                })
            }
        }

        homeViewModel.tabLoadedEvent.refreshAsync()

        // 회원가입 혜택 배너 불러오기
        homeViewModel.userId = UserInfoManager.loginId
        // loadBanner is passed on and becomes the banner observer's notifyTabs.
        if (homeViewModel.userId?.isNotEmpty() == true) {
            homeViewModel.requestJoinBenefitBanner(loadBanner)
        } else {
            // None 유저
            homeViewModel.joinBenefitBanner.value = null
        }
    }
}
