/*
 * Supplies the preowned tab type and reads the login flag from preferences once, when the model is
 * created.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.utils.PreferenceUtils

class PreownedListViewModel(application: Application) : BaseViewModel(application) {
    val tabType: CategoryTabType = CategoryTabType.PREOWNED
    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
}
