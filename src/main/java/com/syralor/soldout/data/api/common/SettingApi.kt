/*
 * Declares the push setting, notification list, option URL and brand pay flag endpoints. One
 * settings path serves two calls: GET with a device_uuid reads all push settings, and POST with a
 * PushChangeSettingBody changes them. The singular setting path reads one PushSettingItem.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.NotificationListResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.PushSettingItem
import com.syralor.soldout.domain.model.common.PushSettingResponse
import com.syralor.soldout.domain.model.common.SettingOptionUrlsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getPushSetting sends its deviceUuid argument as the key query parameter, not as device_uuid.
 * getNotifications takes type and page as non-null Ints, so both are always in the URL.
 */
interface SettingApi {

    //get push setting
    @GET("/api/member/v1/customer/settings")
    fun getPushSettings(@Query("device_uuid") deviceUuid: String): Observable<BaseResponse<PushSettingResponse?>>

    //change push setting
    @POST("/api/member/v1/customer/settings")
    fun changePushSettings(
        @Body body: PushChangeSettingBody
    ): Observable<BaseResponse<OneMsgResponse>>

    //get single push setting
    @GET("/api/member/v1/customer/setting")
    fun getPushSetting(@Query("key") deviceUuid: String): Observable<BaseResponse<PushSettingItem>>

    //get notifications
    @GET("/api/v3/notify/alarms")
    fun getNotifications(
        @Query("type") type: Int,
        @Query("page") page: Int
    ): Observable<BaseResponse<NotificationListResponse>>


    //Option Url
    @GET("/api/v3/user/mypage/get-option-url")
    fun getOptionUrls(): Observable<BaseResponse<SettingOptionUrlsResponse>>

    //Option Sync Brand pay flag
    @GET("/api/v3/user/mypage/save-sync-brandpay-flag")
    fun syncBrandpayFlag(): Observable<BaseResponse<Any>>
}
