/*
 * Handles the "more" button of plan sections. A type code picks which plan holder the view holder
 * is cast to, then that item's deep link is opened and a click event is logged with its title and
 * tab. T_PLAN_A and T_PLAN_Y choose the type-A and YouTube holders, and any other code is taken as
 * the ranking holder, so a mismatched holder throws ClassCastException. Each branch opens the link
 * before logging.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class PlanMoreClickListener(private val holder: BaseViewHolder<*>, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            T_PLAN_A -> onPlanTypeAClick(holder as HomePlanTypeAHolder)
            T_PLAN_Y -> onPlanYoutubeClick(holder as HomePlanTypeYoutubeHolder)
            else -> onPlanRankingClick(holder as HomeRankingPlanHolder)
        }
    }

    private fun onPlanTypeAClick(holder: HomePlanTypeAHolder) {
        // Link and title come from the holder's current item at click time; both are null if
        // nothing is bound.
        holder.also { holder ->
            DeepLinkManager.handleDeepLink(
                holder.binding.root.context,
                holder.currentItem?.item?.deepLink,
                null
            )

            AmplitudeManager.logClickEvent(
                hashMapOf(
                    "screen_name" to "home_main",
                    "item" to "button",
                    "item_type" to "more",
                    "item_name" to "more",
                    "area_name" to holder.currentItem?.item?.title,
                    "tab_name" to holder.tabName
                )
            )
        }
    }

    private fun onPlanYoutubeClick(holder: HomePlanTypeYoutubeHolder) {
        holder.also { holder ->
            DeepLinkManager.handleDeepLink(
                holder.binding.root.context,
                holder.currentItem?.item?.deepLink,
                null
            )

            holder.apply {
                AmplitudeManager.logClickEvent(
                    hashMapOf(
                        "screen_name" to "home_main",
                        "item" to "button",
                        "item_type" to "more",
                        "item_name" to "more",
                        "area_name" to holder.currentItem?.item?.title,
                        "tab_name" to holder.title
                    )
                )
            }
        }
    }

    private fun onPlanRankingClick(holder: HomeRankingPlanHolder) {
        holder.also { holder ->
            DeepLinkManager.handleDeepLink(
                holder.binding.root.context,
                holder.itemProvider.invoke(holder.bindingAdapterPosition)
                    ?.let { (it as? HomeRankingPlanData)?.item?.deepLink },
                null
            )

            AmplitudeManager.logClickEvent(
                hashMapOf(
                    "screen_name" to "home_main",
                    "item" to "button",
                    "item_type" to "more",
                    "item_name" to "more",
                    "area_name" to holder.itemProvider.invoke(holder.bindingAdapterPosition)
                        ?.let { (it as? HomeRankingPlanData)?.item?.title },
                    "tab_name" to holder.tabName
                )
            )
        }
    }
}

/**
 * Any code other than these two is treated as the ranking holder.
 */
const val T_PLAN_A = 0
const val T_PLAN_Y = 1
