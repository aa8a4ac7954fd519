/*
 * Gives the price filter screen its own view model type with no behaviour beyond
 * ProductFilterBaseViewModel.
 */
package com.syralor.soldout.ui.screen.productfilter.price

import android.app.Application
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseViewModel

class ProductFilterPriceViewModel(application: Application) : ProductFilterBaseViewModel(application)
