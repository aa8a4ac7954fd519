/*
 * Binds the title row of a ranking plan tab. bind only checks that the item is a
 * HomeRankingPlanTabTitleData, and the cast throws ClassCastException if it is not, before passing
 * the item to the base binding.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeRankingPlanTabTitleBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData

/**
 * 홈 > 탭 > 랭킹 기획전 탭 제목
 */
class HomeRankingPlanTabTitleHolder(
    override val binding: ItemHomeRankingPlanTabTitleBinding,
) : BaseViewHolder<HomeBaseData>(binding) {
    override fun bind(item: HomeBaseData) {
        val data = item as HomeRankingPlanTabTitleData
        super.bind(data)
    }

}
