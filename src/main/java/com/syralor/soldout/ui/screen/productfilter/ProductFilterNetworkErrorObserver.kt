/*
 * Shows the network error dialog with a no-op callback, so nothing further runs from it.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.utils.NetworkManager

class ProductFilterNetworkErrorObserver(private val activity: ProductFilterActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        NetworkManager(activity).showErrorDialog(ProductFilterEmptyAction)
    }
}
