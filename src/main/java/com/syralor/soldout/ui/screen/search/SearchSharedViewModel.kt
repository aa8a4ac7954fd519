/*
 * Holds the search screen state that the activity and its result tabs share: the keyword, loading
 * and paging flags, the regular and preowned filter results, saved tab states and many one-shot
 * SingleLiveEvents. Filter results come in through the two setters, which replace null with an
 * empty result and can fire an event. The selectedFilters getters turn those results into
 * comma-joined names. The companion saves a searched item without needing an instance, and
 * trackNoResults logs a no-results event.
 */
package com.syralor.soldout.ui.screen.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.domain.body.common.SearchSaveItemBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultTabInitializeData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SearchSharedViewModel(application: Application) : BaseViewModel(application) {

    val keyword = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    /** Whether each result tab has loaded its first page (one entry per tab, rebuilt with the tabs). */
    val tabInitializeDataList = MutableLiveData<ArrayList<SearchResultTabInitializeData>>()
    val searchTitle = MutableLiveData<String?>()
    val searchResultCount = MutableLiveData<Any?>()
    val buttonName = MutableLiveData<String>()
    val searchHistory = MutableLiveData<Any?>()
    val listScrollEvent = MutableLiveData<ListScrollEvent>()

    val selectedFilterResult = MutableLiveData<ProductFilterResult>()
    val preownedFilterResult = MutableLiveData<ProductFilterResult>()
    var hasSearched: Boolean = false
    val preownedFilterText = MutableLiveData<String>()

    val editKeyword = MutableLiveData<String?>()

    /**
     * Writes empty results directly, so no filter event fires, and the preowned result loses the
     * SEARCH_RESULT type and the preowned typeGb that init gives it.
     */
    fun resetFilters() {
        selectedFilterResult.value = ProductFilterResult()
        preownedFilterResult.value = ProductFilterResult()
        preownedFilterText.value = ""
    }
    val tabTitle = MutableLiveData<ProductFilterResult?>()

    /**
     * 탭 상태 저장용 (saveTabState()로 갱신)
     */
    var tabStates: HashMap<String?, Parcelable?> = HashMap<String?, Parcelable?>()
    /**
     * Read here only by getCallPathTitle.
     */
    var callPath: String? = null

    /**
     * Four known call paths map to string resources, and null or any other value gives null;
     * trackNoResults then falls back to buttonName.
     */
    fun getCallPathTitle(): String? {
        return when (callPath) {
            "CalledFromHome" -> appContext.getString(R.string.feature_home)
            "CalledFromSnap" -> appContext.getString(R.string.search_login_cta_snap)
            "CalledFromCategoryTrade" -> appContext.getString(R.string.search_login_cta_category_trade)
            "CalledFromCategoryPreowned" -> appContext.getString(R.string.search_login_cta_category_preowned)
            else -> null
        }
    }

    /** A keyword to search (a tapped keyword or word). */
    val openFilterEvent = SingleLiveEvent<String>()
    /** A result tab type to show. */
    val openSortEvent = SingleLiveEvent<String>()

    val scrollToTopEvent = SingleLiveEvent<Any>()
    val resetEvent = SingleLiveEvent<Any>()
    val refreshEvent = SingleLiveEvent<Any>()
    var isInitialLoad: Boolean = true
    
    val selectedFilterEvent = SingleLiveEvent<ProductFilterResult>()
    val preownedFilterEvent = SingleLiveEvent<ProductFilterResult>()
    val preownedResultEvent = SingleLiveEvent<ProductFilterResult>()
    
    /** A link to open (a recently viewed product's). */
    val deepLinkEvent = SingleLiveEvent<String>()
    val searchFilterState = MutableLiveData<Any?>()
    val sortState = MutableLiveData<Any?>()
    val isTouching = MutableLiveData<Boolean>()

    val loadingState = MutableLiveData<Any?>()
    val snapListEvent = SingleLiveEvent<Intent>()
    val snapListBundleEvent = SingleLiveEvent<SnapListBundle>()
    val emptyState = MutableLiveData<Any?>()

    val scrollPosition = MutableLiveData<Any?>()
    val trackingEvent = SingleLiveEvent<Any>()
    val showToastEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<Any>()
    /** The filter screen to open for the goods results. */
    val finishEvent = SingleLiveEvent<Intent>()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * preownedFilterResult and preownedResultEvent, which setPreownedFilterResult reads. Passing
     * false keeps the event from firing during construction.
     */
    init {
        tabInitializeDataList.value = ArrayList()
        isLoading.value = false
        hasMore.value = false
        tabStates = HashMap()
        setPreownedFilterResult(
            ProductFilterResult(type = ProductFilterResult.Type.SEARCH_RESULT, typeGb = "preowned"),
            false
        )
    }

    /**
     * For example, subFilter entries A selected, B unselected and an unnamed one selected give
     * "A". No selected names give an empty string, and a missing result or subFilter gives null.
     * The !! cannot fail because the filter drops null and empty names.
     */
    val selectedFilters: String?
        get() {
            val result = selectedFilterResult.value ?: return null
            return result.subFilter?.filter { v -> v.isSelected == true && !v.name.isNullOrEmpty() }
                ?.joinToString(",") { it.name!! }
        }

    /**
     * Follows the same rule as selectedFilters, applied to the preowned result.
     */
    val preownedSelectedFilters: String?
        get() {
            val preownedResult = preownedFilterResult.value ?: return null
            return preownedResult.subFilter?.filter { v -> v.isSelected == true && !v.name.isNullOrEmpty() }?.joinToString(",") { it.name!! }
        }


    /**
     * 탭 상태 저장
     */
    fun saveTabState(tabType: String, state: Parcelable?) {
        // A later save for the same tab type replaces the earlier state, and a null state is
        // stored as well.
        tabStates.put(tabType, state)
    }

    /**
     * 필터 결과 설정 (null 입력 시 빈 결과로 처리)
     */
    fun setSelectedFilterResult(result: ProductFilterResult?, shouldPostEvent: Boolean) {
        // The value is set at once and the event is posted afterward, so an event observer that
        // reads selectedFilterResult sees the new result.
        val finalResult = result ?: ProductFilterResult()
        selectedFilterResult.value = finalResult
        if (shouldPostEvent) {
            selectedFilterEvent.postValue(finalResult)
        }
    }

    /**
     * 중고 필터 결과 설정 (null 입력 시 빈 결과로 처리)
     */
    fun setPreownedFilterResult(result: ProductFilterResult?, shouldPostEvent: Boolean) {
        // Fires preownedResultEvent, not preownedFilterEvent, and sets the value before posting.
        val finalResult = result ?: ProductFilterResult()
        preownedFilterResult.value = finalResult
        if (shouldPostEvent) {
            preownedResultEvent.postValue(finalResult)
        }
    }

    /** Removes one word from the recent search words kept on the device. */
    fun deleteRecentSearchItem(word: String) {
        // If no list is stored, nothing is written. Otherwise every entry equal to word is dropped
        // and the list is written back, even when nothing matched.
        val words = PreferenceUtils.getStringListPreference(appContext, "RECENT_SEARCH_WORD_LIST_GSON")?.filter { it != word } ?: return
        PreferenceUtils.putStringListPreference(appContext, "RECENT_SEARCH_WORD_LIST_GSON", ArrayList(words))
    }

    fun updateListScroll(status: ListScrollStatus, isTopArrived: Boolean) {
        val current = listScrollEvent.value
        // Emits only on a change: when both status and the top flag match the current event,
        // nothing is set. The first call always emits because current is null.
        if (status == current?.status && isTopArrived == current?.isTopArrived) return
        listScrollEvent.value = ListScrollEvent(status, isTopArrived)
    }

    companion object {

        /**
         * 검색 아이템 저장 요청
         */
        fun requestSaveSearchItem(keyword: String, itemId: String) {
            // The returned Disposable is dropped, so the call can't be cancelled, and every
            // response and error is ignored. Subscribing and observing both run on io, so no main
            // thread is needed.
            val body = SearchSaveItemBody().apply {
                setKeyword(keyword)
                setItemId(itemId)
            }
            ApiService.getRetrofit().create(SearchApi::class.java).saveItemSearch(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<BaseResponse<Any>>() {
                    override fun onNext(t: BaseResponse<Any>) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    fun trackNoResults(resultType: String) {
        // button_name takes the call path title, or buttonName's value when the call path has no
        // title.
        val params = HashMap<String, String?>().apply {
            put("keyword", keyword.getValue())
            put("type", resultType)
            put("button_name", getCallPathTitle() ?: buttonName.getValue())
        }
        // A new TrackingManager is built for each call.
        TrackingManager(appContext)
            .logEventWithParams("SEARCH_keyword_noresults", params)
    }
}
