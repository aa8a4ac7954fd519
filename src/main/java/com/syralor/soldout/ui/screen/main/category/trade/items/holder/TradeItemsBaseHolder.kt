package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseViewHolder

abstract class TradeItemsBaseHolder<T>(private val binding: ViewDataBinding) : BaseViewHolder<T>(binding) {
    override fun getBinding(): ViewDataBinding = binding
}
