/*
 * Sets the floating card's bottom margin from one of two dimension resources. The choice depends
 * on whether the observed product has a positive itemId.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.utils.setBottomMargin

internal class TradeFragmentFloatingCardMarginObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null product or a null itemId becomes 0, so it gets the same margin as a non-positive
        // id.
        val itemId = (p1 as ProductResponse?)?.itemId ?: 0L

        setBottomMargin(
            fragment.resources.getDimensionPixelSize(
                if (itemId > 0L) 2131166167 else 2131166166
            ),
            fragment.binding.floatingMovementTimeEnd.root
        )
        return Unit
    }
}
