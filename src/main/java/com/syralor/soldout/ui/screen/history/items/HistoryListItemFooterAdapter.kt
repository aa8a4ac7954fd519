/*
 * Supplies RecyclerView rows for InventoryFooter items, each inflated from
 * item_history_list_item_footer with data binding. The view type is ignored, so every row uses
 * this one layout, and ItemHolder only passes its binding to BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.history.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryListItemFooterBinding
import com.syralor.soldout.domain.model.trade.InventoryFooter
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class HistoryListItemFooterAdapter : BaseRecyclerAdapter<InventoryFooter>() {

    companion object {

        private fun inflateHolder(parent: ViewGroup): ItemHolder {
            return ItemHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_history_list_item_footer,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The parent is passed so layout params resolve, but attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(group: ViewGroup, type: Int): BaseViewHolder<InventoryFooter> {
        return inflateHolder(group)
    }


    class ItemHolder(override val binding: ItemHistoryListItemFooterBinding) :
        BaseViewHolder<InventoryFooter>(binding)
}
