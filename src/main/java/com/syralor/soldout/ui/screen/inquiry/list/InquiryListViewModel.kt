/*
 * Loads one page of the inquiry list over Retrofit with RxJava and publishes the results through
 * LiveData. The caller sets page before calling requestList. The request runs on the IO scheduler,
 * and its callbacks run on the main thread, where LiveData values can be set directly. The header
 * and FAQ texts are filled only when page is 1, while totalCount and items are replaced on every
 * successful response.
 */
package com.syralor.soldout.ui.screen.inquiry.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InquiryApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InquiryListItem
import com.syralor.soldout.domain.model.common.InquiryListResponse
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.ScrollStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class InquiryListViewModel(application: Application) : BaseViewModel(application) {
    val headerTitle = MutableLiveData<String>()
    val headerDescription = MutableLiveData<String>()
    val headerLabel = MutableLiveData<String>()
    val faqTitle = MutableLiveData<String>()
    val faqContent = MutableLiveData<String>()
    val totalCount = MutableLiveData<Int>()
    val items = MutableLiveData<ArrayList<InquiryListItem>>()
    /**
     * Page number sent with each request. It starts at 1 and is moved back by one when a request
     * fails.
     */
    var page = 1
    var appBarState: AppBarState? = null
    var scrollStatus: ScrollStatus? = null

    init {
        // Starts at 0 so observers have a count before any response arrives.
        totalCount.value = 0
    }

    fun requestList() {
        ApiService.getRetrofit()
            .create(InquiryApi::class.java)
            .getInquiryList(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<InquiryListResponse>>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    // A failure at page 3 leaves page at 2, and any page of 1 or less becomes 1.
                    if (page > 1) page--
                    else page = 1

                    handleError(e)
                }

                override fun onNext(response: BaseResponse<InquiryListResponse>) {
                    ResultCodeManager.saveLoginInfo(appContext, response)
                    // A missing total publishes 0.
                    totalCount.value = response.data?.total ?: 0

                    if (page == 1) {
                        headerTitle.value = response.data?.header?.inquiry?.message ?: ""
                        headerDescription.value = response.data?.header?.inquiry?.value ?: ""
                        headerLabel.value = response.data?.header?.inquiry?.bottom ?: ""
                        faqTitle.value = response.data?.header?.faq?.title ?: ""
                        faqContent.value = response.data?.header?.faq?.value ?: ""
                    }

                    val list = response.data?.list
                    // Replaces the list with only this page's items rather than appending them. A
                    // missing list publishes an empty one.
                    items.value = list ?: arrayListOf()
                }
            })
    }
}
