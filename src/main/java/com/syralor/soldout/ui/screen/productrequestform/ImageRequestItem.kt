/*
 * Pairs a picked image Uri with a thumbnail flag, defaulting to "N", and a directory name.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri

data class ImageRequestItem(
    val imageUri: Uri,
    val thumbnailYn: String = "N",
    val imageDirName: String = "item_register_form/",
)
