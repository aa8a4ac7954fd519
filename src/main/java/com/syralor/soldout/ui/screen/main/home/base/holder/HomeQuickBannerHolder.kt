/*
 * Shows quick-access banners in a two-row horizontal grid inside a home-screen list, with banner
 * widths computed once from the screen width. init sets up the grid, the per-row top spacing, the
 * adapter and touch forwarding for the refresh gesture; bind only pushes new data. An isInit flag
 * on each HomeQuickBannerData decides whether the old list is cleared first. bind switches the
 * flag off, so the first bind of a given data object behaves differently from later rebinds.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.utils.getScreenSize
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeQuickBannerBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeQuickBannerAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeQuickBannerData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx

class HomeQuickBannerHolder(
    override val binding: ItemHomeQuickBannerBinding,
    exhibitionName: String,
    private val listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding) {
    private val itemSpacing = 2.dpToPx()

    init {
        val padding = 4.dpToPx()

        //21열 4개 사용
        var itemWidth = (getScreenSize().x - 12.dpToPx() - itemSpacing * 10) * 4f / 21

        // As an example, take a 1080 px screen at 3 px per dp: 1080 − 36 − 6·10 = 984, times 4/21
        // ≈ 187.4, minus 2·12 padding gives about 163.4 px per banner. The 4f makes this a Float,
        // which is passed to the adapter.
        itemWidth -= padding * 2

        with(binding.recyclerView) {
            this.setHasFixedSize(true)
            this.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // A horizontal GridLayoutManager with 2 spans fills each column top to bottom.
                    // With single-span items, even positions land in the upper row with an 18dp
                    // top gap and odd ones in the lower row with 20dp. Both rows get itemSpacing
                    // on the left and right.
                    when (parent.getChildAdapterPosition(view) % 2) {
                        0 -> {
                            outRect.set(itemSpacing, 18.dpToPx(), itemSpacing, 0)
                        }

                        else -> {
                            outRect.set(itemSpacing, 20.dpToPx(), itemSpacing, 0)
                        }
                    }

                }
            })
            this.adapter = HomeQuickBannerAdapter(itemWidth, exhibitionName)

            var gestureDetector: GestureDetector =
                GestureDetector(
                    binding.root.context,
                    object : OnGestureScrollListener(
                        this@with,
                        true,
                        { listener.onRefreshRequested() }) {}
                )

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Events are only observed for the refresh gesture; returning false leaves
                    // horizontal scrolling to the RecyclerView.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }
            })
        }

    }

    override fun bind(any: HomeBaseData) {
        super.bind(any)

        val item = any as? HomeQuickBannerData
        item?.let {
            // Clears the adapter before the first list from this data object. Because isInit is
            // then set to false on that shared object, rebinding the same object later goes
            // straight to the normal submission.
            if (it.isInit) {
                (binding.recyclerView.adapter as? HomeQuickBannerAdapter)?.submitList(null)
            }
            it.isInit = false
            (binding.recyclerView.adapter as? HomeQuickBannerAdapter)?.submitList(
                item.data?.toMutableList()
            )
        }
    }

    fun getViewDataBinding(): ViewDataBinding = binding
}
