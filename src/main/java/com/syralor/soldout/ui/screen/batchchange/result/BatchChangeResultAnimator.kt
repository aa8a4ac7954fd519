/*
 * Item animator for the result list that animates only removals. A removed row fades out with an
 * inflated animator, while adds, moves and changes are reported finished at once with no
 * animation. Positions pass through positionFilter and are then compared with the LOADING ordinal;
 * a row at that position is removed with no fade. runPendingAnimations does nothing and isRunning
 * returns false, so all fades run on their own, started directly inside animateRemove.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultType

class BatchChangeResultAnimator(
    private val contextProvider: () -> Context,
    private val positionFilter: (Int?) -> Int?
) : SimpleItemAnimator() {

    override fun runPendingAnimations() {}
    override fun isRunning(): Boolean { return false }
    override fun endAnimation(item: RecyclerView.ViewHolder) {}
    override fun endAnimations() {}

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        // With no holder there is no view to animate, so false is returned and nothing is
        // dispatched.
        val adapterPosition = if (holder?.bindingAdapterPosition != null) {
            positionFilter.invoke(holder.bindingAdapterPosition)
        } else {
            return false
        }

        val loadingType = BatchChangeResultType.LOADING
        // A null filtered position never equals the ordinal, so such a row still gets the fade.
        if (adapterPosition != loadingType.ordinal) {
            // Returning true below tells RecyclerView the removal ends later, when the listener
            // dispatches it.
            val flipInAnimator = AnimatorInflater.loadAnimator(contextProvider.invoke(), R.animator.flow_fade_out)
            flipInAnimator.interpolator = LinearInterpolator()

            flipInAnimator.setTarget(holder.itemView)
            // At the end the view is made opaque again for reuse and the removal is reported done.
            flipInAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    holder.itemView.alpha = 1f
                    dispatchRemoveFinished(holder)
                }
            })
            flipInAnimator.start()
            return true
        }

        // The loading row is finished at once, and false reports that no animation was started.
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toRight: Int
    ): Boolean {
        // The old holder is finished as old and the new one as new; when both are the same holder
        // it is dispatched only once.
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchAddFinished(holder)
        return false
    }
}
