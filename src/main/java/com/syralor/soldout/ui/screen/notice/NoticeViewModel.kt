/*
 * Loads the paged notice list through NoticeApi with ApiCoroutine and exposes the rows and the
 * total as StateFlows, with loading and refreshing flags as Compose state. currentPage is shared
 * by every request: each success goes through applyListResponse, which appends or replaces rows
 * and advances the page. Failures leave the list and page as they are and report through the
 * inherited errorEvent or handleError.
 */
package com.syralor.soldout.ui.screen.notice

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.NoticeApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.NoticeListItem
import com.syralor.soldout.domain.model.common.NoticeListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NoticeViewModel(
    application: Application
) : BaseViewModel(application) {

    private val _notices = MutableStateFlow<List<NoticeListItem>>(emptyList())
    val notices: StateFlow<List<NoticeListItem>> = _notices

    /**
     * This holds the totalCount of the last successful response; it is 0 before any load.
     */
    private val _totalPages = MutableStateFlow(0)
    val totalPages: StateFlow<Int> = _totalPages

    /**
     * This is true only while page 1 is loading through fetchList.
     */
    val isLoading = mutableStateOf(false)

    val apiErrorEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Any>()

    val isRefreshing = mutableStateOf(false)
    /**
     * totalPages takes response.totalCount, or 0 when the response is null. Page 1 replaces the
     * list; later pages add their items after the existing ones. For example, page 1 gives
     * [a, b] and page 2 gives [c], so the list is [a, b, c].
     */
    private fun applyListResponse(response: NoticeListResponse?) {
        _totalPages.value = response?.totalCount ?: 0
        // Clearing here first lets the append below act as a replace for page 1.
        if (currentPage == 1) {
            _notices.value = emptyList()
        }
        // Received items go after the items already held
        val current = _notices.value
        _notices.value = current + (response?.list ?: emptyList())
        // The page advances only after a success, so after a failure the next call asks for the
        // same page again.
        currentPage++
        isLoading.value = false
        setRefreshing(false)
    }
    /**
     * This is public, so setting it to 1 before refreshList makes the next success replace the
     * list instead of appending to it.
     */
    var currentPage = 1

    fun fetchList() {
        // For example, with currentPage 3 this sets false, so later pages load without the full
        // loading state.
        isLoading.value = currentPage == 1

        // The request runs on Dispatchers.IO inside viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ApiCoroutine.requestApi(
                function = { ApiService.getRetrofit().create(NoticeApi::class.java).getNoticeList(currentPage) },
                responseCallback = object : ApiCoroutine.ApiStateCallback<NoticeListResponse> {
                    override fun onSuccess(result: BaseResponse<NoticeListResponse>?) {
                        applyListResponse(result?.data)
                    }

                    override fun onFailed(code: Int, result: ErrorData?) {
                        isLoading.value = false
                        setRefreshing(false)
                        // The status code and error body are posted together as one Pair.
                        errorEvent.postValue(Pair(code, result))
                    }

                    override fun onError(e: Throwable) {
                        isLoading.value = false
                        setRefreshing(false)
                        handleError(e)
                    }
                }
            )
        }
    }

    /**
     * This sends the same request as fetchList but never touches isLoading, so only the refresh
     * indicator reflects it. It asks for currentPage, not page 1.
     */
    fun refreshList() {
        viewModelScope.launch(Dispatchers.IO) {
            ApiCoroutine.requestApi(
                function = { ApiService.getRetrofit().create(NoticeApi::class.java).getNoticeList(currentPage) },
                responseCallback = object : ApiCoroutine.ApiStateCallback<NoticeListResponse> {
                    override fun onSuccess(result: BaseResponse<NoticeListResponse>?) {
                        applyListResponse(result?.data)
                    }

                    override fun onFailed(code: Int, result: ErrorData?) {
                        setRefreshing(false)
                        errorEvent.postValue(Pair(code, result))
                    }

                    override fun onError(e: Throwable) {
                        setRefreshing(false)
                        handleError(e)
                    }
                }
            )
        }
    }

    /**
     * Every outcome path in this class calls this with false to end the refresh indicator.
     */
    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

}
