/*
 * Lists recently viewed products. Each row keeps the ProductResponse from its last bind, and on
 * tap it reports that product together with the row's current adapter position to the
 * constructor's callback. Rows are diffed by whole-object equality.
 */
package com.syralor.soldout.ui.screen.search.searching.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemSearchingRecentProductUnitBinding
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 검색 서치 최근 제품 어댑터
 */
class SearchingRecentProductAdapter(
    private val onItemClick: (Int, ProductResponse) -> Unit
) : BaseRecyclerAdapter<ProductResponse>(SearchingRecentProductDiffCallback()) {

    /**
     * 검색 서치 최근 제품 아이템 홀더
     */
    inner class ItemHolder(
        private val itemBinding: ItemSearchingRecentProductUnitBinding
    ) : BaseViewHolder<ProductResponse>(itemBinding) {

        /**
         * Null until bind, so a tap on a row that has not yet been bound is dropped.
         */
        private var product: ProductResponse? = null

        init {
            itemBinding.root.setSafeOnClickListener {
                product?.let {
                    // bindingAdapterPosition is read at tap time, so it gives the row's current
                    // place in this adapter, not its place at bind time. It is
                    // RecyclerView.NO_POSITION (-1) while the row has no adapter position.
                    onItemClick(bindingAdapterPosition, it)
                }
            }
        }

        override fun bind(data: ProductResponse) {
            super.bind(data)
            product = data
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductResponse> {
        return ItemHolder(
            itemBinding = ItemSearchingRecentProductUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 검색 서치 최근 제품 아이템 데이터 콜백
     */
    class SearchingRecentProductDiffCallback : DiffUtil.ItemCallback<ProductResponse>() {
        /**
         * Whole-product equality decides identity, so a changed product is removed and inserted
         * rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: ProductResponse, newItem: ProductResponse): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductResponse,
            newItem: ProductResponse
        ): Boolean {
            return oldItem == newItem
        }
    }
}
