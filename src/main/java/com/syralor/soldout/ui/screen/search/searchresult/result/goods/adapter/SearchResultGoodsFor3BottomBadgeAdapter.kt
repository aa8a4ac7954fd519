/*
 * Supplies a String-item RecyclerView adapter whose rows all come from
 * ItemSearchResultGoodsFor3BottomBadgeBinding, each held by an ItemHolder that passes that binding
 * on to BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsFor3BottomBadgeBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class SearchResultGoodsFor3BottomBadgeAdapter : BaseRecyclerAdapter<String>() {
    inner class ItemHolder(override val binding: ItemSearchResultGoodsFor3BottomBadgeBinding) :
        BaseViewHolder<String>(
            binding
        ) {
    }

    /**
     * Any viewType falls into the single else branch and gets the same holder; the row is inflated
     * unattached so RecyclerView can add it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> =
        when (viewType) {
            else -> {
                val inflater = LayoutInflater.from(parent.context)

                ItemHolder(
                    ItemSearchResultGoodsFor3BottomBadgeBinding.inflate(inflater, parent, false)
                )
            }
        }
}
