/*
 * Binds the footer row of the buy history detail list. It loads the inspection footer text and
 * passes the product phrase and a callback for onViewProduct to CommonUtils.addSpan. It then sets
 * up the text view to take taps on its spans.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedFooterBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderFooterData
import com.syralor.soldout.utils.CommonUtils

class HistoryBuyDetailedFooterHolder(
    override val binding: ItemHistoryBuyDetailedFooterBinding,
    clickListener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, clickListener, requestManager) {
    override fun bind(item: HistoryBuyDetailedBaseData) {
        // Throws if the adapter binds any other data type.
        super.bind(item as HistoryBuyDetailedOrderFooterData)
        binding.footerLayout.footerTextView.apply {
            text = binding.root.context.getString(R.string.history_buy_order_footer_inspection)
            val spanString = text
            val spanExtension = SpannableString.valueOf(spanString)
            // Matching on Any finds every span, so each rebind clears all spans before the product
            // span is added.
            val existedSpan = spanExtension.getSpans(0, spanExtension.length, Any::class.java)
            existedSpan.forEach {
                spanExtension.removeSpan(it)
            }
            CommonUtils.addSpan(
                binding.root.context,
                spanExtension,
                binding.root.context.getString(R.string.history_buy_order_footer_product),
            ) {
                clickListener.onViewProduct()
            }
            // Without LinkMovementMethod, taps would not reach the text's clickable spans. The
            // transparent highlight hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setText(spanExtension, TextView.BufferType.SPANNABLE)
        }
    }

}
