package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomePersonalRecommendDetailedViewModel(application: Application) : BaseViewModel(application) {

    var selectedTitle: String? = null

    var isRefreshing = false

    private val _areaName = MutableStateFlow<String?>(null)
    val areaName: StateFlow<String?> = _areaName

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title

    internal val _items = MutableStateFlow<List<HomePersonalRecommendListItem>>(emptyList())
    val items: StateFlow<List<HomePersonalRecommendListItem>> = _items

    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    private val scrollTopEvents = MutableSharedFlow<Unit>()
    val scrollTopFlow: SharedFlow<Unit> = scrollTopEvents.asSharedFlow()

    val loadingState = mutableStateOf(false)
    val updating = mutableStateOf(false)
    fun setUpdating(isUpdating: Boolean) {
        updating.value = isUpdating
    }
    val suppressMessage = mutableStateOf(false)

    val showDialogEvent = SingleLiveEvent<Any?>()
    val navigateEvent = SingleLiveEvent<Any?>()
    val refreshEvent = SingleLiveEvent<Any?>()
    val messageEvent = SingleLiveEvent<String?>()

    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    /**
     * 아이템 즐겨찾기 상태 업데이트
     */
    fun updateItemFavorite(
        favoriteList: ArrayList<FavoriteAddedItem>?,
        adapterPosition: Int
    ) {
        val currentList = _items.value
        // adapterPosition must be a valid index into the current items, or this throws
        // IndexOutOfBoundsException.
        val item = currentList[adapterPosition]
        // The badge is marked favorite when the response holds at least one entry; a null or empty
        // list clears it.
        val updatedBadge = item.badge?.withFavorite(favoriteList.isNullOrEmpty().not())
        // Each size option takes the favoriteId of the response entry with the same size option
        // id, or null when none matches, so sizes missing from the response lose their favorite.
        val updatedFavoriteList = item.favoriteList?.map { sizeList ->
            val favoriteId = favoriteList?.find { fav -> fav.productSizeOptionId == sizeList.sizeOptionId }?.favoriteId
            sizeList.copy(favoriteId = favoriteId)
        }
        val updatedItem = HomePersonalRecommendListItem.copyWithBadgeAndFavorites(item, updatedBadge, updatedFavoriteList as? ArrayList<SizeOptionItem>)
        // The copy goes into a new list, so the list collectors already hold is not changed and
        // the StateFlow gets a new value.
        val updated = SnapshotStateList<HomePersonalRecommendListItem>().apply {
            addAll(currentList)
            set(adapterPosition, updatedItem)
        }
        _items.value = updated
    }

    fun eventScrollTop() {
        viewModelScope.launch {
            // With no replay, an emit while nothing is collecting is dropped, not kept for later.
            scrollTopEvents.emit(Unit)
        }
    }

}
