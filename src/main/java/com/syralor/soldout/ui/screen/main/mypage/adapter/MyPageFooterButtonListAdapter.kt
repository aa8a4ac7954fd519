/*
 * Lists the footer buttons on My Page. Tapping one records a button-click event named after the
 * item's title and then opens the item's value as a deep link. The holder keeps the last bound
 * item, and the click listener, attached once when the holder is created, reads it at tap time.
 * Reused holders therefore act on their current row.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemMypageFooterButtonUnitBinding
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageFooterButtonListAdapter : BaseRecyclerAdapter<BaseFooterItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseFooterItem> {
        return ItemHolder(
            ItemMypageFooterButtonUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemHolder(
        override val binding: ItemMypageFooterButtonUnitBinding
    ) : BaseViewHolder<BaseFooterItem>(
        binding = binding
    ) {
        private var item: BaseFooterItem? = null

        init {
            this.binding.root.apply {
                setSafeOnClickListener {
                    // Nothing happens before the first bind. After that, tracking runs first, and
                    // the deep link is handled whether or not the context check let tracking run.
                    item?.let { item ->
                        item.let { item ->
                            binding.root.context?.let { context ->
                                TrackingManager(context).trackButtonClick(
                                    "CLICK_Mypage_button",
                                    item.title
                                )
                            }
                            // Unlike the feature list, value is passed on here without a null
                            // check.
                            DeepLinkManager.handleDeepLink(binding.root.context, item.value, null)
                        }
                    }
                }
            }
        }

        override fun bind(itemData: BaseFooterItem) {
            val item = itemData as BaseFooterItem
            super.bind(item)
            this.item = item
        }
    }

}
