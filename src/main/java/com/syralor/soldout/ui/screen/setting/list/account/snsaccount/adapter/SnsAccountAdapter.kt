/*
 * Shows one row per social-account link and turns a tap on a row into a request to flip that link.
 * The holder looks up the item at its current adapter position and passes the listener the
 * opposite of its linked flag. It never changes the item itself, so a row only changes once the
 * caller updates the data.
 */
package com.syralor.soldout.ui.screen.setting.list.account.snsaccount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemSnsAccountBinding
import com.syralor.soldout.domain.model.account.AccountUserLinkItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class SnsAccountAdapter(
    private val clickListener: ItemClickListener
) : BaseRecyclerAdapter<AccountUserLinkItem>() {

    interface ItemClickListener {
        fun onLinkToggled(isChecked: Boolean, linkItem: AccountUserLinkItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountUserLinkItem> {
        val binding: ItemSnsAccountBinding = ItemSnsAccountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemSnsAccountBinding) :
        BaseViewHolder<AccountUserLinkItem>(binding) {

        init {
            binding.rootLayout.setSafeOnClickListener {
                // getOrNull ignores taps whose position is no longer in the list, such as a row
                // that is being removed.
                currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                    val toBeCheckedState = !item.linked
                    clickListener.onLinkToggled(toBeCheckedState, item)
                }
            }
        }
    }
}
