/*
 * Single-entry permission arrays for image access: legacy storage read or media-images read.
 */
package com.syralor.soldout.ui.screen.snap.register

import android.Manifest

internal val readExternalStoragePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

internal val readMediaImagesPermission = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
