/*
 * On a successful push-consent change, marks push and ad consent as granted in UserInfoManager and
 * syncs marketing consent to Braze. It then refreshes Amplitude identity and emits the server
 * message on the view model's flow.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import kotlinx.coroutines.launch

class PushChangeObserver(
    private val viewModel: TrendReportListViewModel
) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
    override fun onSuccess(data: OneMsgResponse?) {
        // 동의 정보 갱신
        UserInfoManager.isPushAgreed = true
        UserInfoManager.adAgree = true
        BrazeUtils.updateMarketingConsent(viewModel.appContext)
        AmplitudeManager.identify()
        viewModel.viewModelScope.launch {
            // The emitted message is null when the response itself is null.
            viewModel.pushChangeMessageFlow.emit(data?.msg)
        }
    }
}
