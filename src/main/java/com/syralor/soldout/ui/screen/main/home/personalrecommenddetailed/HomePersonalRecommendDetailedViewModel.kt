/*
 * Holds the state of the detailed personal-recommendation screen and starts its network requests.
 * Each request is built with Retrofit, run and observed on RxJava io threads, and registered with
 * addDisposable under a name. A dedicated observer class then writes the result back into the
 * internal flows and Compose states here. Screen data lives in StateFlows, busy flags in Compose
 * states, and one-shot UI actions in SingleLiveEvents and a SharedFlow.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import com.syralor.soldout.domain.model.common.BadgeItemResponse
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomePersonalRecommendDetailedViewModel(application: Application) : BaseViewModel(application) {

    var selectedTitle: String? = null

    var isRefreshing = false

    val areaNameState = MutableStateFlow<String?>(null)
    val areaName: StateFlow<String?> = areaNameState

    val titleState = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = titleState

    /**
     * This is internal so the observers in this module can replace the list; the screen only reads
     * items.
     */
    internal val _items = MutableStateFlow<List<HomePersonalRecommendListItem>>(emptyList())
    val items: StateFlow<List<HomePersonalRecommendListItem>> = _items

    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    private val scrollTopEvents = MutableSharedFlow<Unit>()
    val scrollTopFlow: SharedFlow<Unit> = scrollTopEvents.asSharedFlow()

    /**
     * fetchList sets this to true, and FetchListObserver sets it back to false on success, failure
     * and error.
     */
    val loadingState = mutableStateOf(false)
    /**
     * This is set true before a favorite or push-setting request, and the matching observer clears
     * it on success.
     */
    val updating = mutableStateOf(false)
    fun setUpdating(isUpdating: Boolean) {
        updating.value = isUpdating
    }
    val suppressMessage = mutableStateOf(false)

    val showDialogEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<HomePersonalRecommendListItem>()
    val refreshEvent = SingleLiveEvent<Pair<Int, HomePersonalRecommendListItem>>()
    val pushSettingChangedEvent = SingleLiveEvent<String>()

    /**
     * The value is read once, when the view model is created, so a later login change is not seen
     * here.
     */
    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    /**
     * 아이템 즐겨찾기 상태 업데이트
     */
    fun updateItemFavorite(
        favoriteList: List<FavoriteAddedItem>?,
        adapterPosition: Int
    ) {
        val currentList = _items.value
        val item = currentList[adapterPosition]
        // The favorite flag is 0 when the server returned no favorites, otherwise 1; one returned
        // favorite gives 1.
        val updatedBadge = item.badge?.let { BadgeItemResponse.withFavorite(it, if (favoriteList.isNullOrEmpty()) 0 else 1) }
        val updatedFavoriteList = item.favoriteList?.map { sizeList ->
            val favoriteId = favoriteList?.find { fav -> fav.productSizeOptionId == sizeList.sizeOptionId }?.favoriteId
            sizeList.copy(favoriteId = favoriteId)
        }
        val updatedItem = item.copy(badge = updatedBadge, favoriteList = updatedFavoriteList?.let { ArrayList<SizeOptionItem>(it) })
        // A new list is built and assigned so the StateFlow gets a new value; an in-place change
        // to the old list would not be emitted.
        val updated = SnapshotStateList<HomePersonalRecommendListItem>().apply {
            addAll(currentList)
            set(adapterPosition, updatedItem)
        }
        _items.value = updated
    }

    /** The full list; [selectedTitle] is the item the home row was showing, [isRefreshing] whether it was seen. */
    fun fetchList() {
        loadingState.value = true
        addDisposable("fetchList", ApiService.getRetrofit().create(HomeApi::class.java)
            .getPersonalRecommendExtended(selectedTitle, isRefreshing)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(FetchListObserver(this)))
    }

    /** Favorites [item] in the sizes of [idList] (an empty list removes the favorite). */
    fun updateFavoriteStatus(position: Int, item: HomePersonalRecommendListItem?, idList: ArrayList<Int?>) {
        // Null sizes are dropped, so [3, null, 7] is sent as [3, 7].
        val ids = ArrayList(idList.filterNotNull())
        val body = AddFavoriteSizeBody().apply {
            setItemId(item?.id)
            setProductSizeOptionId(ids)
        }
        setUpdating(true)
        addDisposable("updateFavoriteStatus", ApiService.getRetrofit().create(FavoriteApi::class.java)
            .addFavorite(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(UpdateFavoriteStatusObserver(this, ArrayList(ids.map { FavoriteAddedItem(it, null) }), item, position)))
    }

    /** Turns on the favorite pushes for the marketing kinds the member has agreed to. */
    fun changePushSetting() {
        val settings = ArrayList<PushChangeSettingItem>()
        // With only adAgree set, the body holds one item; with neither set, an empty settings list
        // is still sent under "favorite".
        if (UserInfoManager.adAgree) settings.add(PushChangeSettingItem("accept_marketing_msg", 1))
        if (UserInfoManager.privateMarketingAgree) settings.add(PushChangeSettingItem("accept_privacy_marketing_msg", 1))
        setUpdating(true)
        addDisposable("changePushSetting", ApiService.getRetrofit().create(SettingApi::class.java)
            .changePushSettings(PushChangeSettingBody("favorite", settings))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(ChangePushSettingObserver(this)))
    }

    fun eventScrollTop() {
        // This MutableSharedFlow has no replay or buffer, so emit waits for collectors, and the
        // event is lost if none is collecting.
        viewModelScope.launch {
            scrollTopEvents.emit(Unit)
        }
    }

}
