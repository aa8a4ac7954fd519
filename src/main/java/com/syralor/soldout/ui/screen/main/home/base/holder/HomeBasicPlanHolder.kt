/*
 * Binds one home-screen section that shows a header and a list of product cards. The constructor
 * wires up the card decoration and a gesture detector that reports scroll gestures to
 * itemListener.onRefreshRequested. It also sets up the header icon, which logs two analytics
 * events and then opens the section's deep link. bind stores the section in data, builds a fresh
 * HomeProductCardAdapter and submits a copy of the products. onRefresh redraws single cards from a
 * payload, and onRecycle saves the list's layout state into the shared scrollState under the
 * holder's adapter position.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeBasicPlanBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeProductCardDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper

class HomeBasicPlanHolder(
    override val binding: ItemHomeBasicPlanBinding,
    private val tabName: String?,
    private val itemListener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper,
) : BaseViewHolder<HomeBaseData>(binding), HomeRefreshProductInterface, AmplitudeSendEventHelper {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Null until the first bind. The icon and card callbacks read it at click time, so they use
     * the most recently bound section, and the icon does nothing before any bind.
     */
    private var data: HomeBasicPlanData? = null

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(HomeProductCardDecoration(context))

            // 스크롤 제스처를 감지하면 리스너에 알림
            val gestureDetector = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(this@apply, true, { itemListener.onRefreshRequested() }) {},
            )
            // Every touch event is fed to the gesture detector, but returning false means the
            // listener never intercepts, so the list keeps scrolling and children still get their
            // touches.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                // RecyclerView calls onTouchEvent only after an intercept has returned true, which
                // never happens here.
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        binding.titleLayout.icon.setSafeOnClickListener({
            data?.let {
                TrackingManager(context).logEventWithParams(
                    "home_exhibition_3_detail_selected",
                    hashMapOf(
                        "exhibition_title" to it.headerTitle,
                        "exhibition_id" to "${it.id}",
                    )
                )

                AmplitudeManager.logClickEvent(
                    hashMapOf(
                        "screen_name" to "home_main",
                        "item" to "icon",
                        "item_type" to "more",
                        "item_name" to "more",
                        "area_name" to data?.headerTitle,
                        "tab_name" to tabName,
                    )
                )
                // Logging happens before navigation, and the deep link comes from the same bound
                // section as the logged title and id.
                DeepLinkManager.handleDeepLink(
                    context,
                    it.deepLink,
                    null,
                )
            }
        })
    }

    /**
     * Every listed product's position is refreshed. An empty list refreshes nothing.
     */
    override fun onRefresh(item: Any?) {
        (item as? HomeRefreshProductPayload)?.let { payload ->
            (binding.recyclerView.adapter as? HomeProductCardAdapter)?.let { adapter ->
                payload.homeRefreshProductInfo.mapNotNull { it.itemPosition }.forEach { adapter.notifyItemChanged(it) }
            }
        }
    }

    override fun bind(item: HomeBaseData) {
        // Any other HomeBaseData subtype makes this cast throw.
        val planData = item as HomeBasicPlanData
        super.bind(planData)
        this.data = planData

        binding.recyclerView.apply {
            // A new adapter is created on every bind, replacing the previous one and its click
            // lambdas. On a card click, item_index is one-based, so the first card logs 1.
            // under_retail is T only when isUnderRetailBadge equals 1, and a missing badge logs F.
            val adapter = HomeProductCardAdapter(
                onFavoriteClick = {
                    itemListener.onLinkClick(
                        it,
                        data?.headerTitle ?: "",
                    )
                },
                onItemClick = { item, index ->
                    val spanCount = defaultPosition
                    TrackingManager(binding.root.context).logEventWithParams(
                        "CLICK_Home_exhibition_3",
                        hashMapOf(
                            "exhibition_title" to data?.headerTitle,
                            "exhibition_id" to "${data?.id}",
                            "item_index" to "${index + 1}",
                            "item_brand" to item.brandName,
                            "item_id" to "${item.id}",
                            "item_name" to item.itemName,
                            "under_retail" to if (item.badge?.isUnderRetailBadge == 1) "T" else "F",
                        )
                    )

                    sendHomeSectionEvent(tabName ?: "", data?.headerTitle ?: "", item)
                    DeepLinkManager.handleDeepLink(
                        this@HomeBasicPlanHolder.context,
                        item.deepLink,
                        null,
                    )
                },
            )
            // toList copies the products, so later changes to the source list do not alter the
            // submitted list; null data submits null.
            adapter.submitList(
                planData.data?.toList(),
                HomeScrollRestoreRunnable(this@HomeBasicPlanHolder, 1),
            )
            this.adapter = adapter
        }
    }

    /**
     * The key is the adapter position as text, so a holder with no position stores under -1. The
     * saved state is null when the list has no layout manager.
     */
    override fun onRecycle() {
        // 스크롤 위치 저장
        val key = bindingAdapterPosition.toString()
        val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        scrollState.putScrollState(key, state)
    }
}
