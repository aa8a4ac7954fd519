/*
 * Click listener that drops clicks arriving within minClickInterval milliseconds of the last
 * accepted one and runs the action only while the view's activity is resumed. The timestamp is
 * CommonUtils.lastSyncTime, which every instance shares, so a click on one view also blocks clicks
 * on others.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * ex. view.setOnClickListener(OnSingleClickListener(minClickInterval) {
 *
 * })
 */
class OnSingleClickListener(private val minClickInterval: Long, private val onSingleClick: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (view == null) return
        // Example: with an interval of 500, a last accepted click at 1000 and a new click at 1400,
        // the gap of 400 is not above 500, so the click is dropped.
        if (System.currentTimeMillis() - CommonUtils.lastSyncTime > minClickInterval) {
            val lifecycleOwner = view.context.findActivity()
            if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                onSingleClick(view)
                CommonUtils.lastSyncTime = System.currentTimeMillis()
            }
        }

    }

    companion object {
        /**
         * A context with no AppCompatActivity down its wrapper chain yields null, and the click is
         * then ignored.
         */
        fun Context.findActivity(): AppCompatActivity? {
            return when (this) {
                is AppCompatActivity -> this
                is ContextWrapper -> this.baseContext.findActivity()
                else -> null
            }

        }
    }

}
