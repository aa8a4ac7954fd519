/*
 * Shows delivery-choice cards in a RecyclerView and passes taps on them to an ItemClickListener.
 * Each holder remembers the item it last bound, so the one click handler set up at creation
 * reports whatever item the holder currently shows. The enabled state (isEnabled == 1) only
 * changes the card's background and the icon's opacity.
 */
package com.syralor.soldout.ui.screen.delivery.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemDeliverySelectBinding
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class DeliverySelectAdapter(private val listener: ItemClickListener) : BaseRecyclerAdapter<DeliverySelectItem>() {
    interface ItemClickListener {
        fun onItemClick(item: DeliverySelectItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DeliverySelectItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliverySelectBinding.inflate(inflater, parent, false)

        return ItemHolder(binding)
    }

    private inner class ItemHolder(override val binding: ItemDeliverySelectBinding) : BaseViewHolder<DeliverySelectItem>(
        binding
    ) {
        private var item: DeliverySelectItem? = null

        init {
            // This handler is set once per holder. Before the first bind, item is null and taps do
            // nothing. Disabled items still reach the listener.
            binding.card.setSafeOnClickListener { item?.let { listener.onItemClick(it) } }
        }

        override fun bind(item: DeliverySelectItem) {
            super.bind(item)
            this.item = item
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.isEnabled == 1) R.color.color_white else R.color.color_eeeeee
                )
            )
            // Disabled items show the icon at 20% opacity.
            val mAlpha = if (item.isEnabled == 1) 1.0f else 0.2f
            binding.icon.apply { alpha = mAlpha }
        }
    }
}
