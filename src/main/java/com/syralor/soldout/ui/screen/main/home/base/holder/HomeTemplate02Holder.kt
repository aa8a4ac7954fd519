/*
 * Shows a section's HomeSectionDataItem list in a horizontally scrolling two-span grid and reports
 * touch scrolling to the owning list through the ItemScrollListener. bind clears the adapter once
 * per data object, tracked by the object's isInit flag, before submitting the filtered items. The
 * init block sets up the grid, the adapter and a gesture detector that watches touches without
 * consuming them.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate02Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate02Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate02Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate02Holder(
    override val binding: ItemHomeTemplate02Binding,
    requestManager: RequestManager,
    private val listener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {
    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // Data of any other type returns early and leaves the previously submitted list in place.
        val homeData = (data as? HomeTemplate02Data) ?: return
        // isInit is stored on the data object, so only the first bind of a given
        // HomeTemplate02Data clears the list first; later binds of the same object submit
        // directly. filterIsInstance drops entries of other types, and null data submits null.
        if (homeData.isInit) {
            (binding.recyclerView.adapter as? HomeTemplate02Adapter)?.submitList(null)
        }
        homeData.isInit = false
        (binding.recyclerView.adapter as? HomeTemplate02Adapter)?.submitList(homeData.data?.filterIsInstance<HomeSectionDataItem>())
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = HomeTemplate02Adapter()
        }
        val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(
            binding.recyclerView,
            true,
            { listener.onScrolled() }
        ) {
        })
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Every touch goes to the detector, and returning false keeps the RecyclerView
                // handling its own scrolling.
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    companion object
}
