/*
 * Holds the list of images being edited and, on request, writes each one to a new file, cropped to
 * the user's selection and turned upright. updateImages numbers the items, rebuilds each stored
 * matrix and publishes the list through images. makeUri later reads that published list on the IO
 * dispatcher, decodes each source at a reduced sample size, crops or only rotates it, saves it and
 * sets resultUri. completeEvent fires once after the loop, so observers should read resultUri
 * values only after it.
 */
package com.syralor.soldout.ui.screen.snap.image.edit

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.utils.calculateInSampleSize
import com.syralor.soldout.utils.createImageFile
import com.syralor.soldout.utils.decodeRotatedBitmap
import com.syralor.soldout.utils.getRotationDegrees
import com.syralor.soldout.utils.sizeInMb
import com.syralor.soldout.utils.saveToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.min

class SnapImageEditViewModel(application: Application): BaseViewModel(application) {

    /**
     * Holds the list published by updateImages; makeUri reads this list and changes its items in
     * place.
     */
    val images = MutableLiveData<ArrayList<SnapImageData>>()
    val completeEvent = SingleLiveEvent<Unit>()

    var selectedId: Long = -1

    /**
     * Changes the items of the given list and then publishes that same list instance.
     */
    fun updateImages(imageList: ArrayList<SnapImageData>) {
        // Numbers are 1-based in list order, so the first item gets 1; the thumbnail adapter falls
        // back to the item numbered 1 when it has no selection.
        imageList.forEachIndexed { index, item ->
            item.selectedNumber = index + 1
        }
        imageList.forEach { item ->
            val matrixValues = item.imageMatrixValues
            // Android's Matrix.setValues takes nine values for a 3x3 matrix; a null array or any
            // other size leaves the item's existing imageMatrix untouched.
            if(matrixValues != null && matrixValues.size == 9) {
                val newMatrix = Matrix()
                newMatrix.setValues(matrixValues.toFloatArray())
                item.imageMatrix = newMatrix
            }
        }
        images.value = imageList
    }

    fun makeUri() {
        // Bitmap decoding and file writing run on the IO dispatcher, and the items are handled one
        // after another.
        viewModelScope.launch(Dispatchers.IO) {
            val list = images.value
            list?.forEach { item ->
                val originUrl = item.imageUri
                val context = appContext
                val cropRect = item.cropRect
                val displayRect = item.displayRect
                var imageRotation = originUrl.getRotationDegrees(context.contentResolver)
                // If no file can be created, this item is skipped and keeps its previous
                // resultUri.
                var dst: File? = context.createImageFile("SNAP", "snap") ?: return@forEach
                // A crop is applied only when both rectangles are present; otherwise the whole
                // image is decoded and rotated by decodeRotatedBitmap.
                val cropBitmap = if(cropRect != null && displayRect != null) {
                    run {
                        var rotated = imageRotation
                        if(rotated < 0) {
                            rotated = originUrl.getRotationDegrees(context.contentResolver)
                        }
                        val degrees = rotated.toFloat()
                        val options = BitmapFactory.Options()
                        // This first pass reads only the image bounds, so the sample size can be
                        // chosen before any pixels are allocated.
                        options.inJustDecodeBounds = true
                        try {
                            context.contentResolver.openInputStream(originUrl)?.use { BitmapFactory.decodeStream(it, null, options) }
                        } catch (e: Exception) {
                            return@run null
                        }
                        // The sample size comes from the crop and display rectangles, and a larger
                        // inSampleSize makes BitmapFactory decode a smaller bitmap.
                        options.inSampleSize = calculateInSampleSize(options, cropRect, displayRect)
                        options.inJustDecodeBounds = false

                        // A second stream is opened because the bounds pass has already consumed
                        // the first one.
                        val inputStream = try {
                            context.contentResolver.openInputStream(originUrl)
                        } catch (e: Exception) {
                            return@run null
                        }
                        val bitmap = try {
                            val unrotated = BitmapFactory.decodeStream(inputStream, null, options) ?: return@run null
                            // Rotation is applied only for a positive angle. The rotated copy
                            // replaces the decoded bitmap, and the decoded one is recycled only
                            // when createBitmap returned a new object.
                            if (imageRotation > 0) {
                                val matrix = Matrix()
                                matrix.postRotate(degrees)
                                val rot = Bitmap.createBitmap(unrotated, 0, 0, unrotated.width, unrotated.height, matrix, true)
                                if (rot != unrotated) {
                                    unrotated.recycle()
                                }
                                rot
                            } else {
                                unrotated
                            }
                        } catch (e: IllegalArgumentException) {
                            return@run null
                        } finally {
                            inputStream?.close()
                        }
                        // cropScale maps display coordinates to bitmap pixels. For example, a
                        // 1080-wide display rectangle over a 540-wide bitmap gives 2, so a crop
                        // left of 200 becomes 100.
                        val cropScale = displayRect.width()/bitmap.width
                        val cropRect = Rect(
                            (cropRect.left/cropScale).toInt(),
                            (cropRect.top/cropScale).toInt(),
                            (cropRect.right/cropScale).toInt(),
                            (cropRect.bottom/cropScale).toInt()
                        )
                        // Subtracting the display rectangle's own offset makes the crop relative
                        // to the image's top-left corner. With scale 2 and a display left of 40, a
                        // crop left of 100 becomes 80.
                        cropRect.left -= (displayRect.left/cropScale).toInt()
                        cropRect.top -= (displayRect.top/cropScale).toInt()
                        cropRect.right -= (displayRect.left/cropScale).toInt()
                        cropRect.bottom -= (displayRect.top/cropScale).toInt()
                        // Right and bottom are clamped so the crop cannot run past the bitmap
                        // edge; left and top are not clamped here.
                        cropRect.bottom = min(cropRect.bottom, bitmap.height)
                        cropRect.right = min(cropRect.right, bitmap.width)

                        val cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), null, true)
                        // createBitmap may return the source itself when the region covers all of
                        // it, so the source is recycled only when a separate bitmap came back.
                        if(cropped != bitmap) {
                            bitmap.recycle()
                        }

                        cropped
                    }

                } else {
                    originUrl.decodeRotatedBitmap(context.contentResolver, imageRotation)
                }

                // A file that ends up empty counts as a failure. A failed item keeps whatever
                // resultUri it already had.
                if (cropBitmap != null && !cropBitmap.isRecycled) {
                    cropBitmap.saveToFile(dst!!)
                    if (!(dst!!.sizeInMb() > 0.0)) {
                        dst = null
                    }
                } else {
                    dst = null
                }

                if (dst != null) {
                    item.resultUri = Uri.fromFile(dst)
                }
            }

            // Fires after every item has been attempted, whether or not each one succeeded.
            completeEvent.refreshAsync()
        }
    }
}
