/*
 * Holds the state of a snap list paged by hashtag and turns network responses into list changes
 * and one-shot UI events. Each nested observer handles one request kind. RequestListObserver
 * appends or replaces pages and advances pageNumber, the delete, update and favorite observers
 * touch one position in items, and RequestMyInfoObserver refreshes UserInfoManager. Positions are
 * captured when the request is made, so removeItem and the update path bounds-check them rather
 * than failing. The items list is changed in place, so the events below are how the UI learns of
 * each change.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class SnapHashTagListViewModel(application: Application) : BaseViewModel(application) {

    var hashTag: String? = null

    var sortCode: String? = null

    var nextCursor: String? = null
    var tagId: Int = 0
    var bundle: SnapListBundle? = null
    var listResponse: SnapListResponse? = null
    var isLoading: Boolean = false

    var totalCount: Int = 0

    /**
     * Starts as an empty list. Within this class it is only mutated in place and never reassigned.
     */
    val items: MutableLiveData<ArrayList<SnapListItemData>> = MutableLiveData(arrayListOf())

    var isLastPage: Boolean = true

    /**
     * Incremented after each successful load, and decremented on error or failure, but never below
     * 1.
     */
    var pageNumber: Int = 1

    val scrollEvent: MutableLiveData<ListScrollEvent> = MutableLiveData()

    val ownerMenu: ArrayList<FilterResponse> = arrayListOf()
    val reportMenu: ArrayList<FilterResponse> = arrayListOf()

    val tuneOption = SnapListTuneOption()

    val listLoadEvent = SingleLiveEvent<Boolean>()
    val tagClickEvent = SingleLiveEvent<String>()
    val updateEvent = SingleLiveEvent<Any>()

    val itemChangedEvent = SingleLiveEvent<Int>()
    val itemDeletedEvent = SingleLiveEvent<Pair<Int, String>>()

    val blockMessageEvent = SingleLiveEvent<String>()

    val myInfoEvent = SingleLiveEvent<Int>()

    val favoriteEvent = SingleLiveEvent<Int>()

    /**
     * Both popup menus are built once per view model, and each entry pairs a fixed key string with
     * a label from string resources.
     */
    init {
        reportMenu.clear()
        reportMenu.add(FilterResponse("snap_report", appContext.getString(R.string.snap_list_unfold_menu_report)))
        reportMenu.add(FilterResponse("snap_block", appContext.getString(R.string.snap_list_unfold_menu_block)))

        ownerMenu.clear()
        ownerMenu.add(FilterResponse("snap_edit", appContext.getString(R.string.snap_list_unfold_menu_edit)))
        ownerMenu.add(FilterResponse("snap_delete", appContext.getString(R.string.snap_list_unfold_menu_delete)))
    }

    /**
     * Returns true only when position is in the range 0 until items size and the item was removed.
     * It also lowers listResponse.totalCount by one, floored at 0. For example, with size 5,
     * position 5 returns false and changes nothing.
     */
    fun removeItem(position: Int): Boolean {
        if (position >= 0) {
            runCatching {
                if (position < (items.value?.size ?: 0)) {
                    items.value?.removeAt(position)
                    listResponse?.let { listResponse ->
                        listResponse.totalCount = when {
                            listResponse.totalCount > 0 -> {
                                listResponse.totalCount - 1
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Passes the item's tags to SnapListExtensions.highlightMatches to build tagSpannedText from
     * its contents, and the click callback sends the clicked tag to tagClickEvent. A null argument
     * leaves everything unchanged.
     */
    fun updateItemTags(data: SnapListItemData?) {
        data?.let { dt ->
            val addList: ArrayList<String> = arrayListOf()
            dt.data?.tags?.let { tags ->
                addList.addAll(tags)
            }

            // non-breaking spaces keep the text from wrapping at ordinary spaces
            dt.tagSpannedText = SnapListExtensions.highlightMatches(appContext, dt.data?.contents?.replace(" ", "\u00a0"), addList) { tag ->
                tagClickEvent.value = tag
            }
        }
    }

    /**
     * Emits only when status or isTopArrived differs from the last event, so repeated scroll
     * callbacks with the same state do not trigger updateEvent again.
     */
    fun postScrollEvent(status: ListScrollStatus, isTopArrived: Boolean) {
        if (status != scrollEvent.value?.status || isTopArrived != scrollEvent.value?.isTopArrived) {
            scrollEvent.value = ListScrollEvent(status, isTopArrived)
            updateEvent.refreshAsync()
        }
    }

    companion object {
        /**
         * Sets the item's favorite state opposite to isFavorite. True gives favoriteYn "N" and
         * count minus one, and false gives "Y" and count plus one. favoriteEvent is posted even
         * when no item exists at position.
         */
        private fun updateFavorite(model: SnapHashTagListViewModel, isFavorite: Boolean, position: Int) {
            runCatching {
                model.items.value?.getOrNull(position)?.data?.let { item ->
                    item.favoriteYn = if (isFavorite) {
                        "N"
                    } else {
                        "Y"
                    }
                    item.favoriteCount = if (isFavorite) {
                        item.favoriteCount - 1
                    } else {
                        item.favoriteCount + 1
                    }
                }
            }
            model.favoriteEvent.postValue(position)
        }
    }

    /**
     * When clearBeforeLoad is true, the current list is emptied and the response page replaces it;
     * when false, the page is appended.
     */
    class RequestListObserver(private val viewModel: SnapHashTagListViewModel, private val clearBeforeLoad: Boolean) :
        BaseDisposableObserver<SnapListResponse>(viewModel) {
        override fun onSuccess(response: SnapListResponse?) {
            viewModel.apply {
                listResponse = response
                items.value?.let { list ->
                    if (clearBeforeLoad) {
                        list.clear()
                    }
                    val addList: ArrayList<SnapListItemData> = arrayListOf()
                    response?.list?.let { resList ->
                        for (item in resList) {
                            val renewItem = SnapListItemData(item)
                            updateItemTags(renewItem)

                            addList.add(renewItem)
                        }
                    }
                    list.addAll(addList)
                }
                pageNumber++
                totalCount = response?.totalCount ?: 0

                // Paging stops when a page comes back empty or when the loaded count reaches the
                // server total. For example, 40 items loaded with totalCount 40 makes this the
                // last page, and so does an empty list with totalCount 100.
                isLastPage = response?.list.isNullOrEmpty() || (items.value?.size ?: 0) >= (response?.totalCount ?: 0)
                // Carries clearBeforeLoad so the UI can tell a replacement from an append.
                listLoadEvent.postValue(clearBeforeLoad)
            }
        }

        override fun onError(e: Throwable) {
            viewModel.apply {
                pageNumber = if (pageNumber > 1) {
                    pageNumber - 1
                } else {
                    1
                }
            }
            super.onError(e)
        }

        override fun onFailure() {
            viewModel.apply {
                pageNumber = if (pageNumber > 1) {
                    pageNumber - 1
                } else {
                    1
                }
            }
        }
    }

    class RequestListDeleteItemObserver(private val viewModel: SnapHashTagListViewModel, private val position: Int) :
        BaseDisposableObserver<SnapMessageResponse>(viewModel) {
        /**
         * The item is removed and the message posted only when a response body exists and position
         * is still in range. A null msg becomes an empty string.
         */
        override fun onSuccess(response: SnapMessageResponse?) {
            viewModel.apply {
                response?.let { msgResp ->
                    if (removeItem(position)) {
                        itemDeletedEvent.postValue(Pair(position, msgResp.msg ?: ""))
                    }
                }
            }
        }
    }

    class RequestListUpdateItemObserver(private val viewModel: SnapHashTagListViewModel, private val position: Int) :
        BaseDisposableObserver<SnapListItem>(viewModel) {
        /**
         * Replaces the item at position with a newly tagged copy of the result. Null results and
         * out-of-range positions are ignored, and itemChangedEvent fires only after a replacement.
         */
        override fun onSuccess(result: SnapListItem?) {
            viewModel.apply {
                result?.let { listResult ->
                    if (position >= 0) {
                        runCatching {
                            if (position < (items.value?.size ?: 0)) {
                                items.value?.let { list ->
                                    val renewItem = SnapListItemData(listResult)
                                    updateItemTags(renewItem)

                                    list[position] = renewItem
                                }
                                itemChangedEvent.postValue(position)
                            }
                        }
                    }
                }
            }
        }
    }

    class RequestUserBlockObserver(private val viewModel: SnapHashTagListViewModel) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
        override fun onSuccess(response: OneMsgResponse?) {
            viewModel.apply {
                blockMessageEvent.postValue(response?.msg ?: "")
            }
        }
    }

    /**
     * A successful result changes nothing. On error or failure, updateFavorite changes the item's
     * state and count, using the isFavorite value captured when the request was made.
     */
    class RequestListFavoriteItemObserver(private val viewModel: SnapHashTagListViewModel, private val isFavorite: Boolean, private val position: Int) :
        BaseDisposableObserver<Any>(viewModel) {
        override fun onSuccess(result: Any?) {
        }

        override fun onError(e: Throwable) {
            updateFavorite(viewModel, isFavorite, position)
            super.onError(e)
        }

        override fun onFailure() {
            updateFavorite(viewModel, isFavorite, position)
        }
    }

    /**
     * Extends DisposableObserver directly and checks the response code itself. Code 200 saves
     * login info, copies the account fields into UserInfoManager and posts requestCode through
     * myInfoEvent. Any other code, or an error, posts -1 instead.
     */
    class RequestMyInfoObserver(private val viewModel: SnapHashTagListViewModel, private val requestCode: Int) :
        DisposableObserver<BaseResponse<AccountHomeResponse>>() {
        override fun onNext(tResponse: BaseResponse<AccountHomeResponse>) {
            when (tResponse.code) {
                200 -> {
                    ResultCodeManager.saveLoginInfo(viewModel.appContext, tResponse)
                    tResponse.data!!.let {
                        UserInfoManager.apply {
                            customerId = it.customerDefault?.customerId ?: ""
                            name = it.customerDefault?.name ?: ""
                            nickname = it.customerDefault?.nick ?: ""
                            phone = it.customerDefault?.phone ?: ""
                            email = it.customerDefault?.email ?: ""
                            // auth is true only for a positive certification id, and a missing id
                            // counts as 0.
                            auth = (it.customerDefault?.customerCertificationId ?: 0) > 0
                        }

                        viewModel.myInfoEvent.postValue(requestCode)
                    }
                }
                else -> {
                    viewModel.myInfoEvent.postValue(-1)
                }
            }
        }

        override fun onError(e: Throwable) {
            viewModel.myInfoEvent.postValue(-1)
        }

        override fun onComplete() {
        }
    }
}
