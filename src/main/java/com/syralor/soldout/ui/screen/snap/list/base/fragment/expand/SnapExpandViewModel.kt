package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.utils.isAtTop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class SnapExpandViewModel(application: Application) : BaseViewModel(application) {
    val scrollEvent = MutableLiveData<ListScrollEvent>()
    val scrollCommand = SingleLiveEvent<Unit>()

    // 마이페이지 조회결과
    val expandResult = SingleLiveEvent<Pair<Int, SnapListItem?>>()

    /**
     * 스크롤 이벤트를 갱신합니다.
     */
    fun updateScrollStatus(status: ListScrollStatus, isTopArrived: Boolean) {
        // An identical status and top flag is dropped, so scrollCommand fires only on a real
        // change.
        if (status == scrollEvent.value?.status && isTopArrived == scrollEvent.value?.isTopArrived) {
            return
        }

        scrollEvent.value = ListScrollEvent(status, isTopArrived)
        scrollCommand.refreshAsync()
    }

    // the list the fragment shows (set in its initView); the scroll requests act on it
    var list: WeakReference<RecyclerView>? = null

    /** Shows [position] at the top of the list; [done] hears whether the row was there to show. */
    fun scrollToPosition(position: Int, done: ((Boolean) -> Unit)? = null) {
        val rv = list?.get()
        val layoutManager = rv?.layoutManager as? LinearLayoutManager
        if (rv == null || layoutManager == null || position < 0 || position >= (rv.adapter?.itemCount ?: 0)) {
            done?.invoke(false)
            return
        }
        layoutManager.scrollToPositionWithOffset(position, 0)
        rv.post {
            updateScrollStatus(ListScrollStatus.NONE, rv.isAtTop())
            done?.invoke(true)
        }
    }

    // the row chosen in the collapse list, shown first
    fun expandSelectedPosition(position: Int) = scrollToPosition(position)

    // the signed-in member's info, then the options of the row (expandResult)
    fun requestMyPage(position: Int, item: SnapListItem) {
        ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(MyInfoObserver(this, position, item)).also { addDisposable("requestMyPage", it) }
    }
}
