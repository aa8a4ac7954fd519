/*
 * Lists price shortcuts in a RecyclerView and reports a tapped shortcut to the caller. Each holder
 * only reports its adapter position. The adapter turns that position into the item and forwards it
 * only when the item has a price.
 */
package com.syralor.soldout.ui.screen.changeprice.change.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemChangePriceShortcutBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData

class ChangePriceShortcutAdapter(
    private val onItemClick: (ChangePriceShortcutData) -> Unit
) : BaseRecyclerAdapter<ChangePriceShortcutData>() {

    /**
     * The position is resolved to an item through getItem at click time rather than at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChangePriceShortcutData> {
        return ChangePriceShortcutHolder(
            binding = ItemChangePriceShortcutBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            ),
            onItemClick = { position ->
                getItem(position).also { item ->
                    if (item.price != null) {
                        // Shortcuts with a null price are ignored, so onItemClick only ever
                        // receives items that have a price.
                        onItemClick(item)
                    }
                }
            }
        )
    }

    /**
     * Binds no data of its own here; the whole row is the click target.
     */
    class ChangePriceShortcutHolder(
        override val binding: ItemChangePriceShortcutBinding,
        onItemClick: (Int) -> Unit
    ) : BaseViewHolder<ChangePriceShortcutData>(binding) {

        init {
            // Passes the clicked item's adapter position on to the callback
            binding.root.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
