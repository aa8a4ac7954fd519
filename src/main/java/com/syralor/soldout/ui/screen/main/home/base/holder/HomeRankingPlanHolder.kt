/*
 * Shows a ranking plan block: a three-column grid of plan items filled from the bound
 * HomeRankingPlanData, and a more button that follows the plan's deep link. The adapter's
 * area-name and extra suppliers, and the more button, read the current item from itemProvider at
 * bindingAdapterPosition each time they are called, instead of keeping the data from bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRankingPlanBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeRankingPlanAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeRankingPlanItemDecoration
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setPaddingTop

class HomeRankingPlanHolder(
    override val binding: ItemHomeRankingPlanBinding,
    internal val tabName: String?,
    internal val itemProvider: (Int) -> Any?,
    private val idResolver: (HomeBaseData) -> Int,
) : BaseViewHolder<HomeBaseData>(binding) {
    init {
        binding.planList.run {
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(HomeRankingPlanItemDecoration(context))
            adapter =
                HomeRankingPlanAdapter(
                    screenName = tabName.orEmpty(),
                    areaNameSupplier = {
                        val data = itemProvider(bindingAdapterPosition) as? HomeRankingPlanData
                        data?.item?.title.orEmpty()
                    },
                    extraProvider = {
                        idResolver(itemProvider(bindingAdapterPosition) as HomeBaseData).toString()
                    },
                )
        }
        // 더보기 버튼 클릭
        binding.moreButtonView.root.setSafeOnClickListener {
            val data = itemProvider(bindingAdapterPosition) as? HomeRankingPlanData
            DeepLinkManager.handleDeepLink(context, data?.item?.deepLink, null)
        }
    }

    override fun bind(item: HomeBaseData) {
        val data = item as HomeRankingPlanData
        super.bind(data)
        // Example: at adapter position 0 the top padding is home_tab_top_spacing plus
        // common_content_padding; at any other position it is only common_content_padding.
        val isTopPadding = if (bindingAdapterPosition == FIRST_POSITION) context.resources.getDimensionPixelSize(R.dimen.home_tab_top_spacing) else 0
        val topPadding = isTopPadding + context.resources.getDimensionPixelSize(R.dimen.common_content_padding)
        binding.rootLayout.setPaddingTop(topPadding)
        binding.planList.run {
            (adapter as? HomeRankingPlanAdapter)?.submitList(null) // 초기화
            (adapter as? HomeRankingPlanAdapter)?.submitList(
                data.item.itemList?.toList(),
            )
        }
    }


    companion object {
        const val FIRST_POSITION = 0
    }
}
