/*
 * True only when a brand is selected and the text is non-empty; a string made only of spaces still
 * counts as non-empty.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.State
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem

class RequestButtonEnabled(
    private val brandState: State<ProductFilterBrandItem?>,
    private val textState: State<String>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return brandState.value != null && textState.value.isNotEmpty()
    }

}
