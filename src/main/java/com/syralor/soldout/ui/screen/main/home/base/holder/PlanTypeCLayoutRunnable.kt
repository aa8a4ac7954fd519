/*
 * Resizes a type-C plan holder's recycler so its height equals its full vertical scroll range,
 * showing the whole list without inner scrolling. T_SET_VISIBLE does no resizing itself; it posts
 * a second runnable to the recycler, so the range is read on a later turn of the message queue.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

class PlanTypeCLayoutRunnable(private val holder: HomePlanTypeCHolder, private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            T_SET_VISIBLE -> setVisible(holder)
            else -> layoutOnScrolled(holder)
        }
    }

    private fun setVisible(holder: HomePlanTypeCHolder) {
        holder.also { holder ->
            with(holder.binding.recycler) {
                post(PlanTypeCLayoutRunnable(holder, T_LAYOUT_ON_SCROLLED))
            }
        }
    }

    private fun layoutOnScrolled(holder: HomePlanTypeCHolder) {
        holder.also { holder ->
            with(holder.binding.recycler) {
                // Layout is requested only when the height differs, so a run after resizing
                // changes nothing.
                if (computeVerticalScrollRange() != height) {
                    layoutParams.height = computeVerticalScrollRange()
                    requestLayout()
                }
            }
        }
    }
}

internal const val T_SET_VISIBLE = 0
internal const val T_LAYOUT_ON_SCROLLED = 1
