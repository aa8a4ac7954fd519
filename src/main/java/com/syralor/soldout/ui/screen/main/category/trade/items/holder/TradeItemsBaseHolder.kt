/*
 * Abstract base for these holders that only redeclares the binding as a ViewDataBinding.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseViewHolder

abstract class TradeItemsBaseHolder<T>(override val binding: ViewDataBinding) : BaseViewHolder<T>(binding) {
}
