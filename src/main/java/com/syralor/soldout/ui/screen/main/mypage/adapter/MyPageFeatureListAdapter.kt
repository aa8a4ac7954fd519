/*
 * Shows My Page feature entries as a plain list in which tapping a row opens the entry's value as
 * a deep link. There is no onBindViewHolder override here, so binding rests on
 * BaseRecyclerAdapter. The holder stores each bound item so that the click listener attached at
 * creation reads the current one.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemMypageFeatureUnitBinding
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 마이페이지 피처 목록 어댑터
 */
class MyPageFeatureListAdapter : BaseRecyclerAdapter<BaseFooterItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseFooterItem> {
        return ItemHolder(
            ItemMypageFeatureUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemHolder(
        override val binding: ItemMypageFeatureUnitBinding
    ) : BaseViewHolder<BaseFooterItem>(
        binding = binding
    ) {
        private var item: BaseFooterItem? = null

        init {
            this.binding.root.apply {
                setSafeOnClickListener {
                    // A tap does nothing when no item is bound yet or when the bound item's value
                    // is null.
                    item?.let { item ->
                        if (item.value != null) {
                            DeepLinkManager.handleDeepLink(binding.root.context, item.value, null)
                        }
                    }
                }
            }
        }

        override fun bind(itemData: BaseFooterItem) {
            val item = itemData as BaseFooterItem
            // The item is stored only after super.bind; the click listener reads it later, at tap
            // time.
            super.bind(item)
            this.item = item
        }
    }
}
