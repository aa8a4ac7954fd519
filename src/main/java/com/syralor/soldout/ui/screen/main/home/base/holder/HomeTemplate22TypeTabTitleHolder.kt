/*
 * Binds a tab title row of a home section; it checks the data type and leaves the rest to
 * BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeTemplate22TypeTabTitleBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22TypeTabTitleData

class HomeTemplate22TypeTabTitleHolder(
    override val binding: ItemHomeTemplate22TypeTabTitleBinding,
) : BaseViewHolder<HomeBaseData>(binding) {
    override fun bind(data: HomeBaseData) {
        // Throws ClassCastException if any other HomeBaseData is bound here.
        val data = data as HomeTemplate22TypeTabTitleData
        super.bind(data)
    }
}
