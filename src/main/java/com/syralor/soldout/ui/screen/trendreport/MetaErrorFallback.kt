package com.syralor.soldout.ui.screen.trendreport

import com.syralor.soldout.domain.model.BaseResponse

/**
 * Replaces any meta error with a code-0 response so the zip still emits.
 */
internal object MetaErrorFallback : (Throwable) -> BaseResponse<Any> {
    override operator fun invoke(it: Throwable): BaseResponse<Any> {
        return BaseResponse(0) // 메타 정보 API 에러 발생 시에도 푸시 버튼 노출을 위해 빈 객체를 전달
    }
}
