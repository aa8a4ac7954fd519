/*
 * Has no members; the screen's state lives in the shared view model.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

class SnapProductSearchResultListViewModel(application: Application) : BaseViewModel(application) {


}
