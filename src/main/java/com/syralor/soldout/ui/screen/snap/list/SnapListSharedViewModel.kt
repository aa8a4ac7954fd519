/*
 * Keeps the state that the snap list screens share: the rows in itemsLiveData, the page, the sort,
 * the product filter and the one-shot events. requestMetaData fills the banner and tag lists in
 * place. requestList or requestMyList sends buildRequestBody, and applyListResponse clears the
 * rows on page 1 and appends what buildList makes from the reply. Rows change in place, so screens
 * learn of changes through events such as refreshDoneEvent. Row helpers and observers take a
 * position that counts snap rows only, and turn it into a row index by adding the number of other
 * rows.
 */
package com.syralor.soldout.ui.screen.snap.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.body.snap.SnapListFavoriteBody
import com.syralor.soldout.domain.body.snap.SnapUserBlockBody
import com.syralor.soldout.domain.body.snap.SnapListItemViewBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.domain.model.snap.ProductForSnapList
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListItemNext
import com.syralor.soldout.domain.model.snap.SnapListMetaDataResponse
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.ui.base.BackgroundDisposableObserver
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * Each BaseDisposableObserver built below is handed this ViewModel. appContext supplies the
 * strings and preferences used here.
 */
class SnapListSharedViewModel(application: Application) : BaseViewModel(application) {

    /* --------------------------------------------------------------------------
     * region {#} LiveData
     * -------------------------------------------------------------------------- */
    val listType = MutableLiveData<Int>()
    /**
     * Supplies itemId, brandId and modelNo to every list request; while it is unset, all three are
     * sent as null.
     */
    val productLiveData = MutableLiveData<ProductForSnapList>()
    /**
     * Holds header, empty and snap rows together. Replies clear and fill the held ArrayList rather
     * than setting a new one, so observers of this LiveData are not told and the events below
     * carry each change.
     */
    val itemsLiveData = MutableLiveData<ArrayList<SnapListBaseData>>()
    /**
     * "POPULAR" selects the popular flag of the sorting row and any other value counts as newest;
     * a null or empty value is sent as "NEWEST".
     */
    val sortingLiveData = MutableLiveData<String>()
    /**
     * Filled in place by requestMetaData. When non-empty, it adds a banner row on page 1 of
     * listType 1 and sets isBannerExisted on the empty row.
     */
    val bannersLiveData = MutableLiveData<ArrayList<Any>>()
    /**
     * Filled in place by requestMetaData with only the tags whose text is non-empty; it feeds the
     * tags row of page 1.
     */
    val recommendationTagsLiveData = MutableLiveData<ArrayList<Any>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * A kept reply. While it holds a non-empty list, requestList on page 1 builds the rows from it
     * and sends no request.
     */
    val responseLiveData = MutableLiveData<SnapListResponse>()
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    /* --------------------------------------------------------------------------
     * region {#} Common
     * -------------------------------------------------------------------------- */
    var selectedPosition = 0
    var isLoading = false
    /**
     * Menu entries edit and delete, each a key paired with its shown title; filled in init.
     */
    val ownerFilters: ArrayList<FilterResponse> = arrayListOf()
    /**
     * Menu entries report and block, in the same key and title form; filled in init.
     */
    val reportFilters: ArrayList<FilterResponse> = arrayListOf()
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    /* --------------------------------------------------------------------------
     * region {#} Pagination
     * -------------------------------------------------------------------------- */
    var page = 1
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    /* --------------------------------------------------------------------------
     * region {#} Filters
     * -------------------------------------------------------------------------- */
    val tuneOption = SnapListTuneOption()
    /* endregion */

