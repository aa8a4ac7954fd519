package com.syralor.soldout.ui.screen.setting

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SettingOptionUrlsResponse
import com.syralor.soldout.ui.screen.setting.data.SettingHeaderData
import com.syralor.soldout.ui.screen.setting.data.SettingItemData

import io.reactivex.observers.DisposableObserver

class RequestUrlsObserver(
    private val viewModel: SettingViewModel,
    private val forceRefresh: Boolean
) : DisposableObserver<BaseResponse<SettingOptionUrlsResponse>>() {

    override fun onNext(baseResponse: BaseResponse<SettingOptionUrlsResponse>) {
        ResultCodeManager.checkResultCode(viewModel.context, baseResponse)

        // 첫 섹션에서 type 이 2 인 항목의 URL
        viewModel.guideUrl.postValue(
            baseResponse.data?.sections?.takeIf { it.isNotEmpty() }?.map { it }?.firstOrNull()
                ?.items
                ?.find { it.type == 2 }
                ?.url
        )

        // A header is added only for a non-empty title, followed by that section's items. For
        // example, ("A", 2 items) and ("", 1 item) give header, item, item, item.
        val items = baseResponse.data?.sections?.takeIf { it.isNotEmpty() }?.let { list ->
            arrayListOf<Any>().apply {
                list.forEach { settingSection ->
                    settingSection.title?.let { sectionTitle ->
                        if (sectionTitle.isNotEmpty()) {
                            this.add(SettingHeaderData().apply {
                                title = settingSection.title
                            })
                        }
                    }
                    settingSection.items?.forEach { settingItem ->
                        this.add(SettingItemData().apply {
                            data = settingItem
                        })
                    }
                }
            }
        } ?: arrayListOf()

        // The list is mutated in place without setting items, so refreshEvent is what signals the
        // change.
        viewModel.items.value?.clear()
        viewModel.items.value?.addAll(items)
        viewModel.refreshEvent.postValue(forceRefresh)
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {
        // Nothing to do
    }
}
