/*
 * When invoked, hides the fragment's shimmer placeholder with a fade, reading the binding at call
 * time rather than when this object is built.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBinding
import com.syralor.soldout.utils.setVisibilityWithFade

internal class StopShimmerAction(
    private val fragment: HomeGnbExhibitFragment,
) : () -> Unit {
    override fun invoke() {
        val shimmerLayout = fragment.binding.shimmerLayout
        shimmerLayout.setVisibilityWithFade(false)
    }
}
