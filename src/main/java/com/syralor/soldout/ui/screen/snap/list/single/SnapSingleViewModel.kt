/*
 * Holds the state of a single snap detail screen and starts its network calls. Every snap request
 * sends selectedSnapId and sourceName and subscribes on the IO scheduler. Results are delivered on
 * the main thread to a matching observer, and the subscription is registered under a name. Those
 * observers write results back into the LiveData fields here. voteYes and voteNo change the loaded
 * item's favorite state in place.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapListFavoriteBody
import com.syralor.soldout.domain.body.snap.SnapUserBlockBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData

class SnapSingleViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be set before any request, because it is sent as-is, even when null.
     */
    var selectedSnapId: String? = null
    /**
     * ownerOptions hold edit and delete, and otherOptions hold report and block. Both are filled
     * once in init.
     */
    val ownerOptions = ArrayList<FilterResponse>()
    val otherOptions = ArrayList<FilterResponse>()
    /**
     * RequestInfoObserver replaces the whole value, while updateVote changes the current value in
     * place without notifying observers.
     */
    val itemData = MutableLiveData<SnapListItemData>()
    val infoLoaded = SingleLiveEvent<Any>()
    val blockMessage = SingleLiveEvent<String>()
    val deleteMessage = SingleLiveEvent<String>()
    val favoriteChanged = SingleLiveEvent<Any>()
    val yesNoChanged = SingleLiveEvent<Boolean>()
    val myInfoLoaded = SingleLiveEvent<Boolean>()
    val tagChanged = SingleLiveEvent<String>()
    var sourceName: String = "SOLDOUT"
    /**
     * Set by the activity listener after a successful edit result.
     */
    var edited: Boolean = false

    init {
        otherOptions.clear()
        otherOptions.add(FilterResponse("snap_report", appContext.getString(R.string.txt_report)))
        otherOptions.add(FilterResponse("snap_block", appContext.getString(R.string.txt_block)))
        ownerOptions.clear()
        ownerOptions.add(FilterResponse("snap_edit", appContext.getString(R.string.txt_edit)))
        ownerOptions.add(FilterResponse("snap_delete", appContext.getString(R.string.txt_delete)))
    }

    /**
     * Negative counts are clamped: voteNo on a count of 0 computes -1 and stores 0. Does nothing
     * when no item is loaded.
     */
    fun updateVote(count: Int, yn: String?) {
        itemData.value?.data?.favoriteYn = yn
        itemData.value?.data?.favoriteCount = if (count < 0) { 0 } else { count }
    }

    /**
     * A getter, so each use calls Retrofit's create again.
     */
    private val api get() = ApiService.getRetrofit().create(SnapListApi::class.java)

    /** 스냅 상세 조회 */
    fun requestInfo() {
        api.fetchSnap(selectedSnapId, sourceName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestInfoObserver(this)).also { addDisposable("requestInfo", it) }
    }

    /**
     * Fetches the current account through AccountApi rather than the snap API.
     * RequestMyInfoObserver fills UserInfoManager from the reply.
     */
    fun requestMyInfo() {
        ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(RequestMyInfoObserver(this)).also { addDisposable("requestMyInfo", it) }
    }

    fun setFavorite() {
        api.addSnapFavorite(SnapListFavoriteBody(selectedSnapId, sourceName)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(SetFavoriteObserver(this)).also { addDisposable("setFavorite", it) }
    }

    fun deleteFavorite() {
        api.deleteSnapFavorite(selectedSnapId, sourceName).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(DeleteFavoriteObserver(this)).also { addDisposable("deleteFavorite", it) }
    }

    fun requestDelete() {
        api.deleteSnap(selectedSnapId, sourceName).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(RequestDeleteObserver(this)).also { addDisposable("requestDelete", it) }
    }

    /** 작성자 차단 */
    fun requestUserBlock() {
        val body = SnapUserBlockBody().apply {
            // The writer's customer id comes from the loaded item, so it is null until requestInfo
            // has posted data.
            setCustomerId(itemData.value?.data?.writer?.customerId)
            setSnapId(selectedSnapId)
            setSourceType(sourceName)
        }
        api.blockSnapCustomer(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(UserBlockObserver(this)).also { addDisposable("requestUserBlock", it) }
    }

    companion object {
        /**
         * Adds one to the loaded count (0 if nothing is loaded), marks the item Y and posts false
         * to yesNoChanged.
         */
        @JvmStatic fun voteYes(source: SnapSingleViewModel) {
            source.let {
                it.updateVote(it.itemData.value?.data?.let { item -> item.favoriteCount + 1 } ?: 0, "Y")
                it.yesNoChanged.postValue(false)
            }
        }
        /**
         * The opposite of voteYes: subtracts one, marks the item N and posts true. updateVote
         * keeps the count from going below 0.
         */
        @JvmStatic fun voteNo(source: SnapSingleViewModel) {
            source.let {
                it.updateVote(it.itemData.value?.data?.let { item -> item.favoriteCount - 1 }  ?: 0, "N")
                it.yesNoChanged.postValue(true)
            }
        }
    }
}
