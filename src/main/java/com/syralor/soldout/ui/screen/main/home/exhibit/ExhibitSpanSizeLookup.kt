package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.recyclerview.widget.GridLayoutManager

class ExhibitSpanSizeLookup(
    private val fragment: HomeGnbExhibitFragment,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Positions past the size of itemsLive, a null type, and unlisted ordinals all get 6 spans.
     */
    override fun getSpanSize(position: Int): Int {
        val itemCount = fragment.viewModel.itemsLive.value?.size ?: 0
        val item =
            if (position < itemCount) {
                fragment.viewModel.itemsLive.value?.get(position)?.type
            } else {
                null
            }

        // HomeCode 순서(ordinal)에 따라 차지하는 칸 수 결정
        return when (item?.ordinal) {
            19, 20 -> 3
            22 -> 2
            else -> 6
        }
    }
}
