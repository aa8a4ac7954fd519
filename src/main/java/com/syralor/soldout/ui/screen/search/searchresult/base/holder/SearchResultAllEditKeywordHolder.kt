/*
 * Shows the edited-keyword row of the search results as one line of text: a prefix from resources
 * followed by the formatted keyword text. The text is rebuilt into a SpannableString whose part
 * after the prefix is clickable and tinted, and whose first keyword characters are bold. A tap
 * logs a tracking event and then hands the keyword to the shared click listener. A null or empty
 * keyword collapses the row instead.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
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
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.TrackingManager

/**
 * [SearchResultListItemData.AllEditKeyword]을 표시하는 ViewHolder
 */
class SearchResultAllEditKeywordHolder(
    override val binding: ItemSearchResultAllEditKeywordBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {
    override fun bind(item: SearchResultListItemData) {
        // The cast throws ClassCastException if any other item subclass is routed to this holder,
        // so the adapter's view-type mapping must match AllEditKeyword.
        val keywordItem = item as SearchResultListItemData.AllEditKeyword
        super.bind(keywordItem)
        
        val editedKeyword = keywordItem.editedKeyword
        
        // Only the non-empty branch sets VISIBLE again, so a recycled row hidden here is shown
        // again only when it is rebound with a keyword.
        if (editedKeyword.isNullOrEmpty()) {
            binding.keywordView.visibility = View.GONE
        } else {
            // 접두 텍스트의 공백을 줄바꿈 없는 공백으로 바꾼 후, 검색어 텍스트를 답니다
            val customPrefix = binding.root.resources.getString(R.string.search_result_all_edit_keyword_prefix).replace(" ", "\u00a0")
            binding.keywordView.run {
                val baseText = binding.root.resources.getString(R.string.search_result_item_edit_keyword_text, keywordItem.editedKeyword)
                // After this, the text starts with exactly customPrefix.length characters of
                // prefix, which is why the span offsets below begin at that length.
                text = customPrefix + baseText
            }
            
            // 텍스트에 클릭 이벤트를 추가합니다.
            val spannable = SpannableString.valueOf(binding.keywordView.text)
            // Clears any span already in the view's text so that only the two spans added below
            // take effect.
            val existedSpans = spannable.getSpans(0, spannable.length, Any::class.java)
            existedSpans.forEach {
                spannable.removeSpan(it)
            }
            
            // 접두 텍스트 뒤부터 스팬 처리합니다
            val keywordStartLength = customPrefix.length
            val keyword = editedKeyword
            
            // The clickable range runs from the end of the prefix to the end of the text, so taps
            // on the prefix do nothing.
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 클릭 이벤트 로깅
                        val params = HashMap<String, String?>()
                        params["area_name"] = binding.root.context.resources.getString(R.string.search_result_event_area_name_empty)
                        params["keyword"] = editedKeyword
                        // The event is logged before the listener runs, with the empty-area name
                        // resource and the keyword as parameters.
                        TrackingManager(binding.keywordView.context).logEventWithParams("search_result_keyword_selected", params)
                        
                        clickListener.onEditKeywordClick(editedKeyword)
                    }
                    
                    // Paints the clickable part in the item color resource and turns off the
                    // underline that ClickableSpan draws by default.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = binding.root.resources.getColor(R.color.search_result_edit_keyword_item_color, null)
                        ds.isUnderlineText = false
                    }
                },
                keywordStartLength,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            // The bold range is the keyword length plus 2 characters, starting after the prefix.
            // For example, a 5-character prefix and the keyword "shoes" make characters 5 to 11
            // bold (end 12, exclusive).
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                keywordStartLength,
                keywordStartLength + keyword.length + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            // LinkMovementMethod is what passes taps on to ClickableSpan.onClick, and the
            // transparent highlight hides the tint shown while the span is pressed.
            binding.keywordView.movementMethod = LinkMovementMethod.getInstance()
            binding.keywordView.highlightColor = android.graphics.Color.TRANSPARENT
            binding.keywordView.setText(spannable, TextView.BufferType.SPANNABLE)
            
            binding.keywordView.visibility = View.VISIBLE
        }
    }

    fun getViewBinding(): ViewDataBinding = binding
}
