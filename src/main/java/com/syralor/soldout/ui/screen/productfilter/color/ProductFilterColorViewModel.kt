/*
 * ViewModel for the color filter screen, adding nothing to ProductFilterBaseViewModel.
 */
package com.syralor.soldout.ui.screen.productfilter.color

import android.app.Application
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseViewModel

class ProductFilterColorViewModel(application: Application) : ProductFilterBaseViewModel(application)
