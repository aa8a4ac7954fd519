/*
 * Shows a horizontal list of recommended items under a title that depends on login state. init
 * installs the list adapter, a scroll listener that logs a view event whenever scrolling settles,
 * and a gesture detector that watches touches and reports scroll gestures to the shared
 * ItemScrollListener. bind submits the section items and chooses the title and subtitle text.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate20Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate20Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate20Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate20Holder(
    override val binding: ItemHomeTemplate20Binding,
    private val listener: HomeExhibitAdapter.ItemScrollListener,
) : BaseViewHolder<HomeBaseData>(binding), IHomeTemplateGA {

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = HomeTemplate20Adapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the transition to idle triggers tracking, so one event is logged per
                    // settled scroll, not per frame or per bind.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setTracked(false)
                    }
                }
            })
            // The callback forwards detected scroll gestures to the outer listener so the
            // enclosing screen learns about scrolling inside this nested list.
            val simpleOnGestureListener = object : OnGestureScrollListener(
                binding.recyclerView,
                true,
                {
                    listener.onScrolled()
                },
            ) {}
            val gestureListener = GestureDetector(binding.root.context, simpleOnGestureListener)
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every touch is fed to the detector, but returning false keeps the
                    // RecyclerView handling its own scrolling and child touches; the detector only
                    // observes.
                    gestureListener.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // do nothing.
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // do nothing.
                }
            })
        }
    }

    /**
     * Logs the same viewed event on every call; it is driven by the idle scroll callback in init.
     */
    override fun setTracked(isTracked: Boolean) {
        TrackingManager(context).trackEvent("home_recommended_item_viewed")
    }

    override fun bind(item: HomeBaseData) {
        // Unchecked cast: a different data type throws ClassCastException.
        item as HomeTemplate20Data
        super.bind(item)
        (binding.recyclerView.adapter as? HomeTemplate20Adapter)?.run {
            // Only HomeSectionDataItem entries are kept; null data submits null, which clears the
            // list.
            submitList(item.data?.filterIsInstance<HomeSectionDataItem>())
        }
        // Login state is read from preferences on each bind, so a change shows up the next time
        // the holder is bound.
        val isLogin = PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")
        binding.run {
            // Both a login flag and a non-empty nickname are required; a logged-in user without a
            // nickname gets the logged-out subtitle.
            if (isLogin && !UserInfoManager.nickname.isNullOrEmpty()) {
                titleText.text = UserInfoManager.nickname
                titleText.visibility = View.VISIBLE
                subtitleText.text = context.getString(R.string.home_recommended_exhibit_title_logged)
            } else {
                // Hiding the title explicitly matters because a recycled holder may still show a
                // nickname from a previous bind.
                titleText.visibility = View.GONE
                subtitleText.text = context.getString(R.string.home_recommended_exhibit_title_logout)
            }
        }
    }
}
