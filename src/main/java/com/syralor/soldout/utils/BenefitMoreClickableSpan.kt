/*
 * A clickable span for a benefit's "more" link: a tap hands the link's deep link, possibly null,
 * to the callback, and drawing takes underline and colour from the same link.
 */
package com.syralor.soldout.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.BenefitResponse
import com.syralor.soldout.utils.CommonUtils.Companion.parseColorOrDefault

class BenefitMoreClickableSpan(
    private val onLinkClick: ((deepLink: String?) -> Unit)?,
    private val benefitResponse: BenefitResponse?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick?.invoke(benefitResponse?.link?.deepLink)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        // A missing link or flag means no underline.
        ds.isUnderlineText = benefitResponse?.link?.isUnderBar ?: false
        ds.color = parseColorOrDefault(R.color.color_1e9ce1, benefitResponse?.link?.textColor)
    }
}
