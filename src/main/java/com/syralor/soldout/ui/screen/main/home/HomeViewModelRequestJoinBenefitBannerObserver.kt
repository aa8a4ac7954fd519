/*
 * Posts the join-benefit banner response, which may be null, to the view model and, when
 * notifyTabs is set, also fires benefitBannerEvent.
 */
package com.syralor.soldout.ui.screen.main.home

import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class HomeViewModelRequestJoinBenefitBannerObserver(
    private val homeViewModel: HomeViewModel,
    private val notifyTabs: Boolean
) :
    BaseDisposableObserver<NewMemberPromotionResponse>(homeViewModel) {

    override fun onSuccess(response: NewMemberPromotionResponse?) {
        // 회원가입 혜택 배너 설정
        homeViewModel.joinBenefitBanner.postValue(response)

        // Comes from requestHomeTabList's isInit via requestJoinBenefitBanner.
        if (notifyTabs) {
            homeViewModel.benefitBannerEvent.refreshAsync()
        }
    }
}
