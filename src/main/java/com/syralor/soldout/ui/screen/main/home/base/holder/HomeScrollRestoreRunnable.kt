/*
 * Restores the scroll position of a home-screen section's inner list, picking the restore step
 * from an integer type code given at construction. run() casts the untyped target to the class
 * that the code names. Any code not listed falls through to the release holder, so a target that
 * does not match its code throws ClassCastException. Most branches look up a saved layout-manager
 * state keyed by the holder's adapter position and hand it to the list. The raffle branch scrolls
 * to an index instead, and the rolling-plan branch only invokes a lambda.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import com.syralor.soldout.utils.setFadeVisibility

class HomeScrollRestoreRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            T_PERSONAL_HOLDER -> runPersonalRunnable(target as HomePersonalHolder)
            T_BASIC_PLAN -> runBasicPlanRunnable(target as HomeBasicPlanHolder)
            // For this code the target is a no-argument function, not a holder; the cast checks
            // only the function type, since the return type is erased.
            T_ROLLING_PLAN -> runRollingPlanRunnable(target as () -> Unit)
            T_IMAGE_PLAN -> runImagePlanRunnable(target as HomeImagePlanHolder)
            T_PREOWNED -> runPreownedRunnable(target as HomePreownedHolder)
            T_RAFFLE -> runRaffleRunnable(target as HomeRaffleHolder)
            T_RANKING -> runRankingRunnable(target as HomeRankingHolder)
            else -> runReleaseRunnable(target as HomeReleaseHolder)
        }
    }

    private fun runPersonalRunnable(holder: HomePersonalHolder) {
        holder.also { holder ->
            with(holder.binding) {
                // The fade starts only while the layout is hidden, so running this again does not
                // restart it; the shimmer is stopped only once the fade finishes.
                if (scrollLayout.visibility != View.VISIBLE) {
                    scrollLayout.setFadeVisibility(View.VISIBLE, onDone = { holder.stopShimmer() })
                }
                // This key adds a suffix to the position, so position 3 reads "3_list", while the
                // other holders use the bare "3". Nothing is restored when no state was saved or
                // the list has no layout manager.
                holder.scrollState.getScrollState("${holder.bindingAdapterPosition}_list")
                    ?.also {
                        bannerList.layoutManager?.onRestoreInstanceState(it)
                    }
            }
        }
    }

    private fun runBasicPlanRunnable(holder: HomeBasicPlanHolder) {
        holder.also { holder ->
            holder.scrollState.getScrollState(holder.bindingAdapterPosition.toString())
                ?.also {
                    holder.binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
                }
        }
    }

    private fun runRollingPlanRunnable(action: (() -> Unit)) {
        action.invoke()
    }

    private fun runImagePlanRunnable(holder: HomeImagePlanHolder) {
        holder.also { holder ->
            holder.scrollState.getScrollState(holder.bindingAdapterPosition.toString())
                ?.also {
                    holder.binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
                }
        }
    }

    private fun runPreownedRunnable(holder: HomePreownedHolder) {
        holder.also { holder ->
            holder.scrollState.getScrollState(holder.bindingAdapterPosition.toString())
                ?.also {
                    holder.binding.listView.layoutManager?.onRestoreInstanceState(it)
                }
        }
    }

    private fun runRaffleRunnable(holder: HomeRaffleHolder) {
        holder.also { holder ->
            holder.binding.raffleList.layoutManager?.scrollToPosition(holder.selectedIndex ?: 0)
        }
    }

    private fun runRankingRunnable(holder: HomeRankingHolder) {
        holder.also { holder ->
            holder.scrollStateHelper.getScrollState(holder.bindingAdapterPosition.toString())
                ?.also {
                    holder.binding.rankingList.layoutManager?.onRestoreInstanceState(it)
                }
        }
    }

    private fun runReleaseRunnable(holder: HomeReleaseHolder) {
        holder.also { holder ->
            holder.scrollState.getScrollState(holder.bindingAdapterPosition.toString())
                ?.also {
                    holder.binding.itemList.layoutManager?.onRestoreInstanceState(it)
                }
        }
    }


} // end of HomeScrollRestoreRunnable class

/**
 * Type codes for run(); any other value is treated as the release holder.
 */
const val T_PERSONAL_HOLDER = 0
const val T_BASIC_PLAN = 1
const val T_ROLLING_PLAN = 2
const val T_IMAGE_PLAN = 3
const val T_PREOWNED = 4
const val T_RAFFLE = 5
const val T_RANKING = 6
