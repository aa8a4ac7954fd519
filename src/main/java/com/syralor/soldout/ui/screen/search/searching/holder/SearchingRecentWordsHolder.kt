/*
 * Shows recent search words in a nested list and forwards word taps, word removals and header
 * badge taps to the screen's listener. The inner adapter and the click wiring are set up once,
 * when the holder is created. Each bind then hands that adapter a copy of the item's word list.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import com.syralor.soldout.databinding.ItemSearchingRecentWordBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingRecentWordAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentWordsData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingRecentWordsHolder (
    override val binding: ItemSearchingRecentWordBinding,
    private val itemClickListener: SearchingAdapter.ItemClickListener,
) : BaseViewHolder<SearchingBaseData>(binding) {

    init {
        with(binding) {
            recyclerView.apply {
                setHasFixedSize(true)
                // With no item animator, submitting a new word list redraws the rows without
                // change animations.
                itemAnimator = null
                // The anonymous listener only relays both callbacks to the outer listener, so the
                // inner adapter does not depend on the screen's listener type.
                adapter = SearchingRecentWordAdapter(object : SearchingRecentWordAdapter.ItemClickListener {
                    override fun onRemoveWord(word: String) {
                        itemClickListener.onRemoveWord(word)
                    }

                    override fun onWordClick(word: String) {
                        itemClickListener.onWordClick(word)
                    }
                })
            }

            initHeader.apply {
                badge.setSafeOnClickListener { itemClickListener.onHeaderClick() }
            }
        }
    }

    override fun bind(item: SearchingBaseData) {
        // The cast throws if any other SearchingBaseData subtype is bound to this holder.
        val data = item as SearchingRecentWordsData
        super.bind(data)
        (binding.recyclerView.adapter as? SearchingRecentWordAdapter)?.submitList(data.wordList.toList())
    }
}
