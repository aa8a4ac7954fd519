/*
 * Shows a bottom sheet for a push-notification banner. The banner held in the companion is bound
 * to the layout, and its term titles become one body text with tappable links. Confirm or cancel
 * reports a Boolean through the companion callback and then closes the sheet. Both companion
 * fields are shared static state and must be set before the sheet is shown, and the view binding
 * exists only from onCreateView onward.
 */
package com.syralor.soldout.ui.screen.main.modal.push

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.SheetMainPushBinding
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class MainPushSheet : CustomBottomSheetDialogFragment() {

    lateinit var binding: SheetMainPushBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetMainPushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPushBanner(pushBannerResponse)

        val termList = pushBannerResponse?.terms
        val spb = SpannableStringBuilder()
        // Titles are joined with no separator, and terms with a null or empty title add nothing.
        // For example, with "Terms" (with a url) and "Privacy" (without one), the text is
        // "TermsPrivacy" and only range 0 to 5 is tappable.
        termList?.forEach { it ->
            if (it.title.isNullOrEmpty()) return@forEach

            val spanStartIndex = spb.length
            spb.append(it.title)
            if (!it.url.isNullOrEmpty()) {
                spb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(tv: View) {
                            val intent = DeepLinkManager.webViewIntent(binding.root.context, it.url!!, openStyle = 1, nativeHeader = 2)
                            binding.root.context.startActivity(intent)
                        }

                        // Keeps the body text colour, so a link differs from plain text only by
                        // its underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            ds.color = binding.bodyText.currentTextColor
                        }
                    },
                    spanStartIndex,
                    spb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spb.setSpan(
                    UnderlineSpan(),
                    spanStartIndex,
                    spb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.bodyText.text = spb
        // Without this movement method the ClickableSpan never receives taps.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        // The body is hidden when no term had a title.
        binding.bodyText.visibility = if (spb.isEmpty()) View.GONE else View.VISIBLE

        // The callback runs before dismiss, and it throws if onItemClick was never assigned.
        binding.confirmButton.setSafeOnClickListener {
            onItemClick(true)
            dismiss()
        }

        binding.cancelButton.setSafeOnClickListener {
            onItemClick(false)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast assumes the parent dialog is a BottomSheetDialog and throws
            // ClassCastException otherwise.
            setOnShowListener(BottomSheetHeightListener(this@MainPushSheet, this as BottomSheetDialog, 10))
        }
    }

    companion object {

        var pushBannerResponse: InitPushBannerResponse? = null

        /**
         * Receives true for confirm and false for cancel; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onItemClick: (isPositive: Boolean) -> Unit
    }
}
