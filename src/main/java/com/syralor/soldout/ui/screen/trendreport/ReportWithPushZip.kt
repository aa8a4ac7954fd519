/*
 * Combines the meta and push-setting replies and returns the meta unchanged. pushEnabled becomes
 * true only when the push reply has code 200 and non-null data whose value is false.
 */
package com.syralor.soldout.ui.screen.trendreport

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.PushSettingItem

internal class ReportWithPushZip(private val viewModel: TrendReportViewModel) : (BaseResponse<*>, BaseResponse<*>) -> BaseResponse<*> {
    override fun invoke(meta: BaseResponse<*>, push: BaseResponse<*>): BaseResponse<*> {
        val pushSettingItem = if (push.code == 200) push.data as PushSettingItem? else null
        viewModel.pushEnabled.postValue((pushSettingItem != null && !pushSettingItem.value))
        return meta
    }
}
