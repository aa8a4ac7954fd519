package com.syralor.soldout.ui.screen.main.mypage

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.MyPageResponse
import com.syralor.soldout.domain.model.snap.SnapListResponse
import kotlin.jvm.functions.Function2

internal object MergeSnapListResponse :
    Function2<BaseResponse<MyPageResponse>, BaseResponse<SnapListResponse>, BaseResponse<MyPageResponse>> {

    override fun invoke(
        mainResponse: BaseResponse<MyPageResponse>,
        snapListResponse: BaseResponse<SnapListResponse>
    ): BaseResponse<MyPageResponse> {
        // Mutates the main response in place. If its data is null, the snap list is discarded; a failed
        // snap request (no data) leaves an empty list.
        mainResponse.data?.snapListResponse = snapListResponse.data ?: SnapListResponse()
        return mainResponse
    }
}
