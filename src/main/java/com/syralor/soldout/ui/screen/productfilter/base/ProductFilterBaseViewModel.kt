/*
 * Holds one filter page's state, which ProductFilterBaseFragment fills in: sequence and filterType
 * from its arguments, selectedData when the view is created.
 */
package com.syralor.soldout.ui.screen.productfilter.base

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

open class ProductFilterBaseViewModel(application: Application) : BaseViewModel(application) {
    var selectedData: ProductFilterBaseData? = null
    var sequence : Int = -1
    var filterType : ProductFilterType = ProductFilterType.DEFAULT

    companion object
}
