/*
 * A right-aligned row of up to three tail-link labels plus a "more" arrow for a history list item,
 * which reports clicks through one callback. bindLinks drops links with an empty link string. It
 * shows the first three whose isExpandLinkOff is set, and shows the arrow when any valid link has
 * it unset. A label click sends its HistoryTailLink, and an arrow click sends null.
 */
package com.syralor.soldout.ui.screen.history.items.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutHistoryListItemTailLinkBinding
import com.syralor.soldout.domain.model.trade.HistoryTailLink
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryListItemTailLinkView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

  private var onItemClickListener: ((HistoryTailLink?) -> Unit)? = null
  private val binding: LayoutHistoryListItemTailLinkBinding

  init {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.layout_history_list_item_tail_link, this)

    binding = LayoutHistoryListItemTailLinkBinding.bind(this)

    orientation = HORIZONTAL
    gravity = Gravity.END
  }

  private fun bindTailLink(
    linkView: TextView,
    link: HistoryTailLink?,
  ) {
    // A null link leaves an empty, gone label whose click does nothing.
    linkView.text = link?.title ?: ""

    linkView.setSafeOnClickListener {
      link?.let {
        onItemClickListener?.invoke(link)
      }
    }

    linkView.visibility = if (link != null) VISIBLE
    else GONE
  }

  /**
   * Returns false and binds nothing for a null list, and true otherwise, even if every link is
   * filtered out. Example: five valid links, four with isExpandLinkOff true and one false. The
   * first three fill the labels, the fourth is dropped, and the arrow shows.
   */
  fun bindLinks(tailLink: ArrayList<HistoryTailLink>?): Boolean {
    if (tailLink == null) return false

    val validLinks = tailLink
      .filter { it.link.isNullOrEmpty().not() }
    val links = validLinks
      .filter { it.isExpandLinkOff }
      .take(3)

    bindTailLink(binding.tvHistoryListItemTailLink1, links.getOrNull(0))
    bindTailLink(binding.tvHistoryListItemTailLink2, links.getOrNull(1))
    bindTailLink(binding.tvHistoryListItemTailLink3, links.getOrNull(2))
    val isVisible = validLinks.any { !it.isExpandLinkOff }

    binding.tvHistoryListItemTailLinkMore.run {
      visibility = if (isVisible) VISIBLE
      else GONE

      // Each bind replaces the arrow's previous click listener.
      setSafeOnClickListener {
        // the 'more' arrow reports its click as a null tail link
        if (isVisible) {
          onItemClickListener?.invoke(null)
        }
      }
    }

    return true
  }

  fun setOnItemClick(onItemClick: ((HistoryTailLink?) -> Unit)) {
    this@HistoryListItemTailLinkView.onItemClickListener = onItemClick
  }
}
