package com.syralor.soldout.ui.screen.setting

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SettingOptionUrlsResponse

import io.reactivex.observers.DisposableObserver

class RequestUrlsObserver(
    private val viewModel: SettingViewModel,
    private val forceRefresh: Boolean
) : DisposableObserver<BaseResponse<SettingOptionUrlsResponse>>() {

    override fun onNext(baseResponse: BaseResponse<SettingOptionUrlsResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, baseResponse)

        // 첫 섹션에서 type 이 2 인 항목의 URL
        viewModel.guideUrl.postValue(
            baseResponse.data?.section?.firstOrNull()
                ?.list
                ?.find { it.type == 2 }
                ?.deepLink
        )

        // Sections are shown as they come: a header only for a non-empty name, then that section's rows.
        viewModel.onUrlsLoaded(baseResponse.data?.section ?: arrayListOf(), forceRefresh)
        viewModel.refreshEvent.postValue(forceRefresh)
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {
        // Nothing to do
    }
}
