/*
 * Binds a purchase-history detail row for a preowned product and shows the product's image paths
 * in a nested thumbnail list. The adapter is attached once at construction. bind ignores data that
 * is not HistoryBuyDetailedPreownedProductData; otherwise it lets the base holder bind the data
 * and submits a copy of the image paths.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedProductBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreOwnedProductAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedProductData

/**
 * 구매내역 상세 중고 상품 holder
 * @property preownedProductBinding 중고상품 바인딩
 * @param listener 이벤트 리스너
 */
class HistoryBuyDetailedPreownedProductHolder(
    private val preownedProductBinding: ItemHistoryBuyDetailedPreownedProductBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(preownedProductBinding, listener, requestManager) {

    /**
     * Fixed size and no item animator are set once here, so each rebind only replaces the
     * thumbnail list.
     */
    init {
        with(preownedProductBinding.productLayout.thumbnailList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPreOwnedProductAdapter()
        }
    }

    override fun bind(data: HistoryBuyDetailedBaseData) {
        // Data of the wrong type does not throw here; bind returns early, and the views keep the
        // content of the previous bind.
        if(data !is HistoryBuyDetailedPreownedProductData) return
        super.bind(data)

        (preownedProductBinding.productLayout.thumbnailList.adapter as? HistoryDetailedPreOwnedProductAdapter)?.submitList(data.product?.imagePaths?.toList())
    }

    override val binding: ViewDataBinding
        get() = preownedProductBinding
}
