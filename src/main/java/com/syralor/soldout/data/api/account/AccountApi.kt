/*
 * Declares account and my-page endpoints for Retrofit to implement: profile lookup, payment cards,
 * bank accounts, email, password, nickname checks, SNS checks and logout. All but one method
 * return an RxJava Observable of BaseResponse, which sends the request only on subscription.
 * checkNickname is instead a suspend function returning a Retrofit Response, the shape
 * ApiCoroutine.requestApi accepts, so its outcome is read through ApiState rather than Rx
 * callbacks.
 */
package com.syralor.soldout.data.api.account

import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.domain.body.account.ChangePwBody
import com.syralor.soldout.domain.body.account.CheckCurrentPwBody
import com.syralor.soldout.domain.body.account.EmailChangeBody
import com.syralor.soldout.domain.body.account.EmailDuplicationCheckBody
import com.syralor.soldout.domain.body.account.IsSnsMeDataBody
import com.syralor.soldout.domain.body.account.NicknameDuplicationCheckBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.domain.model.account.ChangeEmailResponse
import com.syralor.soldout.domain.model.account.SyralorFindAuthResponse
import com.syralor.soldout.domain.model.common.BankAccountManagementResponse
import com.syralor.soldout.domain.model.common.BankAccountSaveResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.PaymentManagementResponse
import com.syralor.soldout.domain.model.common.PenaltyCardResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the base URL's host root and drops
 * any path the base URL carries. A Query argument passed as null is left out of the URL, so
 * logoutDevice with a null deviceUuid sends no device_uuid. logoutDevice and logout share POST
 * /api/v3/logout: one passes the device id as a query parameter and the other sends a request
 * body. BaseResponse<Any> leaves the payload untyped for calls whose result is not modeled.
 */
interface AccountApi {

    // 나의 정보 리턴
    // 입력 파라미터 int : mk
    @GET(value = "/api/v3/user/mypage/get-my-page")
    fun getMyPage(@Query(value = "mk") mk: Int): Observable<BaseResponse<AccountHomeResponse>>

    // 결제내역 조회
    // 입력 파라미터 int : mk, int : product_id
    @GET(value = "/api/v3/order/order/get-payment-batch-list")
    fun getPaymentBatchList(
        @Query(value = "mk") mk: Int,
        @Query(value = "product_id") product_id: Int,
    ): Observable<BaseResponse<PaymentManagementResponse>>

    // 결제카드 기본카드 선택
    @PUT(value = "/api/v3/order/order/save-default-card")
    fun saveDefaultCard(@Query("customer_payment_batch_id") customerPaymentBatchId: Int): Observable<BaseResponse<Any>>

    /**
     * Deletes a stored payment card by an id sent as the payment_id query parameter, with no
     * request body. saveDefaultCard passes its id as customer_payment_batch_id instead, so the two
     * calls use different parameter names.
     */
    @DELETE(value = "/api/v3/user/mypage/del-payment-batch")
    fun deletePaymentBatch(@Query("payment_id") paymentId: Int): Observable<BaseResponse<Any>>

    // 이메일 중복 체크
    @POST(value = "/api/v3/user/user/check-duple-email")
    fun checkDuplicateEmail(@Body emailDuplicationCheckBody: EmailDuplicationCheckBody): Observable<BaseResponse<OneMsgResponse>>

    // 비번 찾기 URL 조회
    @GET(value = "/api/v3/syralor-auth-find-url")
    fun getFindAuthUrl(): Observable<BaseResponse<SyralorFindAuthResponse>>

    // SNS 유무 조회  Body
    @POST(value = "/api/v3/sns/me")
    fun isSnsMe(@Body body: IsSnsMeDataBody): Observable<BaseResponse<Any>>

    // 타인 계정 로그아웃   device_uuid
    @POST(value = "/api/v3/logout")
    fun logoutDevice(@Query("device_uuid") deviceUuid: String?): Observable<BaseResponse<Any>>

    // 로그아웃 Body
    @POST(value = "/api/v3/logout")
    fun logout(@Body body: AccountLogoutBody): Observable<BaseResponse<Any>>

    // 닉네임 중복검사
    @POST(value = "/api/v3/user/mypage/check-nick")
    suspend fun checkNickname(@Body nicknameDuplicationCheckBody: NicknameDuplicationCheckBody): Response<BaseResponse<OneMsgResponse>>

    // 현재 이메일 수정
    @PUT(value = "/api/v3/user/mypage/change-by-email")
    fun changeEmail(@Body body: EmailChangeBody): Observable<BaseResponse<ChangeEmailResponse>>

    // 비밀번호 수정
    @PUT(value = "/api/v3/user/mypage/change-by-password")
    fun changePassword(@Body changePw: ChangePwBody): Observable<BaseResponse<OneMsgResponse>>

    // 추후에 비밀번호 수정
    @PUT(value = "/api/v3/user/password-later")
    fun passwordLater(): Observable<BaseResponse<Any>>

    // 패널티 카드 변경
    @PUT(value = "/api/v3/order/order/change-penalty-card")
    fun changePenaltyCard(
        @Query(value = "product_id") productId: Int,
        @Query(value = "penalty_payment_batch_id") penaltyPaymentBatchId: Int
    ): Observable<BaseResponse<PenaltyCardResponse>>

    // 계좌 번호 조회
    @GET(value = "/api/v3/user/mypage/get-bank-account-list")
    fun getBankAccountList(): Observable<BaseResponse<BankAccountManagementResponse>>

    // 계좌 번호 등록
    @POST(value = "/api/v3/order/order/save-bank-account")
    fun saveBankAccount(
        @Query(value = "bank_id") bankId: Int,
        @Query(value = "account_holder") accountHolder: String,
        @Query(value = "account_number") accountNumber: String
    ): Observable<BaseResponse<BankAccountSaveResponse>>

    // 비밀번호 확인
    @POST(value = "/api/v3/user/mypage/check-password")
    fun checkCurrentPassword(@Body body: CheckCurrentPwBody): Observable<BaseResponse<Any>>
}
