/*
 * Static helpers fill inventory-detail TextViews with a care amount, a care title with an optional
 * type label, a null-tolerant space join and a whole-text link. Both care binders use the same
 * hasValidCareAmt test, so the amount view and its label view show or hide together.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.base

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo
import com.syralor.soldout.utils.DeepLinkManager

class InventoryDetailedUtils {
    companion object {
        /**
         * JvmStatic lets Java callers use these two binders as static methods without going
         * through Companion.
         */
        @JvmStatic
        fun bindCareInfo(view: TextView, detailedCareInfo: InventoryCareInfo?) {
            // A null care info makes the safe call yield null, and null == true is false, so the
            // view is hidden.
            val isShow = detailedCareInfo?.hasValidCareAmt() == true
            view.isVisible = isShow
            if (isShow) {
                // A hidden view keeps its old text. The empty fallback covers only a null careAmt.
                view.text = detailedCareInfo?.careAmt ?: ""
            }
        }

        @JvmStatic
        fun bindCareTypeLabel(view: TextView, detailedCareInfo: InventoryCareInfo?) {
            val isShow = detailedCareInfo?.hasValidCareAmt() == true
            view.isVisible = isShow
            if (isShow) {
                // 케어 유형 코드별 라벨
                val additionalItemsText =
                    detailedCareInfo?.careType?.let { careType ->
                        if (careType.equals("N", ignoreCase = true)) {
                            "(${view.context.resources.getString(R.string.inventory_detailed_care_label_new)})"
                        } else if (careType.equals("P", ignoreCase = true)) {
                            "(${view.context.resources.getString(R.string.inventory_detailed_care_label_pre_owned)})"
                        } else {
                            ""
                        }
                    } ?: ""
                // Example: careType "n" or "N" gives the title plus the new label in parentheses,
                // and "P" gives the pre-owned label. Any other code or a null careType gives the
                // title alone.
                view.text = view.context.resources.getString(R.string.inventory_detailed_care_title) + additionalItemsText
            }
        }

        /**
         * Trace: ("A","B") gives "A B", ("A",null) gives "A", (null,"B") gives "B", and two null
         * or empty inputs give an empty string.
         */
        fun joinWithSpace(first: String?, second: String?) = if (first.isNullOrEmpty().not()) {
            if (second.isNullOrEmpty().not()) {
                "$first $second"
            } else {
                first
            }
        } else {
            if (second.isNullOrEmpty().not()) {
                second
            } else {
                ""
            }
        }

        fun setOrderInfoLink(context: Context, view: TextView, fullText: String?, subtext: String?) {
            // If either string is null or empty, the method returns early and leaves the view's
            // text and movement method unchanged.
            if (fullText.isNullOrEmpty() || subtext.isNullOrEmpty()) return

            val fullString = SpannableString(fullText)
            view.text = fullString

            val spannableString = SpannableString.valueOf(view.text)
            val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)
            for (span in spans) {
                spannableString.removeSpan(span)
            }

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // subtext is passed as the deep link target. It is not searched for in
                        // fullText, because the span covers the whole text.
                        DeepLinkManager.handleDeepLink(context, subtext)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = context.resources.getColor(R.color.FF2F6FEE, null)
                    }
                },
                0,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps never reach the ClickableSpan. The transparent
            // highlight hides the press background.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = Color.TRANSPARENT
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }
}
