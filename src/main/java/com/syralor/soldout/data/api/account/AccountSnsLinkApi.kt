/*
 * Declares Retrofit endpoints to list, link and unlink the user's SNS accounts, each returning an
 * Observable that sends its request on subscription.
 */
package com.syralor.soldout.data.api.account

import com.syralor.soldout.domain.body.account.AccountSnsLinkBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountSnsLinkResponse
import com.syralor.soldout.domain.model.common.OneMessageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A null snsCode in unlinkSns drops the sns_code query parameter, since Retrofit skips null Query
 * values.
 */
interface AccountSnsLinkApi {
    // 연동 SNS 조회
    @GET(value = "/api/v3/user/sns")
    fun getSnsLinks(): Observable<BaseResponse<AccountSnsLinkResponse>>

    // SNS 연동 해제
    @DELETE(value = "/api/v3/sns/unlink")
    fun unlinkSns(@Query("sns_code") snsCode: String?): Observable<BaseResponse<OneMessageResponse>>

    // SNS 연동
    @POST(value = "/api/v3/sns/link")
    fun linkSns(@Body body: AccountSnsLinkBody): Observable<BaseResponse<OneMessageResponse>>
}
