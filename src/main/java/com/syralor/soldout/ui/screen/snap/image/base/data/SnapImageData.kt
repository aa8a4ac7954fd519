/*
 * Holds one snap image: the constructor fields (id, URIs, selection number, matrix values) are
 * parceled, while the @IgnoredOnParcel matrix, bitmap and rects stay in memory and are null after
 * unparceling.
 */
package com.syralor.soldout.ui.screen.snap.image.base.data

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapImageData(
    val id: Long,
    val imageUri: Uri,
    var selectedNumber: Int,
    var imageMatrixValues: ArrayList<Float>?,
    var resultUri: Uri? = null
) : Parcelable {

    @IgnoredOnParcel
    var imageMatrix: Matrix? = null

    @IgnoredOnParcel
    var bitmap: Bitmap? = null

    @IgnoredOnParcel
    var displayRect: RectF? = null

    @IgnoredOnParcel
    var cropRect: Rect? = null
}
