/*
 * Shows a bottom sheet where the close icon dismisses it, the terms text runs one handler, and the
 * confirm button runs another and then dismisses. Both handlers are lateinit companion fields, so
 * all instances share them and each must be set before its view is tapped.
 */
package com.syralor.soldout.ui.screen.snap.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syralor.soldout.databinding.SheetSnapRegisterTermsOfUseBinding
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapRegisterTermsOfUseBottomSheet : CustomBottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: SheetSnapRegisterTermsOfUseBinding

    companion object {
        // Click handlers kept in static fields, assigned from outside the sheet
        lateinit var deepLinkButton: () -> Unit
        lateinit var confirmButton: () -> Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes attachToRoot false because the fragment attaches the returned root itself.
        binding = SheetSnapRegisterTermsOfUseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSafeOnClickListener({ dismiss() }, binding.titleBinding.iconView)

        // The sheet stays open after this handler runs.
        setSafeOnClickListener({ deepLinkButton() }, binding.termsTextView)

        // confirmButton runs before dismiss(), and dismiss() is skipped if the handler throws.
        setSafeOnClickListener({
            confirmButton()
            dismiss()
        }, binding.confirmButton)
    }
}
