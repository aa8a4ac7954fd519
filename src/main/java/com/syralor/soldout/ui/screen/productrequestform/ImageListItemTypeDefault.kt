package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri

private class ImageListItemTypeDefault(
    private val images: List<Uri>,
) : (Int) -> Any? {
    // The item is read, but the content type is always null.
    override fun invoke(index: Int): Any? {
        // An index outside images throws before null is returned.
        images[index]
        return null
    }
}
