/*
 * Loads issued coupons page by page and, on the first page, also fetches personal recommendations,
 * building the row lists the coupon screen shows. requestList zips both requests when page is 1,
 * or sends the coupon request alone otherwise. For page 1, the zip combiner refills recommendList,
 * and onSuccess then clears and rebuilds items, or appends to it on later pages. Nothing here
 * advances page, so callers set it before calling. listEvent fires after each load.
 */
package com.syralor.soldout.ui.screen.coupon.items

import android.annotation.SuppressLint
import android.app.Application
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.coupon.CouponApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.PersonalRecommendItemsResponse
import com.syralor.soldout.domain.model.coupon.CouponListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListBaseData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListEmptyData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendHeaderData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendItemData
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * 쿠폰 리스트 (CouponListActivity) viewmodel
 */
class CouponListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Rows in display order: coupon rows (view type 1), an empty row (99) when the first page has
     * no coupons, then recommendation rows once every coupon is loaded.
     */
    val items: ArrayList<CouponListBaseData> = ArrayList()
    /**
     * Header row (view type 2) followed by item rows (view type 3), refilled only during a
     * first-page load whose recommendation response has code 200.
     */
    val recommendList: ArrayList<CouponListBaseData> = ArrayList()
    val listEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Page number sent to getIssuedCoupons; a value of 1 also requests recommendations and clears
     * items.
     */
    var page = 1
    var totalCount = 0

    @SuppressLint("CheckResult")
    fun requestList() {
        // 첫 페이지는 추천 상품 목록과 함께 요청
        (if (page == 1) {
            Observable.zip(
                ApiService.getRetrofit().create(CouponApi::class.java).getPersonalRecommendItems(90)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .onErrorReturn { BaseResponse(0) },
                requestListObservable(),
                BiFunction<BaseResponse<PersonalRecommendItemsResponse>, BaseResponse<CouponListResponse?>, BaseResponse<CouponListResponse?>> { rec, list ->
                    if (rec.code == 200) {
                        recommendList.clear()
                        if (!rec.data?.list.isNullOrEmpty()) {
                            recommendList.add(CouponListRecommendHeaderData(2).apply {
                                nickName = UserInfoManager.nickname
                            })
                            recommendList.addAll(rec.data?.list?.map { itemArg ->
                                CouponListRecommendItemData(3).apply {
                                    data = itemArg
                                }
                            } ?: listOf())
                        }
                    }
                    // The coupon response passes through unchanged, so recommendations reach items
                    // only through recommendList.
                    list
                })
        } else requestListObservable())
            .subscribeWith(object : BaseDisposableObserver<CouponListResponse?>(this) {
                override fun onSuccess(data: CouponListResponse?) {
                    // A null response counts as a total of 0.
                    totalCount = data?.total ?: 0

                    if (page == 1) {
                        items.clear()
                        // An empty first page gets a single empty row whose title comes from the
                        // coupon_list_empty string.
                        if (data?.coupons.isNullOrEmpty()) {
                            items.add(CouponListEmptyData(99).apply {
                                title = null
                                title = appContext.resources.getString(R.string.coupon_list_empty)
                            })
                        }
                    }
                    items.addAll(data?.coupons?.map { item ->
                        CouponListItemData(1).apply {
                            this.data = item
                        }
                    } ?: listOf())

                    // Recommendations are appended only when the loaded rows reach the total.
                    // Example: with total 3 and three coupon rows, 3 <= 3, so they are added. With
                    // total 0, they are not, even though the empty row is present.
                    if (totalCount > 0 && totalCount <= items.size) {
                        items.addAll(recommendList)
                    }

                    // The event value is true only for page 1, where items was cleared and
                    // rebuilt; later pages post false after appending.
                    listEvent.postValue(page == 1)
                }
            })
    }

    /**
     * Builds the issued-coupon request from page as it stands when this is called.
     */
    fun requestListObservable(): Observable<BaseResponse<CouponListResponse?>> =
        ApiService.getRetrofit().create(CouponApi::class.java).getIssuedCoupons(page)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Runs once a page is on screen: a rebuilt first page starts at [position].
     */
    fun connectHasMoreAndScroll(isFirstPage: Boolean, position: Int, activity: CouponListActivity) {
        // Only a rebuilt first page scrolls; appended pages leave the list where it is.
        if (isFirstPage) {
            activity.viewDataBinding.recyclerView.scrollToPosition(position)
        }
    }
}
