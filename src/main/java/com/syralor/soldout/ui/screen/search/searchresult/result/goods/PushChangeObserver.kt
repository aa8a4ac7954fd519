/*
 * Handles a successful push-setting change sent by SearchResultGoodsViewModel.requestPushChange:
 * it marks ad and push consent as agreed, syncs marketing consent and the analytics identity, then
 * posts the server message through pushChangeEvent.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class PushChangeObserver(private val model: SearchResultGoodsViewModel) : BaseDisposableObserver<OneMsgResponse>(model) {

    /**
     * Push 메시지 수신 등록 API 성공
     * @param response - 응답 데이터
     */
    override fun onSuccess(response: OneMsgResponse?) {

        // Runs on any success, even with a null response; in that case pushChangeEvent receives
        // null.
        UserInfoManager.adAgree = true
        UserInfoManager.isPushAgreed = true

        //Marketing Consent 요청
        BrazeUtils.updateMarketingConsent(model.appContext)

        //AMP
        AmplitudeManager.identify()

        //스낵바 표시
        model.pushChangeEvent.postValue(response?.msg)
    }
}
