/*
 * Relays each frame of an integer animator to a loading row, rebuilding the row's loading view
 * once the frame value equals the item's display maximum and recording and showing each new
 * progress value.
 */
package batchchange.result.loading

import android.animation.ValueAnimator
import com.syralor.soldout.ui.screen.batchchange.result.adapter.BatchChangeResultAdapter
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData

//**********************************************************************************************
// 로딩 애니메이션 리스너
class LoadingAnimationListener(
    val holder: BatchChangeResultAdapter.BatchChangeResultLoadingHolder,
    val adapter: BatchChangeResultAdapter,
    val item: BatchChangeResultLoadingData
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes the animator produces Int values; a float animator would throw
        // ClassCastException.
        val value: Int = animation.animatedValue as Int

        // 최대 진행값에 도달하면 로딩 뷰를 갱신
        if (value == item.displayMaxProgress) {
            BatchChangeResultAdapter.BatchChangeResultLoadingHolder.setupLoadingView(holder, adapter, item)
        }

        // Frames repeating the last value are skipped, so progress text is redrawn only on change.
        if (item.displayCurrentProgress != value) {
            item.displayCurrentProgress = value
            holder.showProgressText(value)
        }
    }
}
