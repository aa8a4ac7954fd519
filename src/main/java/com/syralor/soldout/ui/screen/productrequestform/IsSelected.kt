/*
 * Reports whether a brand has been chosen: true when the wrapped state holds any non-null
 * ProductFilterBrandItem, false for null.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.State
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem

class IsSelected(
    private val brandState: State<ProductFilterBrandItem?>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return brandState.value != null
    }

}
