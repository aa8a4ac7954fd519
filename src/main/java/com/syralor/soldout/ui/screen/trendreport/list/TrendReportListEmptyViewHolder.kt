/*
 * Shows the empty-result animation only after the row has been laid out. bind hides the view, a
 * one-shot global layout listener reveals it, and the ring animation starts 200 ms later.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import android.view.View
import android.view.ViewTreeObserver
import com.syralor.soldout.databinding.ItemTrendReportListEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder

class TrendReportListEmptyViewHolder(override val binding: ItemTrendReportListEmptyBinding) :
    BaseViewHolder<TrendReportListData>(binding) {
    override fun bind(data: TrendReportListData) {
        binding.resultEmptyBinding.emptyView.visibility = View.INVISIBLE

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means later layout passes cannot show the view or
                // start the animation again.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.resultEmptyBinding.emptyView.visibility = View.VISIBLE
                binding.resultEmptyBinding.emptyView.postDelayed({
                    binding.resultEmptyBinding.emptyView.run {
                        setAnimation("generic/ring_animation.json")
                        playAnimation()
                    }
                }, 200L)
            }
        })
    }
}
