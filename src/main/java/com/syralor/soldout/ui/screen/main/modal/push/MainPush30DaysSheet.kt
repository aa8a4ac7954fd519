/*
 * Presents a push-subscription bottom sheet whose content comes from an InitPushBannerResponse
 * bound through setPushBanner. The user's choice is reported through a callback: confirm passes
 * true and cancel passes false, each before dismissing. Both the response and the callback live in
 * the companion object, so each newInstance call overwrites them for all instances. onCreateDialog
 * attaches a BottomSheetHeightListener with the value 9 to run when the dialog is shown.
 */
package com.syralor.soldout.ui.screen.main.modal.push

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.SheetMainPushBinding
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class MainPush30DaysSheet: CustomBottomSheetDialogFragment() {
    lateinit var binding: SheetMainPushBinding

    companion object {
        /**
         * newInstance must run before either button is pressed; otherwise reading this lateinit
         * property throws UninitializedPropertyAccessException.
         */
        private lateinit var onItemClick: (willSubscribePush: Boolean) -> Unit
        /**
         * May be null, and null is bound as it is; the value stays from one newInstance call until
         * the next replaces it.
         */
        private var bannerResponse: InitPushBannerResponse? = null
        fun newInstance(bannerResponse: InitPushBannerResponse?, onItemClickListener: (willSubscribePush: Boolean) -> Unit) = MainPush30DaysSheet().apply {
            Companion.bannerResponse = bannerResponse
            Companion.onItemClick = onItemClickListener
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetMainPushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound in onViewCreated, so the shared response is applied again each time the view is
        // created.
        binding.setPushBanner(bannerResponse)

        binding.confirmButton.setSafeOnClickListener {
            onItemClick(true)
            dismiss()
        }

        binding.cancelButton.setSafeOnClickListener {
            onItemClick(false)
            dismiss()
        }
    }

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 9))
        return dialog
    }
}
