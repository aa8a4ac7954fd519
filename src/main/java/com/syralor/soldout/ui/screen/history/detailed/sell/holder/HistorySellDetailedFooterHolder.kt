/*
 * Renders the settlement notice in the sell detail footer with one clickable phrase that calls the
 * listener's onPenaltyClick. Each bind reloads the notice from resources, strips any spans on it,
 * and adds the click span through CommonUtils.addSpan. It then enables link movement so the span
 * receives taps and writes the spannable text back.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistorySellDetailedFooterBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedFooterData
import com.syralor.soldout.utils.CommonUtils

class HistorySellDetailedFooterHolder(override val binding: ItemHistorySellDetailedFooterBinding, private val clickListener: HistorySellDetailedAdapter.ItemClickListener) : BaseViewHolder<HistorySellDetailedBaseData>(binding){


    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedFooterData)


        binding.footerBinding.footerTextView.apply {
            text = binding.root.context.getString(R.string.trading_info_setle_notice)
            text.also { tv->
                val spannable = SpannableString.valueOf(tv)
                // Clearing every span first means the text carries only the click span added
                // below, however many times the holder is rebound.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    spannable.removeSpan(span)
                }

                CommonUtils.addSpan(
                    binding.root.context,
                    spannable,
                    binding.root.context.getString(R.string.trading_info_sale_info_btn)
                ) {
                    clickListener.onPenaltyClick()
                }

                // Without LinkMovementMethod the clickable span would ignore touches. The
                // transparent highlight hides the colored flash on tap.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                // BufferType.SPANNABLE keeps the spans on the text the view holds.
                setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

    }
}