    /* --------------------------------------------------------------------------
     * region {#} Events
     * -------------------------------------------------------------------------- */
    val refreshDoneEvent = SingleLiveEvent<Boolean>()
    val hideLoadingEvent = SingleLiveEvent<Any>()
    val dismissEvent = SingleLiveEvent<Any>()
    val showEvent = SingleLiveEvent<Any>()
    val openEvent = SingleLiveEvent<Any>()
    val selectEvent = SingleLiveEvent<Any>()
    val clickEvent = SingleLiveEvent<Any>()
    /**
     * Receives the snap-only position after a favorite request succeeds; that path changes no row
     * data.
     */
    val favoriteEvent = SingleLiveEvent<Any>()
    /**
     * Receives the snap-only position after applyFavoriteYes or applyFavoriteNo has changed a row.
     */
    val itemChangedEvent = SingleLiveEvent<Int>()
    /**
     * Receives the snap-only position when a delete fails; the row stays in itemsLiveData.
     */
    val deleteStartEvent = SingleLiveEvent<Any>()
    /**
     * Carries the message of a successful delete, or an empty string when the reply has none.
     */
    val deleteMessageEvent = SingleLiveEvent<String>()
    val blockMessageEvent = SingleLiveEvent<String>()
    /**
     * Unlike the one-shot events here, this is plain LiveData, so it keeps the last position
     * requestItem refreshed and gives it to each new observer.
     */
    val itemUpdatedEvent = MutableLiveData<Int>()
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    val scrollEvent = SingleLiveEvent<Any>()
    val moveEvent = SingleLiveEvent<Any>()

    val changeEvent = SingleLiveEvent<Any>()
    val resetEvent = SingleLiveEvent<Any>()
    val closeEvent = SingleLiveEvent<Any>()
    val reloadEvent = SingleLiveEvent<Any>()


    /* region {#} Events between the list screens (activity, collapse list, expand list) */
    val refreshAllEvent = SingleLiveEvent<Any>()
    val backStackPoppedEvent = SingleLiveEvent<Any>()
    val collapseReselectEvent = SingleLiveEvent<Any>()
    val expandReselectEvent = SingleLiveEvent<Any>()
    // refreshDoneEvent handed on to the list shown (true: page 1)
    val collapseRefreshDoneEvent = SingleLiveEvent<Boolean>()
    val expandRefreshDoneEvent = SingleLiveEvent<Boolean>()
    val showExpandEvent = SingleLiveEvent<Any>()
    // the row a sign-in is asked for (-1: none)
    val signInRequestEvent = SingleLiveEvent<Int>()
    val editSnapEvent = SingleLiveEvent<Pair<Int, SnapListItem>>()
    // a deep link to follow, or empty for the register screen
    val registerSnapEvent = SingleLiveEvent<String>()
    val itemRefreshEvent = SingleLiveEvent<Int>()
    val primaryListRefreshEvent = SingleLiveEvent<Any>()
    val secondaryListRefreshEvent = SingleLiveEvent<Any>()
    // set while a shown list runs ahead of itemsLiveData (a delete in flight)
    var frozenData = false
    var scrollPosition = 0
    // the main list's collapsed tab bar taps post it; nothing in the build observes it
    val event_refreshStop = SingleLiveEvent<Any>()
    /* endregion */

    // dataset
    var totalCount = 0
    /**
     * Called with the key of a tag tapped in a snap's text. The lambda reads this property at tap
     * time, so setting it after rows are built still takes effect.
     */
    var onTagSelected: ((String) -> Unit)? = null
    /**
     * Holds the metadata subscription, the one subscription this class adds here; it is cleared in
     * onCleared.
     */
    private val disposables = CompositeDisposable()


    /* --------------------------------------------------------------------------
     * region {#} Init…
     * -------------------------------------------------------------------------- */
    init {
        // Gives every LiveData a value so the null-safe calls below find one. The ArrayLists set
        // here are the instances that later code fills in place.
        listType.value = 0
        sortingLiveData.value = "NEWEST"
        bannersLiveData.value = arrayListOf()
        recommendationTagsLiveData.value = arrayListOf()
        itemsLiveData.value = arrayListOf()
        loadingLiveData.value = false

        page = 1
        totalCount = 0

        // initialize the context menu items
        reportFilters.clear()
        // The key is what a menu tap reports; the title comes from string resources.
        reportFilters.add(FilterResponse("snap_report", appContext.getString(R.string.snaps_title_report)))
        reportFilters.add(FilterResponse("snap_block", appContext.getString(R.string.snap_user_title_block)))

        ownerFilters.clear()
        ownerFilters.add(FilterResponse("snap_edit", appContext.getString(R.string.snaps_title_edit)))
        ownerFilters.add(FilterResponse("snap_delete", appContext.getString(R.string.snaps_title_delete)))
    }
    /* endregion */


