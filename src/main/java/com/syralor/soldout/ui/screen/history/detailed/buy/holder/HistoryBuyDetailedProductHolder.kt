/*
 * Binds the ordered-product row of a purchase-history detail screen, with order info, an arrow
 * icon and a grid of price entries. The click listeners are set once in init, so the holder keeps
 * the last bound order info in a field for them to read later. Until a bind with non-null order
 * info, taps do nothing. bind stores that info, shows the arrow for one order level type and sizes
 * the price grid to the number of products.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedProductBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPriceInfoAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderProductData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 구매내역 상세 상품 holder
 * @property productBinding 상품 바인딩
 * @param listener 이벤트 리스너
 */
class HistoryBuyDetailedProductHolder(
    private val productBinding: ItemHistoryBuyDetailedProductBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(productBinding, listener, requestManager) {
    // 마지막으로 바인딩된 주문 정보
    private var orderInfo: HistoryOrderInfo? = null

    /**
     * Taps on the whole row and on the product image both pass the same deep link to
     * onCopyOrderNumber.
     */
    init {
        // 주문 번호 복사
        productBinding.rootLayout.setSafeOnClickListener {
            // The null check covers taps that arrive before any bind has supplied order info.
            orderInfo?.let { orderInfo ->
                listener.onCopyOrderNumber(orderInfo.deepLink)
            }
        }

        // 주문 번호 복사
        productBinding.productImage.setSafeOnClickListener {
            orderInfo?.let { orderInfo ->
                listener.onCopyOrderNumber(orderInfo.deepLink)
            }
        }

        // 가격 정보 어댑터 셋팅
        with(productBinding.priceInfoLayout.priceList) {
            // 아이템 높이 고정
            setHasFixedSize(true)

            // 아이템 애니메이션 삭제
            itemAnimator = null

            adapter = HistoryDetailedPriceInfoAdapter()
        }
    }

    override val binding: ViewDataBinding
        get() = productBinding

    override fun bind(data: HistoryBuyDetailedBaseData) {
        data as HistoryBuyDetailedOrderProductData
        super.bind(data)

        // When orderInfo is null the whole block is skipped, so the stored info, the arrow
        // visibility and the price list keep what the previous bind left.
        data.orderInfo?.let  { orderInfo ->
            this@HistoryBuyDetailedProductHolder.orderInfo = orderInfo

            // 주문 정보
            productBinding.arrowIcon.isVisible = (orderInfo.orderLevelType == "direct_delivery")

            // The span equals the product count for one or two products and is 3 otherwise. For
            // example, 2 products give 2 columns, while 5 or 0 products give 3. products must be
            // non-null or this line throws. priceList must already use a GridLayoutManager, or the
            // cast below throws.
            val span = if(data.products!!.size in 1..2) data.products!!.size else 3
            // 가격 정보
            with(productBinding.priceInfoLayout) {
                (priceList.layoutManager as GridLayoutManager).spanCount = span
                (priceList.adapter as? HistoryDetailedPriceInfoAdapter)?.spanCount = span
                (priceList.adapter as? HistoryDetailedPriceInfoAdapter)?.submitList(data.products!!.toList())
            }
        }
    }
}
