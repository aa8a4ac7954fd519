/*
 * Holds one-element permission arrays: READ_EXTERNAL_STORAGE for storage and READ_MEDIA_IMAGES for
 * media images.
 */
package com.syralor.soldout.ui.screen.snap.image.selection

import android.Manifest

internal object SnapImageSelectionActivityPermissionsDispatcher {
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmField
    val MEDIA_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}
