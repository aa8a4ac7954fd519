/*
 * A bottom sheet dialog fragment with its own theme that calls an optional callback on start and
 * on stop. Once the sheet expands, it swaps the sheet's background for a MaterialShapeDrawable
 * built from the overlay shape, copying the old fill, elevation and stroke.
 */
package com.syralor.soldout.utils.customviews

import android.os.Bundle
import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.syralor.soldout.R

open class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Invoked with no argument on both onStart and onStop, so callers must check visibility
     * themselves.
     */
    var visibilityCallback: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.Theme_BottomSheet
    }

    override fun onStart() {
        super.onStart()
        visibilityCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        visibilityCallback?.invoke()
    }

    /**
     * BottomSheet 가 펼쳐지면 기존 색상을 유지한 채
     * MaterialShapeDrawable 의 ShapeAppearance 를 수정
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Other states leave the background as it is; after the first expansion the new
                // shape stays.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // context!! throws if the fragment is detached when this callback fires.
                    val shapeAppearanceModel = ShapeAppearanceModel.builder(
                        context!!,
                        0,
                        R.style.ShapeAppearanceOverlay
                    ).build()
                    // Throws if the sheet background is not a MaterialShapeDrawable.
                    val sheetBackgroundDrawable = bottomSheet.background as MaterialShapeDrawable
                    val newDrawable = MaterialShapeDrawable(shapeAppearanceModel)

                    // Enables the elevation overlay so the copied elevation can tint the fill
                    // under themes that use elevation overlays.
                    newDrawable.initializeElevationOverlay(context)
                    newDrawable.fillColor = sheetBackgroundDrawable.fillColor
                    newDrawable.elevation = sheetBackgroundDrawable.elevation
                    newDrawable.strokeColor = sheetBackgroundDrawable.strokeColor
                    newDrawable.strokeWidth = sheetBackgroundDrawable.strokeWidth

                    bottomSheet.background = newDrawable
                }
            }
        })
        return dialog
    }
}
