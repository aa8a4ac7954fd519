/*
 * Common base for the goods search-result row holders. It is typed by the
 * SearchResultGoodsBaseData subtype each one binds, and it exposes the data binding while passing
 * it on to BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData

abstract class SearchResultGoodsBaseHolder<T : SearchResultGoodsBaseData>(
    val viewDataBinding: ViewDataBinding,
    requestManager: RequestManager
) : BaseViewHolder<T>(viewDataBinding) {
}
