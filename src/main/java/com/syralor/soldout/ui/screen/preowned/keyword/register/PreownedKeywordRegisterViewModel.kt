/*
 * Holds the keyword register screen state: the row list the adapter shows, the registered and
 * maximum counts, and the typed keyword. Each request method runs a Retrofit call on the IO
 * scheduler, hands the result to its own observer and keeps that observer under a fixed key with
 * addDisposable. Those observers change keywordItems and the counts, then notify the screen
 * through the live data fields. Registering can pass through requestPushAgreement, and both paths
 * end in addKeywordItem.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PreownedApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.body.preowned.PreownedKeywordRegisterBody
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.domain.model.preowned.PreownedKeywordListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterBaseData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData
import io.reactivex.schedulers.Schedulers

class PreownedKeywordRegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Maximum keyword count from the list response; 0 or less picks the count-only summary text
     * and keeps adding disabled.
     */
    var totalCount = 0
    var selectedCount = 0
    /**
     * Set by addKeywordItem; RequestRegisterObserver offers push agreement only while this is
     * still false.
     */
    var hasChanges = false

    val summaryText = MutableLiveData<String>()

    /**
     * After a list load the order is keyword rows, then description rows, then one bottom row;
     * added keywords go in at index 0.
     */
    val keywordItems = ArrayList<PreownedKeywordRegisterBaseData>()

    /** The keyword typed in the search field. */
    val listStatus = MutableLiveData<String>()
    val canAddMore = MutableLiveData<Boolean>()

    val listLoaded = SingleLiveEvent<Any>()
    val itemDeleted = SingleLiveEvent<Any>()
    val pushAgreementRequested = SingleLiveEvent<Pair<String?, PreownedKeywordItem>>()
    val itemAdded = SingleLiveEvent<Pair<Int, String?>>()

    init {
        canAddMore.value = false
    }

    /**
     * The first description row gets a top margin because a keyword row now comes before it. Its
     * index is found after the insert, so with one earlier keyword it is 2; with no description
     * row, -1 is posted along with msg.
     */
    fun addKeywordItem(item: PreownedKeywordItem, msg: String?) {
        hasChanges = true
        keywordItems.add(0, PreownedKeywordRegisterItemData(item))
        // view type 2 marks a description row
        val descriptionIndex = keywordItems.withIndex().find { it.value.viewType == 2 }?.index ?: -1
        if (descriptionIndex != -1) {
            (keywordItems[descriptionIndex] as? PreownedKeywordRegisterDescriptionData)?.topMargin = appContext.resources.getDimensionPixelSize(R.dimen.h20dp)
        }
        selectedCount += 1
        updateSummary()
        itemAdded.postValue(Pair(descriptionIndex, msg))
    }

    /**
     * Adding stays enabled only while selectedCount < totalCount, e.g. 3 of 5 gives true and 5 of
     * 5 false; postValue lets the IO-thread observers call this.
     */
    fun updateSummary() {
        canAddMore.postValue(selectedCount < totalCount)
        summaryText.postValue(if (totalCount <= 0) appContext.resources.getString(R.string.msg_preowned_register_title_limit, selectedCount) else appContext.resources.getString(R.string.msg_preowned_register_title, selectedCount, totalCount))
    }

    fun requestList() {
        val observer = RequestListObserver(this)
        api().getKeywordList().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("list", observer)
    }

    /** Registers the typed keyword (trimmed). */
    fun requestRegister() {
        val body = PreownedKeywordRegisterBody().apply { setKeyword(listStatus.value?.trim()) }
        val observer = RequestRegisterObserver(this)
        api().registerKeyword(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("register", observer)
    }

    fun requestDeleteItem(id: Int) {
        val observer = RequestDeleteItemObserver(this, id)
        api().deleteKeyword(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("delete", observer)
    }

    /** Turns on the push setting [key] the register response named, then adds [item] either way. */
    fun requestPushAgreement(key: String, item: PreownedKeywordItem) {
        val body = PushChangeSettingBody(null, arrayListOf(PushChangeSettingItem(key, 1)))
        val observer = RequestPushAgreementObserver(this, item)
        ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("push", observer)
    }

    private fun api(): PreownedApi = ApiService.getRetrofit().create(PreownedApi::class.java)

    companion object {
        // Counts entries with a non-empty keyword and a positive id, the same filter
        // RequestListObserver uses for rows, so selectedCount matches the keyword rows shown; a
        // null response or list gives 0.
        fun countValidKeywords(response: PreownedKeywordListResponse?): Int {
            return response?.list?.fold(0) { count, item -> if (item.keyword?.isNotEmpty() == true && item.id > 0) count + 1 else count } ?: 0
        }
    }
}
