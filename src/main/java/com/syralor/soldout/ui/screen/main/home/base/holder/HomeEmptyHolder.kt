/*
 * Binds an empty home item layout. It adds no state or logic beyond BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

class HomeEmptyHolder(
    override val binding: ItemHomeEmptyBinding,
) : BaseViewHolder<HomeBaseData>(binding) {

}
