/*
 * Maps any error to a new empty BaseResponse, so a failed request still yields a response.
 */
package com.syralor.soldout.ui.screen.main.mypage

import com.syralor.soldout.domain.model.BaseResponse
import kotlin.jvm.functions.Function1

internal object EmptyResponseOnError : Function1<Throwable, BaseResponse<Any>> {
    override fun invoke(p1: Throwable): BaseResponse<Any> = BaseResponse()
}
