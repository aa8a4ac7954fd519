/*
 * Shows the edited-keyword notice row. An empty or null keyword hides the text view. Otherwise the
 * view's text is built from the notice string followed by the formatted keyword. The keyword part
 * is made tappable and coloured, and the keyword with its quotes is set in bold. Tapping it logs a
 * tracking event and passes the keyword to the listener's onMoreClick.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultAllEditKeywordBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEditKeywordData
import com.syralor.soldout.utils.TrackingManager

class SearchResultAllEditKeywordHolder(
    private val binding: ItemSearchResultAllEditKeywordBinding,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {
    override fun getDataBinding(): ViewDataBinding = binding

    override fun bind(data: SearchResultAllBaseData) {
        data as SearchResultAllEditKeywordData
        super.bind(data)

        // Hiding here is why the other branch must set VISIBLE again, because a recycled holder
        // may have been hidden by an earlier bind.
        if (data.editedKeyword.isNullOrEmpty()) {
            binding.tvEditedKeyword.visibility = View.GONE
        } else {
            binding.tvEditedKeyword.let {
                // Non-breaking spaces keep the notice from wrapping mid-phrase
                val notice = binding.root.resources.getString(
                    R.string.search_result_edited_keyword_notice
                ).replace(" ", "\u00A0")
                // Span offsets below assume the text is exactly the notice followed by the
                // formatted keyword, so notice.length is where the keyword part starts.
                val t = "$notice${
                    binding.root.resources.getString(
                        R.string.search_result_edited_keyword, data.editedKeyword
                    )
                }"
                it.text = t
                // Spans carried over from the view's text are cleared so that only the clickable
                // and bold spans set below apply.
                val spannableText = SpannableString.valueOf(it.text)

                spannableText.getSpans(0, spannableText.length, Any::class.java)
                    .forEach { span -> spannableText.removeSpan(span) }

                fun clickableSpan() = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        fun getKeywordSelectedParams(): Map<String, Any?> {
                            val map = hashMapOf<String, String?>()
                            // The tracking parameters are the search-result area name and the
                            // keyword that was tapped.
                            map["area_name"] =
                                binding.root.context.resources.getString(R.string.area_name_search_result)
                            map["keyword"] = data.editedKeyword
                            return map
                        }

                        TrackingManager(it.context).logEventWithParams(
                            "search_result_keyword_selected",
                            getKeywordSelectedParams()
                        )
                        // The non-null assertion depends on the isNullOrEmpty check that ran at
                        // bind time before this span was attached.
                        listener.onMoreClick(data.editedKeyword!!)
                    }

                    // ClickableSpan's default drawing uses the link colour with an underline; this
                    // keeps the call to super but sets vic_blue and turns the underline off.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = binding.root.resources.getColor(R.color.vic_blue, null)
                        ds.isUnderlineText = false
                    }
                }
                // The clickable range runs from the end of the notice to the end of the text, so
                // only the keyword part responds to taps.
                spannableText.setSpan(
                    clickableSpan(),
                    notice.length,
                    spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Bold covers the keyword plus its two surrounding quote characters
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    notice.length,
                    notice.length + data.editedKeyword!!.length + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // so onClick would never run.
                it.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight stops the tapped span from being shaded while it is
                // pressed.
                it.highlightColor = Color.TRANSPARENT
                it.setText(spannableText, TextView.BufferType.SPANNABLE)
                it.visibility = View.VISIBLE
            }
        }
    }
}
