/*
 * Shows a bottom sheet with one guide image and a close icon in its title bar. The image comes
 * from the companion field guideDrawable, which callers set before showing the sheet. onCreateView
 * inflates the binding, onViewCreated wires the close icon and applies the image, and
 * onCreateDialog attaches a BottomSheetHeightListener that runs when the dialog is shown.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.LayoutDeliveryConvenienceFeeGuideBinding
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 이용 수수료 안내 바텀 시트
 */
class DeliveryConvenienceFeeGuideBottomSheet : CustomBottomSheetDialogFragment() {
    //region ## Field ☕️
    lateinit var binding: LayoutDeliveryConvenienceFeeGuideBinding
    //endregion

    //region ## Life Cycle ☕️
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeliveryConvenienceFeeGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSafeOnClickListener(
            {
                dismiss()
            }, binding.titleBinding.iconView
        )

        // guideDrawable is read only here, so changing it later does not reach a view that already
        // exists; a null value leaves the ImageView without an image.
        binding.guideImage.setImageDrawable(guideDrawable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(
                BottomSheetHeightListener(
                    this@DeliveryConvenienceFeeGuideBottomSheet, this as BottomSheetDialog, 1
                )
            )
        }
    }
    //endregion

    companion object {
        /**
         * Held in the companion, so every instance shares one value and it outlives any single
         * sheet.
         */
        var guideDrawable: Drawable? = null
    }
}
