/*
 * Supplies the rows of a tail-link list. Each row is inflated from
 * ItemHistoryListItemTailLinkMoreBinding. A tap looks up the item at the holder's current position
 * in currentList and passes it to onItemClick.
 */
package com.syralor.soldout.ui.screen.history.items.taillink

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistoryListItemTailLinkMoreBinding
import com.syralor.soldout.domain.model.trade.HistoryTailLink
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryListItemTailLinkMoreAdapter(
    val onItemClick: (HistoryTailLink) -> Unit
) : BaseRecyclerAdapter<HistoryTailLink>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistoryTailLink> {
        return ItemHolder(
            ItemHistoryListItemTailLinkMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ItemHolder(override val binding: ItemHistoryListItemTailLinkMoreBinding) :
        BaseViewHolder<HistoryTailLink>(binding) {

        init {
            // The listener is registered once per holder, when the holder is built. It reads the
            // position at tap time, so it stays correct when the holder is reused for other items.
            binding.root.setSafeOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the item is being removed or
                // the list is changing. getOrNull then returns null, so a stale tap does nothing.
                currentList.getOrNull(bindingAdapterPosition)?.let {
                    onItemClick(it)
                }
            }
        }
    }
}
