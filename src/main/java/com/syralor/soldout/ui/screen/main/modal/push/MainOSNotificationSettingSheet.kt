/*
 * Presents a bottom sheet with confirm and cancel buttons. Confirm runs a callback supplied to
 * newInstance and then dismisses, while cancel only dismisses. The callback is stored in the
 * companion object, so every instance shares it and the most recent newInstance call wins.
 * onCreateDialog attaches a BottomSheetHeightListener, built from this fragment, the dialog and
 * the value 8, to run when the dialog is shown.
 */
package com.syralor.soldout.ui.screen.main.modal.push

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.SheetMainOsNotificationSettingBinding
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class MainOSNotificationSettingSheet: CustomBottomSheetDialogFragment() {
    lateinit var binding: SheetMainOsNotificationSettingBinding

    companion object {
        /**
         * newInstance must run before confirm is pressed; otherwise reading this lateinit property
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var onOkButtonClickListener: () -> Unit

        fun newInstance(onOkButtonClickListener: () -> Unit) = MainOSNotificationSettingSheet().apply {
            Companion.onOkButtonClickListener = onOkButtonClickListener
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetMainOsNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setSafeOnClickListener {
            onOkButtonClickListener()
            dismiss()
        }

        binding.cancelButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setOnShowListener replaces any show listener set on this dialog before.
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 8))
        return dialog
    }
}
