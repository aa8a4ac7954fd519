/*
 * Shows banner text that starts collapsed and a button that expands or folds it. The button is
 * shown only when toggling would change something: when collapsed text is cut off, or when
 * expanded text runs past two lines. Every change of text or state re-runs that check after the
 * next layout.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChViewExpandableTextBannerBinding =
        ChViewExpandableTextBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs once at construction, before any text is set, so the button starts from a computed
        // visibility.
        resolveExpandButton()
        binding.chButtonExpandableTextBanner.setOnClickListener {
            // Toggle between the expanded and collapsed text
            when (binding.chTextExpandableTextBanner.isExpanded) {
                true -> collapse()
                false -> expand()
            }
        }
    }

    /**
     * Looks only at the last line, since that is where truncated text gets its ellipsis; a view
     * with no layout yet counts as not ellipsized.
     */
    private fun isEllipsized(view: ChTextView): Boolean {
        val mLayout = view.layout ?: return false
        return mLayout.getEllipsisCount(view.lineCount - 1) > 0
    }

    private fun expand() {
        // The label switches to the fold key first, and the visibility check runs in the expand
        // callback once the text has grown.
        binding.chButtonExpandableTextBanner.setTextKey("ch.messenger.fold")
        binding.chTextExpandableTextBanner.expand { resolveExpandButton() }
    }

    private fun collapse() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.chat_list_card.button.more")
        binding.chTextExpandableTextBanner.collapse { resolveExpandButton() }
    }

    private fun resolveExpandButton() {
        with(binding.chTextExpandableTextBanner) {
            // Deferred with post so that lineCount and layout reflect the current text and
            // expansion state, not the previous one.
            post {
                when (isExpanded) {
                    // An expanded five-line text keeps the button so it can be folded, while a
                    // two-line text hides it because folding would change nothing.
                    true -> binding.chButtonExpandableTextBanner.isVisible = lineCount > 2
                    false -> binding.chButtonExpandableTextBanner.isVisible = isEllipsized(this)
                }
            }
        }
    }

    /**
     * Replaces the text and rechecks the button, but leaves the expanded or collapsed state as it
     * was.
     */
    fun setDescription(description: String) {
        binding.chTextExpandableTextBanner.text = description
        resolveExpandButton()
    }
}