    /* --------------------------------------------------------------------------
     * region {#} Request builder
     * -------------------------------------------------------------------------- */
    fun buildRequestBody(): SnapListBody {
        // Builds the body for the page held in page, so page must already be moved to the wanted
        // page before requestList or requestMyList runs.
        val req = SnapListBody()
        // from the second page on, the request continues after the last snap item in the list
        val nextInfo: SnapListItemNext? = if (page > 1 && !itemsLiveData.value.isNullOrEmpty()) {
            // Takes data.next from the last row of viewType 3. If that row is not a
            // SnapListItemData or has no data, next is null and the request carries no
            // continuation.
            itemsLiveData.value?.filter { it.viewType == 3 }
                ?.findLast { it.viewType == 3 }
                ?.let { it as? SnapListItemData }
                ?.data
                ?.next
        } else {
            null
        }
        req.setNextObj(nextInfo)
        req.setSortType(sortingLiveData.value.takeIf { !it.isNullOrEmpty() } ?: "NEWEST")
        req.setItemId(productLiveData.value?.itemId)
        req.setBrandId(productLiveData.value?.brandId)
        req.setModelNo(productLiveData.value?.modelNo)
        return req
    }

    /**
     * Turns one reply into rows without touching itemsLiveData; the caller decides whether they
     * replace or extend the list. For example, listType 1, page 1, banners and tags present and
     * three snaps give banner, tags, sorting and three snap rows.
     */
    fun buildList(data: SnapListResponse?, currentPage: Int): ArrayList<SnapListBaseData> {
        val list = arrayListOf<SnapListBaseData>()

        // A null reply yields no rows at all, because the empty row below also needs a title or
        // message.
        if (data != null) {
            // Header rows go only on the first page of listType 1; other pages and list types
            // begin directly with snap rows.
            if (listType.value == 1 && currentPage == 1) {
                if (!bannersLiveData.value.isNullOrEmpty()) {
                    list.add(SnapListBannerData().apply { this.data = bannersLiveData.value })
                }
                if (!recommendationTagsLiveData.value.isNullOrEmpty()) {
                    list.add(SnapListRecommendationTagsData().apply { this.data = recommendationTagsLiveData.value })
                }
                val sorting = SnapListSortingData()
                // Exactly one flag is 1: "POPULAR" sets isMostPopular, and any other value, null
                // included, sets isNewest.
                sorting.isNewest = if (sortingLiveData.value != "POPULAR") 1 else 0
                sorting.isMostPopular = if (sortingLiveData.value == "POPULAR") 1 else 0
                list.add(sorting)
            }

            data.list?.forEach {
                val item = SnapListItemData().apply {
                    // Null tags are dropped before highlighting.
                    val temp = it.tags?.filterNotNull()?.let { it1 -> ArrayList(it1) }
                    // Spaces in the text become no-break spaces (U+00A0), so lines do not wrap at
                    // them. Tapping a highlighted tag hands its key to onTagSelected.
                    tagSpannedText = SnapListExtensions.highlightMatches(
                        appContext,
                        contentText = it.contents?.replace(" ", "\u00A0"),
                        tagList = temp,
                    ) { clickedKey ->
                        onTagSelected?.invoke(clickedKey)
                    }
                }
                // The row keeps the reply item itself; requestItem and the favorite helpers later
                // change or replace it in place.
                item.data = it
                list.add(item)
            }
        }

        // Adds an empty row only on page 1, when the reply has no snaps but has a title or
        // message. An empty later page adds nothing.
        if (currentPage == 1 && data?.list.isNullOrEmpty() &&
                        (!data?.title.isNullOrEmpty() ||
                        !data?.message.isNullOrEmpty())) {
            list.add(SnapListEmptyData().apply {
                emptyTitle = data?.title
                emptyMsg = data?.message
                emptyButtonName = data?.btnName
                emptyDeepLink = data?.deepLink
                isBannerExisted = !bannersLiveData.value.isNullOrEmpty()
            })
        }

        return list
    }
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    /* --------------------------------------------------------------------------
     * region {#} HTTP requests
     * -------------------------------------------------------------------------- */
    fun requestMetaData() {
        // Fetches the "snap" metadata and handles the reply on an io thread too, which is why
        // LiveData updates here use postValue.
        val apiService: SnapListApi = ApiService.getRetrofit().create(SnapListApi::class.java)
        val req = apiService.fetchSnapMetadata("snap")
        disposables.add(req.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(object : DisposableObserver<BaseResponse<SnapListMetaDataResponse>>() {
            override fun onNext(response: BaseResponse<SnapListMetaDataResponse>) {
                // Only code 200 changes state. Any other code leaves banners, tags and
                // loadingLiveData as they were, but still fires hideLoadingEvent below.
                if (response.code == 200) {
                    ResultCodeManager.saveLoginInfo(appContext, response)

                    // Clears and refills the list held by bannersLiveData rather than replacing
                    // it, so no observer of it is notified.
                    val s = bannersLiveData.value
                    s?.clear()
                    s?.addAll(response.data?.snap?.banners ?: arrayListOf<Any>())
                    loadingLiveData.postValue(false)

                    recommendationTagsLiveData.let {
                        // Copies the tags into a new ArrayList, reading a missing list as empty;
                        // tags with null or empty text are then dropped.
                        val tmp = ArrayList<SnapListRecommendationTag>(response.data?.snap?.recommendationTags ?: arrayListOf())
                        tmp.let { it1 ->
                            val filteredList =
                                it1.filter { tag -> !tag.tag.isNullOrEmpty() }
                            with(it.value) { this?.clear(); this?.addAll(filteredList) }
                        }
                    }
                }
                // Fires after every reply, whatever its code, and on error, to signal that
                // metadata handling has ended.
                hideLoadingEvent.refreshAsync()
            }

            override fun onError(e: Throwable) {
                hideLoadingEvent.refreshAsync()
            }

            override fun onComplete() {}
        }))
    }

