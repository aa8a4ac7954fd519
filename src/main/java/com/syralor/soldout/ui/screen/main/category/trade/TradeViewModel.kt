/*
 * Holds trade-screen state: a tab type defaulting to TRADE, plus a login flag and saved index each
 * read once from preferences when the view model is created.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.utils.PreferenceUtils

class TradeViewModel(application: Application) : BaseViewModel(application) {
    var tabType: CategoryTabType = CategoryTabType.TRADE
    /**
     * Read only at construction; later preference changes are not reflected unless this field is
     * reassigned.
     */
    var loggedIn: Boolean = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    /**
     * Initialised from the stored recent view type.
     */
    var savedIndex: Int = PreferenceUtils.getRecentViewType(appContext)
}
