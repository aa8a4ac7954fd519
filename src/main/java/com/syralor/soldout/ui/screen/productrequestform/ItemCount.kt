/*
 * Returns the size of the wrapped Uri list, read afresh on each call, so an empty list gives 0.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.runtime.State

class ItemCount(
    private val itemsState: State<List<Uri>>
) : () -> Int {

    override fun invoke(): Int {
        return itemsState.value.size
    }


}
