/*
 * Shares favorite-screen state across screens: the tab data list, the search keyword, the selected
 * tab, a loading flag and one-shot events.
 */
package com.syralor.soldout.ui.screen.main.favorite

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.favorite.base.tabdata.FavoriteTabInitializeData
import com.syralor.soldout.utils.UserInfoManager

class FavoriteSharedViewModel(application: Application) : ScrollViewModel(application) {
    val items = MutableLiveData<ArrayList<FavoriteTabInitializeData>>()
    val keyword = MutableLiveData<String?>()
    val selectedTab = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>()
    val resultEvent = SingleLiveEvent<Any>()
    val refreshEvent = SingleLiveEvent<Any>()
    val scrollEvent = SingleLiveEvent<Any>()
    val keywordEvent = SingleLiveEvent<String>()
    /**
     * Read once when the view model is built, so later UserInfoManager changes show only if this
     * is reassigned.
     */
    var userInfo = Pair(UserInfoManager.loginId, UserInfoManager.name)

    init {
        items.value = ArrayList()
    }

    fun updateKeyword(keyword: String?) {
        // An event fires only when a non-empty keyword is replaced by a different one: "shoes" to
        // "bag" posts "bag", but null or "" to "bag" only stores it.
        if (this.keyword.value.isNullOrEmpty().not() && this.keyword.value != keyword) {
            this.keyword.value = keyword
            keywordEvent.postValue(keyword)
        } else {
            this.keyword.value = keyword
        }
    }
}
