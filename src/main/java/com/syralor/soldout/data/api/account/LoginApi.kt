/*
 * Declares Retrofit endpoints for sign-in, sign-up and account recovery: login metadata and SNS
 * login URLs, ID duplication checks, joining by form or by SNS, phone certification, ID and
 * password lookup, app info saving and withdrawal. Each method returns a cold RxJava Observable of
 * BaseResponse, so nothing is sent until a caller subscribes. An HTTP error status reaches
 * subscribers as an error, while result codes inside BaseResponse arrive as normal items.
 */
package com.syralor.soldout.data.api.account

import com.syralor.soldout.domain.body.account.CheckSignInSnsDataBody
import com.syralor.soldout.domain.body.account.ExistsAccountBody
import com.syralor.soldout.domain.body.account.FindIdBody
import com.syralor.soldout.domain.body.account.FindPwBody
import com.syralor.soldout.domain.body.account.JoinBody
import com.syralor.soldout.domain.body.account.JoinBySnsBody
import com.syralor.soldout.domain.body.account.JoinCheckDupleIdBody
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.body.account.WithDrawalMembershipBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AgreementResponse
import com.syralor.soldout.domain.model.account.CheckSnsDataResponse
import com.syralor.soldout.domain.model.account.FindIdResponse
import com.syralor.soldout.domain.model.account.FindPwResponse
import com.syralor.soldout.domain.model.account.JoinResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.domain.model.account.SignInResponse
import com.syralor.soldout.domain.model.account.WithdrawalResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.login.SignInMetaDataResponse
import com.syralor.soldout.domain.model.login.SnsLoginUrlResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getSignInMetaData and signIn share /api/v3/login and differ only by method: a GET with no input
 * versus a POST with a SignInBody. checkSnsData, joinBySns and getSnsLoginUrl cover the SNS side,
 * and getSnsLoginUrl omits sns_code when given null.
 */
interface LoginApi {

    // 로그인 메타정보 조회
    @GET(value = "/api/v3/login")
    fun getSignInMetaData(): Observable<BaseResponse<SignInMetaDataResponse>>

    // 회원가입시 약관 URL 조회
    @GET(value = "/api/v3/user/user/get-agreement-url-list")
    fun getAgreementUrlList(): Observable<BaseResponse<AgreementResponse>>

    // 회원가입
    // 아이디 중복체크
    @POST(value = "/api/v3/user/user/check-duple-id")
    fun checkDuplicateId(@Body body: JoinCheckDupleIdBody): Observable<BaseResponse<OneMsgResponse>>

    // 회원가입 완료
    @POST(value = "/api/v3/user/user/save-join")
    fun saveJoin(@Body body: JoinBody): Observable<BaseResponse<JoinResponse>>

    /**
     * certifyPhone takes the same FindIdBody type as findId but posts it to certify-phone and gets
     * back a OneMsgResponse rather than a FindIdResponse.
     */
    @POST(value = "/api/v3/user/user/certify-phone")
    fun certifyPhone(@Body body: FindIdBody): Observable<BaseResponse<OneMsgResponse>>

    // 아이디 찾기
    @POST(value = "/api/v3/user/user/find-id")
    fun findId(@Body body: FindIdBody): Observable<BaseResponse<FindIdResponse>>

    // 비밀번호 찾기
    @POST(value = "/api/v3/user/user/find-password")
    fun findPassword(@Body body: FindPwBody): Observable<BaseResponse<FindPwResponse>>

    // SNS 회원가입
    @POST(value = "/api/v3/sns")
    fun joinBySns(@Body body: JoinBySnsBody): Observable<BaseResponse<JoinResponse>>

    /**
     * Posts a SaveAppInfoBody to the save-app-info endpoint, the only call here under the
     * user/customer path, and yields a SaveAppInfoResponse.
     */
    @POST(value = "/api/v3/user/customer/save-app-info")
    fun saveAppInfo(@Body body: SaveAppInfoBody): Observable<BaseResponse<SaveAppInfoResponse>>

    // SNS 계정 조회
    @POST(value = "/api/v3/sns/check")
    fun checkSnsData(@Body body: CheckSignInSnsDataBody): Observable<BaseResponse<CheckSnsDataResponse>>

    // 계정 존재 여부 체크
    @POST(value = "/api/v3/user/user/exists-account")
    fun existsAccount(@Body body: ExistsAccountBody): Observable<BaseResponse<Any>>

    // 로그인을 위한 SNS 로그인 URL 조회
    @GET(value = "/api/v3/sns/login-url")
    fun getSnsLoginUrl(@Query("sns_code") snsCode: String?): Observable<BaseResponse<SnsLoginUrlResponse>>

    // 로그인
    @POST(value = "/api/v3/login")
    fun signIn(@Body body: SignInBody): Observable<BaseResponse<SignInResponse>>

    // 회원탈퇴 저장
    @POST(value = "/api/v3/user/user/save-leave-wait-customer")
    fun withdrawMembership(@Body body: WithDrawalMembershipBody): Observable<BaseResponse<WithdrawalResponse>>
}
