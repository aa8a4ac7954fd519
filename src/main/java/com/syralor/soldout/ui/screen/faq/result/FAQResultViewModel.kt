/*
 * Searches the FAQ list by keyword one page at a time and keeps the rows, the page number and the
 * total count for the screen. requestFirstList and requestNextList go through requestList, which
 * runs the API call on the io scheduler. RequestListObserver then passes the response to a handler
 * that rebuilds items, updates the header text and fires listUpdatedEvent.
 */
package com.syralor.soldout.ui.screen.faq.result

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.FAQApi
import com.syralor.soldout.domain.model.common.FAQListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FAQResultViewModel(application: Application) : BaseViewModel(application) {
    val resultText = MutableLiveData<SpannableString>()
    /**
     * Null until the first page arrives; the handlers assign a new list each time rather than
     * changing this one in place.
     */
    var items: ArrayList<Any>? = null
    val listUpdatedEvent = SingleLiveEvent<Any>()
    var keyword: String? = null
    /**
     * The last page requested; it is raised before a next-page call and rolled back by
     * RequestListObserver when that call fails.
     */
    var page = 1
    var totalCount: Int = 0
    private val requests = CompositeDisposable()

    companion object {
        @JvmStatic
        fun updateResultText(model: FAQResultViewModel) {
            val countString = model.appContext.resources.getString(R.string.msg_search_count, model.totalCount)
            val text = model.appContext.resources.getString(R.string.msg_search_result_simple, countString)
            val resultText = SpannableString(text)
            // Colour the count part inside the result message
            val startIndex = text.indexOf(countString)
            if (startIndex >= 0) {
                resultText.setSpan(ForegroundColorSpan(model.appContext.resources.getColor(R.color.red_500, null)), startIndex, startIndex + countString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            model.resultText.postValue(resultText)
        }
    }

    fun requestList(page: Int, keyword: String, callback: (FAQListResponse?) -> Unit) {
        requests.add((ApiService.getRetrofit().create(FAQApi::class.java) as FAQApi).getFaqList(page, null, keyword).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(RequestListObserver(callback, this)))
    }

    /** Page 1 of the search for [keyword]: the result header and the rows replace the list (FirstListHandler). */
    fun requestFirstList() {
        // Cancels pending calls, so a late next-page reply cannot be appended to the new first
        // page.
        requests.clear()
        page = 1
        requestList(page, keyword.orEmpty(), FirstListHandler(this))
    }

    /** The next page, appended after the rows shown (NextListHandler). */
    fun requestNextList() {
        page++
        requestList(page, keyword.orEmpty(), NextListHandler(this))
    }

    override fun onCleared() {
        requests.dispose()
        super.onCleared()
    }
}
