/*
 * On every matrix change of the edit view, copies the view's supplementary matrix into the bound
 * item's `imageMatrix`, creating that matrix first if the item has none.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.holder

import android.graphics.Matrix
import android.graphics.RectF
import com.github.chrisbanes.photoview.OnMatrixChangedListener

class SnapImageEditMatrixListener(
    private val holder: SnapImageEditHolder
) : OnMatrixChangedListener {
    override fun onMatrixChanged(rect: RectF) {
        val boundData = holder.boundData
        if (boundData != null) {
            boundData.run {
                if(imageMatrix == null) {
                    imageMatrix = Matrix()
                }
                // Written in place, so any code holding this Matrix reference sees the change.
                holder.binding.editView.getSuppMatrix(imageMatrix!!)
            }
        }
    }
}
