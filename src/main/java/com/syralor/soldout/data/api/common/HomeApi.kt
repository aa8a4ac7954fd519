/*
 * Home screen endpoints for tabs, personal recommendations, the site menu, the join-benefit banner
 * and a family of catch-up feeds. Six methods share the GET path /api/v3/content/catchup. They
 * differ only in which query parameters they send and which model the body is parsed into, so a
 * caller picks the method by the model its screen needs. All return cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeBaseResponse
import com.syralor.soldout.domain.model.home.HomeBlackBoxListResponse
import com.syralor.soldout.domain.model.home.HomeDropListResponse
import com.syralor.soldout.domain.model.home.HomeGnbBlackboxListResponse
import com.syralor.soldout.domain.model.home.HomeGnbDropListResponse
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListResponse
import com.syralor.soldout.domain.model.home.HomeSectionData
import com.syralor.soldout.domain.model.home.HomeSiteMenuResponse
import com.syralor.soldout.domain.model.home.HomeTabListResponse
import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    /**
     * Takes the same query parameters as getPersonalRecommend but uses the extended path and list
     * model; a null id is left out of the URL.
     */
    @GET("/api/item/v1/item/personal-recommend/extended")
    fun getPersonalRecommendExtended(
        @Query("id") id: String?,
        @Query("is_viewed") isViewed: Boolean
    ) : Observable<BaseResponse<HomePersonalRecommendListResponse>>

    @GET("/api/v3/content/home/tab")
    fun getHomeTabs(
    ) : Observable<BaseResponse<HomeTabListResponse>>

    /**
     * Sends no page. A null id or plan_group_id is omitted, so calling with both null requests the
     * feed with no query at all.
     */
    @GET("/api/v3/content/catchup")
    fun getCatchup(
        @Query("id") id: Int?,
        @Query("plan_group_id") plan_group_id: Long?,
    ) : Observable<BaseResponse<HomeBaseResponse>>

    /**
     * Same path as getCatchup, but it sends page instead of plan_group_id and parses into the GNB
     * blackbox model.
     */
    @GET("/api/v3/content/catchup")
    fun getGnbBlackboxList(
        @Query("id") id: Int?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<HomeGnbBlackboxListResponse>>

    /**
     * Builds the same request as getGnbBlackboxList for the same arguments; only the parsed model
     * differs.
     */
    @GET("/api/v3/content/catchup")
    fun getGnbDropList(
        @Query("id") id: Int?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<HomeGnbDropListResponse>>

    /** The older blackbox tab's list (HomeBlackBoxViewModel): the same catch-up list in that version's model. */
    @GET("/api/v3/content/catchup")
    fun getBlackBoxList(
        @Query("id") filterId: Int?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<HomeBlackBoxListResponse>>

    /** The older drop tab's list (HomeDropViewModel): the same catch-up list in that version's model. */
    @GET("/api/v3/content/catchup")
    fun getDropList(
        @Query("id") lastId: Int?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<HomeDropListResponse>>

    /**
     * The only catch-up variant that sends plan_group_id together with page.
     */
    @GET("/api/v3/content/catchup")
    fun getCatchupPage(
        @Query("id") id: Int?,
        @Query("plan_group_id") plan_group_id: Int?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<HomeBaseResponse>>

    @GET("/api/contents/v1/banner/menu")
    fun getMenu(
    ) : Observable<BaseResponse<HomeSiteMenuResponse>>

    @GET("/api/contents/v1/banner/join-benefit")
    fun getJoinBenefitBanner(
    ) : Observable<BaseResponse<NewMemberPromotionResponse>>

    @GET("/api/item/v1/item/personal-recommend")
    fun getPersonalRecommend(
        @Query("id") id: String?,
        @Query("is_viewed") isViewed: Boolean
    ) : Observable<BaseResponse<HomeSectionData>>
}