    /**
     * Disposes the tracked metadata subscription before handing on to BaseViewModel.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Reloads one snap and puts its data into the existing row; position counts snap rows only.
     * Callbacks run on an io thread.
     */
    fun requestItem(position: Int, snapId: String?, sourceType: String?) {
        val req = (ApiService.getRetrofit().create(SnapListApi::class.java) as SnapListApi).fetchSnap(snapId, sourceType)
        req.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(object : BaseDisposableObserver<SnapListItem?>(this@SnapListSharedViewModel) {
            override fun onSuccess(response: SnapListItem?) {
                // the position counts snap items only; skip the header rows before them
                var index = position
                // Adds the number of rows whose viewType is neither 3 nor 99. For example, banner,
                // tags and sorting rows followed by snaps turn position 2 into index 5.
                itemsLiveData.value?.let {  ArrayList<SnapListBaseData>().let { filteredIntermediateList -> itemsLiveData.value?.forEach { baseData ->
                    if (baseData.viewType != 3 &&
                        baseData.viewType != 99) {
                        filteredIntermediateList.add(baseData) } };
                    filteredIntermediateList.count() } }?.let {
                    index += it
                }

                // The index must lie inside the list. A row that is not a SnapListItemData is left
                // unchanged.
                itemsLiveData.value?.get(index)?.let { currentItem ->
                    if (currentItem is SnapListItemData) {
                        currentItem.let {
                            if (response != null) {
                                val temp = response.tags?.filterNotNull()?.let { it1 -> ArrayList(it1) }
                                it.tagSpannedText = SnapListExtensions.highlightMatches(
                                    appContext,
                                    response.contents?.replace(" ", "\u00A0"),
                                    temp,
                                ) { clickedKey ->
                                    onTagSelected?.invoke(clickedKey)
                                }
                            }
                        }
                        // Runs even when response is null, which empties the row's data while its
                        // old highlighted text stays.
                        currentItem.data = response
                    }
                }
                // Posts the snap-only position, not the row index, so the observer must map it the
                // same way.
                itemUpdatedEvent.postValue(position)
            }
        })
    }

