/*
 * Binds one blackbox section of the home feed: a clickable image that logs a tracking event and
 * opens the section's more link, above a horizontal list of entries. The init block wires up the
 * views once, and bind only swaps in a new section. The click handler and the inner adapter's
 * title lambda both read the data field when they run, so they always follow the section bound
 * most recently. Touches on the list are also passed to a gesture detector, whose listener is
 * given a callback that asks the exhibit listener for a refresh.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeBlackboxBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeBlackboxAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBlackboxData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeBlackboxHolder(
    override val binding: ItemHomeBlackboxBinding,
    sourceName: String,
    private val listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * Set by bind and read later by the click handler and the title lambda. It stays null until
     * the first bind, so an early click passes a null link and the title is empty.
     */
    private var data: HomeBlackboxData? = null

    init {
        binding.imageView.setSafeOnClickListener {
            with (TrackingManager(binding.root.context)) {
                logEvent(null, "home_blackbox_detail_selected")
            }
            with(binding.root.context) {
                DeepLinkManager.handleDeepLink(this, data?.moreLink, null)
            }
        }
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The lambda is evaluated when the adapter asks for the title, not here, so it returns
            // the title of the currently bound section, or "" when there is none.
            adapter = HomeBlackboxAdapter(sourceName) {
                this@HomeBlackboxHolder.data?.title.orEmpty()
            }

            // Built with this list, true, and a callback that forwards to onRefreshRequested on
            // the exhibit listener.
            val onGestureListener = object : OnGestureScrollListener(this@run, true, { listener.onRefreshRequested() }) {}

            val gestureDetector = GestureDetector(binding.root.context, onGestureListener)

            // Feeds touches to the gesture detector without intercepting them
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }
                // RecyclerView only calls this after onInterceptTouchEvent returns true, which
                // never happens here, so an empty body is enough.
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

    }

    override fun bind(item: HomeBaseData) {
        // The cast throws for any other HomeBaseData subtype, so only blackbox items may be routed
        // to this holder.
        val data = item as HomeBlackboxData
        super.bind(data)
        // Stored after super.bind, so clicks and title lookups from now on refer to this section.
        this.data = data

        (binding.recyclerView.adapter as? HomeBlackboxAdapter)?.submitList(data.data?.toList())
    }
}
