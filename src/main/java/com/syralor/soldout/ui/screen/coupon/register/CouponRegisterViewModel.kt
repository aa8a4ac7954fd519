/*
 * Loads the coupon register notice and registers a typed code through CouponApi. Each request runs
 * on the io scheduler, is delivered on the main thread and keeps its disposable under a fixed key.
 * The notice response becomes a flat row list: an optional title row, then one row per info line.
 * dismissEvent fires once that list is set. Registration sends the current text of titleLiveData
 * and hands the server's message to couponRegisteredEvent.
 */
package com.syralor.soldout.ui.screen.coupon.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.coupon.CouponApi
import com.syralor.soldout.domain.body.coupon.CouponRegisterBody
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.coupon.CouponRegisterInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterBaseData
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeItemData
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeTitleData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 쿠폰 등록 (CouponRegisterActivity) viewmodel
 */
class CouponRegisterViewModel(application: Application) : BaseViewModel(application) {
    /** The code typed into the search field. */
    val titleLiveData = MutableLiveData<String>("")

    /** True while the field holds text; the screen colours the register button by it. */
    val isLoading = MutableLiveData<Boolean>(false)

    /** The register notice: a title row, then one row per line. */
    val noticeItems = MutableLiveData<List<CouponRegisterBaseData>>()

    /** The notice has loaded. */
    val dismissEvent = SingleLiveEvent<Any>()

    /** The server's message after a code was registered. */
    val couponRegisteredEvent = SingleLiveEvent<String>()

    /** 쿠폰 등록 안내 요청 */
    fun requestInfo() {
        ApiService.getRetrofit().create(CouponApi::class.java).getCouponRegisterInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<CouponRegisterInfoResponse?>(this) {
                // A null response still sets an empty list and still fires dismissEvent.
                override fun onSuccess(data: CouponRegisterInfoResponse?) {
                    val list = ArrayList<CouponRegisterBaseData>()
                    // A null or empty title adds no title row, so the list may start with item
                    // rows.
                    data?.title?.takeIf { it.isNotEmpty() }?.let {
                        list += CouponRegisterNoticeTitleData(CouponRegisterBaseData.TYPE_NOTICE_TITLE).apply { title = it }
                    }
                    data?.infoList?.forEach {
                        // Item rows use the view type one above the title's, and each infoList
                        // entry becomes one row in order.
                        list += CouponRegisterNoticeItemData(CouponRegisterBaseData.TYPE_NOTICE_TITLE + 1).apply { notice = it }
                    }
                    noticeItems.value = list
                    // Fired after noticeItems is set, so a dismissEvent observer that reads
                    // noticeItems sees the new rows.
                    dismissEvent.refresh()
                }
            })
            .also { addDisposable("requestInfo", it) }
    }

    /** 입력한 쿠폰 코드 등록 */
    fun requestRegisterCoupon() {
        // Sends whatever the field holds, including an empty string; nothing here checks the code
        // first.
        ApiService.getRetrofit().create(CouponApi::class.java).registerCoupon(CouponRegisterBody(titleLiveData.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<OneMsgResponse>(this) {
                override fun onSuccess(data: OneMsgResponse?) {
                    // A null response or message becomes an empty string, so the event still
                    // fires.
                    couponRegisteredEvent.value = data?.msg ?: ""
                }
            })
            .also { addDisposable("requestRegisterCoupon", it) }
    }
}
