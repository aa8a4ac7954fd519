/*
 * Shows a bottom sheet where the user picks one of two rows and returns the pick through a
 * callback only when it differs from the stored value. The caller first assigns the companion's
 * data and listeners, then shows the sheet. onCreateView inflates the binding. onViewCreated then
 * seeds selectedType from data.isCenter, sets up the row, close and confirm clicks, and turns both
 * info texts into links that call onLinkClickListener. onCreateDialog attaches a height listener
 * to run when the dialog is shown.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.sheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.R
import com.syralor.soldout.databinding.SheetHistorySellDetailedProductConfirmCsInfoChangeBinding
import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedProductConfirmCSInfoChangeSheet : CustomBottomSheetDialogFragment() {

    lateinit var binding: SheetHistorySellDetailedProductConfirmCsInfoChangeBinding
    var selectedType = 0 // 1: 첫 번째 항목 선택, 0: 두 번째 항목 선택

    companion object {
        /**
         * These are static and shared by every instance, so they must be assigned before the sheet
         * is shown. A sheet restored in a new process finds them unset and closes itself.
         */
        lateinit var data: HistoryProductConfirmCSInfo
        lateinit var onLinkClickListener: (url: String) -> Unit
        lateinit var onConfirmButtonClickListener: (Int) -> Unit

        // The three are assigned together, so data stands for all of them.
        val isDataSet get() = ::data.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SheetHistorySellDetailedProductConfirmCsInfoChangeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The return matters: every later line reads data, and reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        if (!isDataSet) {
            dismiss()
            return
        }

        // Seeding from the stored value makes an unchanged pick send nothing. For example, with
        // isCenter 1, tapping the second row and then the first sets selectedType back to 1, so
        // confirm only dismisses.
        selectedType = data.isCenter
        updateRadioIcons(selectedType == 1)

        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.confirmButton.actionButton.setSafeOnClickListener {
            // 기존 값과 변경된 값이 다를 경우에 값을 전달한다.
            if (data.isCenter != selectedType) {
                onConfirmButtonClickListener(selectedType)
            }
            // Dismiss runs whether or not the callback fired, so confirm always closes the sheet.
            dismiss()
        }

        // Each row sets selectedType and the icons together, so the icon shown always matches the
        // value confirm would send.
        binding.firstSheet.rootLayout.setSafeOnClickListener {
            selectedType = 1
            updateRadioIcons(true)
        }

        binding.second.rootLayout.setSafeOnClickListener {
            selectedType = 0
            updateRadioIcons(false)
        }

        // Each info text becomes one link over its whole text, and the string is handed to
        // onLinkClickListener unchanged.
        binding.firstInfoText.setNoticeLink("mshopapp://webview/type=1&style=1&header=0&url=https%3A%2F%2Fsvc.shop.example%2Ftrade%2Fproduct%2Fintro%2Fsecondary")
        binding.secondInfoText.setNoticeLink("mshopapp://webview/type=1&style=1&header=0&url=https%3A%2F%2Fsvc.shop.example%2Ftrade%2Fproduct%2Fintro%2Finventory")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The cast throws ClassCastException unless the parent's dialog is a BottomSheetDialog.
        dialog.setOnShowListener(
            BottomSheetHeightListener(
                this,
                dialog as BottomSheetDialog,
                3,
            ),
        )

        return dialog
    }

    /**
     * The text is copied and every existing span is removed, since Any matches all span types. One
     * ClickableSpan is then added over the full length, so empty text gets a zero-length span.
     */
    fun AppCompatTextView.setNoticeLink(url: String) {
        val span = SpannableString.valueOf(this.text)
        val extraList = span.getSpans(0, span.length, Any::class.java)
        extraList.forEach {
            span.removeSpan(it)
        }

        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClickListener(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The color is set after super, so it replaces the default link color and
                    // keeps any other styling that super applied.
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.m_414B55)
                }
            },
            0,
            this.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // ClickableSpan only gets taps under LinkMovementMethod, and the transparent highlight
        // hides the tint shown while the link is pressed.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT
        this.setText(span, TextView.BufferType.SPANNABLE)
    }

    /**
     * The closeButton views serve as the radio indicators, and exactly one of the two is set on
     * for either input.
     */
    fun updateRadioIcons(isFirstSelected: Boolean) {
        binding.firstSheet.closeButton.setImageDrawable(
            binding.root.context.getDrawable(
                if (isFirstSelected) R.drawable.m_ic_14_px_v2_radio_on else R.drawable.m_ic_14_px_v2_radio_off,
            ),
        )
        binding.second.closeButton.setImageDrawable(
            binding.root.context.getDrawable(
                if (isFirstSelected) R.drawable.m_ic_14_px_v2_radio_off else R.drawable.m_ic_14_px_v2_radio_on,
            ),
        )
    }
}
