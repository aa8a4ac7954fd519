/*
 * Abstract view holder for drop items that slides a top view and a bottom view in or out depending
 * on where the item sits in the list viewport. Subclasses assign topView, bottomView and their
 * springs; any left null is skipped by the safe calls, so that view simply never moves. bind
 * resets both views to their overlapped offsets and reports the adapter position to the listener.
 * updateOffsets then takes percentage positions of the item against the list height and either
 * snaps each view or springs it to zero.
 */
package com.syralor.soldout.ui.screen.main.home.drop.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.dynamicanimation.animation.SpringAnimation
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.dpToPx

abstract class HomeDropViewHolder<T : Any>(
    binding: ViewDataBinding,
    val listener: ((Int) -> Unit)?
) : BaseViewHolder<T>(binding) {

    var bottomView: View? = null
    var topView: View? = null

    /**
     * Resting translations that push each view out of sight; bind restores them, and updateOffsets
     * snaps back to them when the item sits low in the viewport.
     */
    private val bottomOverlapPx: Float = 53.dpToPx().toFloat()
    private val topOverlapPx: Float = 120.dpToPx().toFloat()
    var bottomSpring: SpringAnimation? = null
    var topSpring: SpringAnimation? = null

    private val topCollapseThreshold = 140.dpToPx().toFloat()
    private val bottomCollapseThreshold = 180.dpToPx().toFloat()

    /**
     * Thresholds in percent of the list height, compared with the ratios passed to updateOffsets.
     */
    private val RATIO_OFFSET = 90
    private val RATIO_OFFSET_THRESHOLD = 70
    private val RATIO_DISPLAY = 100
    private val RATIO_TOP_VIEW_THRESHOLD = 85
    private val RATIO_BOTTOM_VIEW_THRESHOLD = 80
    private val RATIO_BOTTOM_VIEW_THRESHOLD_HIGHER = 70
    private val RATIO_IGNORE_THRESHOLD = 10

    override fun bind(item: T) {
        super.bind(item)
        topView?.translationY = topOverlapPx
        bottomView?.translationY = bottomOverlapPx
        // Called on every bind, including rebinds of a recycled holder.
        listener?.invoke(bindingAdapterPosition)
    }

    fun updateOffsets(
        topRatio: Int,
        centerRatio: Int,
        bottomRatio: Int,
        isScrollUp: Boolean?
    ) {
        val isOffsetBelowThreshold =
            isScrollUp == false && topRatio < RATIO_OFFSET_THRESHOLD
        val offsetRatio = if (isOffsetBelowThreshold) 0 else RATIO_OFFSET

        // Scrolling down with the item's middle above 85% of the height reveals the top view by
        // springing it to 0, e.g. centerRatio 50.
        if (isScrollUp == false && centerRatio < RATIO_TOP_VIEW_THRESHOLD) {
            topSpring?.animateToFinalPosition(0f)
        } else {
            // A middle past 100% or a top at 99% or more means the item is at or beyond the bottom
            // edge, so the top view is snapped back without animation.
            if (centerRatio > RATIO_DISPLAY || topRatio >= 99) {
                topView?.translationY = topOverlapPx
            } else {
                // A bottom edge within the top 10% means the item is almost gone, so the top view
                // is placed at 0 at once.
                if (bottomRatio <= RATIO_IGNORE_THRESHOLD) {
                    topView?.translationY = 0f
                } else {
                    // A null direction means the list is idle, and the reveal is then settled with
                    // the same 85% rule.
                    if (isScrollUp == null && centerRatio < RATIO_TOP_VIEW_THRESHOLD) {
                        topSpring?.animateToFinalPosition(0f)
                    }
                }
            }
        }

        // The bottom view uses a stricter 70% for the spring and 80% for snapping back, so with
        // centerRatio 75 it is neither sprung nor reset and only the near-exit check below
        // applies.
        if (isScrollUp == false && centerRatio < RATIO_BOTTOM_VIEW_THRESHOLD_HIGHER) {
            bottomSpring?.animateToFinalPosition(0f)
        } else {
            if (centerRatio > RATIO_BOTTOM_VIEW_THRESHOLD || topRatio >= 99) {
                bottomView?.translationY = bottomOverlapPx
            } else {
                if (bottomRatio <= RATIO_IGNORE_THRESHOLD) {
                    bottomView?.translationY = 0f
                } else {
                    if (isScrollUp == null && centerRatio < RATIO_BOTTOM_VIEW_THRESHOLD_HIGHER) {
                        bottomSpring?.animateToFinalPosition(0f)
                    }
                }
            }
        }
    }
}
