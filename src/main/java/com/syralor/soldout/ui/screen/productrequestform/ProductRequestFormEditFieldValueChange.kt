/*
 * Text-change handler that first passes the new value to `onValueChange` and then asks the
 * requester to scroll its element into view.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ProductRequestFormEditFieldValueChange(
    private val onValueChange: (String) -> Unit,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange(value)
        // `bringIntoView` suspends, so it runs in a launched coroutine, and a null rect makes it
        // use the element's whole bounds.
        scope.launch {
            bringIntoViewRequester.bringIntoView(null)
        }
    }
}