    fun requestItemViewed(item: SnapListItem) {
        // Records a view only when the user is signed in and the snap's writer is not the current
        // user; the reply is ignored.
        if (PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")) {
            if (item.writer?.loginId != UserInfoManager.loginId) {
                val data = SnapListItemViewBody()
                data.setSnapId(item.id)
                data.setSourceType(item.srcType)

                val req = (ApiService.getRetrofit().create(SnapListApi::class.java) as SnapListApi).recordSnapView(data)
                req.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(object : BackgroundDisposableObserver<Any>(this@SnapListSharedViewModel) {
                })
            }
        }
    }

    /**
     * When page is 1 and the kept reply holds snaps, rebuilds the rows from that reply and sends
     * nothing. Each such call reuses the reply as long as responseLiveData stays set.
     */
    fun requestList() {
        responseLiveData.value?.takeIf {
            page == 1 && !it.list.isNullOrEmpty()
        }?.let {
            // Does the same as applyListResponse does for page 1, but on the calling thread.
            totalCount = it.totalCount
            itemsLiveData.value?.clear()
            itemsLiveData.value?.addAll(buildList(it, 1))
            refreshDoneEvent.postValue(true)
            return
        }
        val req = (ApiService.getRetrofit().create(SnapListApi::class.java) as SnapListApi).fetchSnaps(buildRequestBody())
        // Observes on the main thread, so applyListResponse changes the rows there.
        req.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseDisposableObserver<SnapListResponse?>(this@SnapListSharedViewModel) {
            override fun onSuccess(response: SnapListResponse?) {
                applyListResponse(this@SnapListSharedViewModel, response)
            }

            override fun onFailure() {
                // Moves page back one, never below 1, so the next request asks for the same page
                // again: 3 becomes 2, and 2 or 1 become 1.
                page = (page - 1).takeIf { it > 1 } ?: 1
            }

            override fun onError(e: Throwable) {
                page = (page - 1).takeIf { it > 1 } ?: 1
                super.onError(e)
            }
        })
    }

    /**
     * Follows the same flow as requestList through fetchMySnaps, without the kept-reply shortcut.
     */
    fun requestMyList() {
        val req = (ApiService.getRetrofit().create(SnapListApi::class.java) as SnapListApi).fetchMySnaps(buildRequestBody())
        req.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseDisposableObserver<SnapListResponse?>(this@SnapListSharedViewModel) {
            override fun onSuccess(response: SnapListResponse?) {
                applyListResponse(this@SnapListSharedViewModel, response)
            }

            override fun onFailure() {
                page = (page - 1).takeIf { it > 1 } ?: 1
            }

            override fun onError(e: Throwable) {
                page = (page - 1).takeIf { it > 1 } ?: 1
                super.onError(e)
            }
        })
    }

    /**
     * isFavorite is the new state. True adds the favorite, and its failure calls applyFavoriteNo;
     * false removes it, and its failure calls applyFavoriteYes. position counts snap rows only.
     */
    fun requestFavoriteStatus(isFavorite: Boolean, position: Int, item: SnapListItem) {
        val api = ApiService.getRetrofit().create(SnapListApi::class.java)
        if (isFavorite) {
            api.addSnapFavorite(SnapListFavoriteBody(item.id, item.srcType)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(FavoriteOnObserver(this, position))
        } else {
            api.deleteSnapFavorite(item.id, item.srcType).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(FavoriteOffObserver(this, position))
        }
    }

    fun requestDelete(position: Int, item: SnapListItem) {
        // Raised before the request; SnapDeleteObserver lowers it on no path. The row is removed
        // only on success.
        frozenData = true
        ApiService.getRetrofit().create(SnapListApi::class.java).deleteSnap(item.id, item.srcType)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(SnapDeleteObserver(this, position))
    }

    fun requestBlockUser(item: SnapListItem) {
        // Sends the writer's customer id, null when there is no writer, with the snap id and
        // source type. The reply message goes to blockMessageEvent.
        val body = SnapUserBlockBody().apply { setCustomerId(item.writer?.customerId); setSnapId(item.id); setSourceType(item.srcType) }
        ApiService.getRetrofit().create(SnapListApi::class.java).blockSnapCustomer(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(UserBlockObserver(this))
    }

    /**
     * Resets the image position of every snap row to 0; the safe cast skips every other row.
     */
    fun resetItemStates() {
        itemsLiveData.value?.forEach {
            (it as? SnapListItemData)?.currentImagePosition = 0
        }
    }
    /* --------------------------------------------------------------------------
     * endregion
     * -------------------------------------------------------------------------- */

    companion object {
        /**
         * Marks the row at the snap-only position as favorite and adds one to its count, so 4
         * becomes 5, then posts position on itemChangedEvent. It maps the index as requestItem
         * does; a row of another type is left unchanged and nothing is posted.
         */
        fun applyFavoriteYes(viewModel: SnapListSharedViewModel, position: Int) {
            var index2 = position
            viewModel.itemsLiveData.value?.let {  ArrayList<SnapListBaseData>().let { filteredIntermediateList -> viewModel.itemsLiveData.value?.forEach { baseData ->
                if (baseData.viewType != 3 &&
                    baseData.viewType != 99) {
                    filteredIntermediateList.add(baseData) } };
                filteredIntermediateList.count() } }?.let {
                index2 += it
            }
            if (viewModel.itemsLiveData.value?.get(index2) is SnapListItemData) {
                val item = viewModel.itemsLiveData.value?.get(index2) as SnapListItemData
                item.data?.favoriteYn = "Y"
                item.data?.let {
                    it.favoriteCount = it.favoriteCount + 1
                }
                viewModel.itemChangedEvent.postValue(position)
            }
        }

        /**
         * Works like applyFavoriteYes in reverse: it sets favoriteYn to "N" and takes one from the
         * count, so 5 becomes 4.
         */
        fun applyFavoriteNo(viewModel: SnapListSharedViewModel, position: Int) {
            var index2 = position
            viewModel.itemsLiveData.value?.let {  ArrayList<SnapListBaseData>().let { filteredIntermediateList -> viewModel.itemsLiveData.value?.forEach { baseData ->
                if (baseData.viewType != 3 &&
                    baseData.viewType != 99) {
                    filteredIntermediateList.add(baseData) } };
                filteredIntermediateList.count() } }?.let {
                index2 += it
            }
            if (viewModel.itemsLiveData.value?.get(index2) is SnapListItemData) {
                (viewModel.itemsLiveData.value?.get(index2) as SnapListItemData).data?.favoriteYn = "N"
                viewModel.itemsLiveData.value?.get(index2).let { it as? SnapListItemData }?.data?.let {
                    it.favoriteCount = it.favoriteCount - 1
                }
                viewModel.itemChangedEvent.postValue(position)
            }
        }

        /**
         * Page 1 replaces all rows and later pages append. totalCount becomes the reply's count,
         * or 0 for a null reply, and refreshDoneEvent carries true only for page 1.
         */
        fun applyListResponse(viewModel: SnapListSharedViewModel, response: SnapListResponse?) {
            viewModel.totalCount = response?.totalCount ?: 0
            viewModel.itemsLiveData.let {
                if (viewModel.page == 1) {
                    viewModel.itemsLiveData.value?.clear()
                }
                // buildList also reads page, so header rows appear only when page is 1.
                it.value?.addAll(viewModel.buildList(response, viewModel.page))
                viewModel.refreshDoneEvent.postValue(viewModel.page == 1)
            }
        }
    }
}
