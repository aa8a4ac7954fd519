/*
 * Holds the FAQ screen's state: the menu list, the selected menu, and a cache of paging data
 * (page, total, list) for each menu code. loadFirstPage and loadNextPage fetch pages for the
 * selected menu's code and write the results into that cache. Events such as menuResetEvent and
 * loadingVisible tell the screen when to refresh. List callbacks run on an IO thread, so they post
 * LiveData values and lock the view model when they touch page counters. Paging uses
 * selectedButton's code, which selectMenuItem sets.
 */
package com.syralor.soldout.ui.screen.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.FAQApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FAQInitButtonItem
import com.syralor.soldout.domain.model.common.FAQListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.faq.data.FAQData
import com.syralor.soldout.ui.screen.faq.data.FAQListBaseData
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.syralor.soldout.ui.screen.faq.data.FAQListEmptyData
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * FAQ 화면 ViewModel.
 *
 * @property application Application 인스턴스
 */
class FAQViewModel(application: Application) : BaseViewModel(application) {
    // live data
    val searchText: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>()
    val searchResetEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val menuResetEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val itemsLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    val countLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    /** Posts whether the menu list differs from the previous one (true on the first fetch). */
    val menuChanged: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val statusLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    /** Menu items from the `button` list of the init response that have a code and a name. */
    var menuItems: ArrayList<FAQInitButtonItem>? = null

    /** Currently selected menu entry. */
    var selectedButton: FAQInitButtonItem? = null

    /**
     * Keyed by menu code. FAQMenuListCallback clears it every time the menu list is fetched again.
     */
    val pageDataCache: HashMap<String, FAQData> = HashMap()

    // Returns the cached page data for the code, creating a default entry if absent.
    private fun getPageData(code: String): FAQData? {
        // A missing code gets a fresh entry (page 1, total 0, no list) that is stored before it is
        // returned, so later lookups find it.
        return if (pageDataCache.containsKey(code)) {
            pageDataCache[code]
        } else {
            val newData = FAQData()
            newData.total = 0
            newData.page = 1
            newData.list = null
            newData.isEmpty = true
            pageDataCache[code] = newData
            newData
        }
    }

    fun selectMenuItem(index: Int) {
        val items = menuItems ?: return
        // index must be within menuItems; an out-of-range index throws.
        val button = items[index]
        val code = button.code
        if (code.isNullOrEmpty()) return

        val cachedData = pageDataCache[code]
        selectedButton = button

        // TODO: 캐시 데이터가 존재할 때 loading 없이 바로 노출할 것인지?
        val selectedCode = button.code
        val pageData = if (!selectedCode.isNullOrEmpty()) pageDataCache[selectedCode] else null
        val hasCachedList = !pageData?.list.isNullOrEmpty()
        // A null or empty cached list triggers menuResetEvent. Otherwise loadingVisible is set to
        // true and nothing is fetched.
        if (!hasCachedList) {
            menuResetEvent.refreshAsync()
        } else {
            loadingVisible.value = true
        }
    }

    fun loadNextPage() {
        val code = selectedButton?.code
        val mFAQData = if (code != null) pageDataCache[code] else null
        // Example: cached page 2 gives nextPage 3. With no entry, or a null code, the request asks
        // for page 2.
        val nextPage = (mFAQData?.page ?: 1) + 1

        // The page is advanced before the request is made; fetchList's onError moves it back by
        // one.
        setPageNumber(nextPage, code)
        fetchList(this@FAQViewModel, nextPage, code) { response: FAQListResponse? ->
            val total = response?.total ?: 0

            // Locked because setPageNumber, which is @Synchronized on this same view model, also
            // writes these entries.
            synchronized(this@FAQViewModel) {
                if (code != null) {
                    getPageData(code)?.total = total
                }
            }

            var list: ArrayList<FAQListBaseData>? = null
            val listData = response?.list?.map { FAQListData(it) }
            if (listData != null) {
                list = ArrayList(listData)
                // New items go after the cached ones, so the cache grows with each fetched page. A
                // null response list leaves the cache unchanged.
                val cachedData = pageDataCache[code ?: ""]
                if (cachedData != null) {
                    val cachedList = cachedData.list ?: arrayListOf()
                    list.addAll(0, cachedList)
                }
            }

            if (!code.isNullOrEmpty() && list != null) {
                val pageData = getPageData(code)
                pageData?.list = list
            }

            loadingVisible.postValue(false)
        }
    }

    /** The FAQ menus (FAQInitObserver, then FAQMenuListCallback). */
    fun requestMenuList() {
        addDisposable("requestMenuList", ApiService.getRetrofit().create(FAQApi::class.java).getFaqInit()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FAQInitObserver(this, FAQMenuListCallback(this))))
    }

    @Synchronized
    private fun setPageNumber(page: Int, code: String?) {
        if (code != null) {
            getPageData(code)?.page = page
        }
    }

    companion object {
        /**
         * Results and errors are delivered on an IO thread, not the main thread, which is why the
         * callbacks use postValue.
         */
        private fun fetchList(viewModel: FAQViewModel, page: Int, code: String?, onSuccess: (FAQListResponse?) -> Unit) {
            val service = ApiService.getRetrofit().create(FAQApi::class.java)

            viewModel.addDisposable("getFaqList", service.getFaqList(page, code, null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<BaseResponse<FAQListResponse>>() {
                    override fun onError(e: Throwable) {
                        val cachedData = viewModel.selectedButton?.code?.let { viewModel.pageDataCache[it] }
                        // Undoes the advance made by loadNextPage: page 3 becomes 2, while page 1
                        // stays 1.
                        var page = cachedData?.page ?: 1
                        if (page > 1) page-- else page = 1
                        viewModel.setPageNumber(page, code)
                        viewModel.handleError(e)
                    }

                    override fun onNext(baseResponse: BaseResponse<FAQListResponse>) {
                        onSuccess(baseResponse.data)
                    }

                    override fun onComplete() {
                    }
                }))
        }

        @JvmStatic
        fun loadFirstPage(viewModel: FAQViewModel) {
            // With no selection the code is empty. setPageNumber still creates an entry under "",
            // but the list is not stored because of the check below.
            val code = viewModel.selectedButton?.code ?: ""
            viewModel.setPageNumber(1, code)
            fetchList(viewModel, 1, code) { response: FAQListResponse? ->
                val total = response?.total ?: 0

                synchronized(viewModel) {
                    viewModel.getPageData(code)?.total = total
                }

                val listData = response?.list?.map { FAQListData(it) }
                var list: ArrayList<FAQListBaseData>? = null
                // An empty or missing result becomes a single FAQListEmptyData row carrying
                // emptyInfo, so a stored first page always has at least one row.
                if (listData != null && listData.isNotEmpty()) {
                    list = ArrayList(listData)
                } else {
                    list = arrayListOf<FAQListBaseData>(FAQListEmptyData(response?.emptyInfo))
                }

                if (code.isNotEmpty()) {
                    val pageData = viewModel.getPageData(code)
                    pageData?.list = list
                }

                // The first page posts true here, while loadNextPage posts false.
                viewModel.loadingVisible.postValue(true)
            }
        }
    }
}
