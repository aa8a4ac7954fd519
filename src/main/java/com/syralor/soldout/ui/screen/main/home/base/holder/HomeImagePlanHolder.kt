/*
 * Binds a home exhibition section made of a clickable image and a horizontal row of product cards.
 * Clicking the image logs an event and follows the plan's deep link. Each bind builds a new card
 * adapter whose callbacks read the latest bound plan when a card is clicked. Any gesture scroll on
 * the row asks the item listener for a refresh, and onRefresh redraws only the card positions
 * named in a payload. On recycle, the row's layout state is stored in the shared scroll-state
 * helper under the adapter position.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeImagePlanBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeImagePlanData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeProductCardDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeImagePlanHolder(
    override val binding: ItemHomeImagePlanBinding,
    private val screenName: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper,
) : BaseViewHolder<HomeBaseData>(binding), HomeRefreshProductInterface, AmplitudeSendEventHelper {

    /**
     * Null until the first bind; the click handlers read it when a click happens, not when they
     * are created.
     */
    private var data: HomeImagePlanData? = null

    init {
        binding.imageView.setSafeOnClickListener {
            // Parameters are only sent once the plan data has been bound
            val params = hashMapOf<String, String?>()
            data?.let {
                params["exhibition_title"] = it.headerTitle
                params["exhibition_id"] = it.id.toString()
            }
            TrackingManager(context).logEventWithParams(
                "home_exhibition_3_detail_selected",
                params
            )
            // Before any bind this passes a null deep link.
            DeepLinkManager.handleDeepLink(binding.root.context, data?.deepLink, null)
        }

        binding.recyclerView.run {
            setHasFixedSize(true)
            addItemDecoration(HomeProductCardDecoration(context))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val context = binding.root.context
            // The listener named here is the holder's item listener, because the local listener
            // below is declared later. The scroll direction is ignored.
            val onScroll: (OnGestureScrollListener.Direction) -> Unit = { direction ->
                listener.onRefreshRequested()
            }
            // This local listener hides the holder's item listener for the rest of this block.
            val listener = object : OnGestureScrollListener(this@run, true, onScroll) {}
            val gestureDetector = GestureDetector(context, listener)

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // The detector only watches events. Returning false means the RecyclerView still
                // scrolls and the child views still get their touches.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }


    override fun onRefresh(payload: Any?) {
        // Returns early if the payload has another type or if no card adapter has been set yet,
        // which is the case before bind.
        val p = payload as? HomeRefreshProductPayload ?: return
        val adapter = (binding.recyclerView.adapter as? HomeProductCardAdapter) ?: return

        // Every listed product's position is refreshed. An empty list refreshes nothing.
        p.homeRefreshProductInfo.forEach { info ->
            val refreshIndex = info.itemPosition ?: RecyclerView.NO_POSITION
            if (refreshIndex != RecyclerView.NO_POSITION) adapter.notifyItemChanged(refreshIndex)
        }
    }

    override fun bind(data: HomeBaseData) {
        // Throws ClassCastException for any other HomeBaseData subtype. After this line, data is
        // smart-cast for the rest of the method.
        data as HomeImagePlanData
        super.bind(data)
        this.data = data
        binding.recyclerView.run {
            // A new adapter is built on every bind, so the click lambdas never keep an older plan.
            val adapter = HomeProductCardAdapter(
                { productData ->
                    listener.onLinkClick(
                        productData,
                        this@HomeImagePlanHolder.data?.headerTitle ?: ""
                    )
                },
                { productData, index ->
                    val planData = this@HomeImagePlanHolder.data
                    TrackingManager(binding.root.context).logEventWithParams(
                        "CLICK_Home_exhibition_3",
                        hashMapOf(
                            "exhibition_title" to planData?.headerTitle,
                            "exhibition_id" to planData?.id.toString(),
                            "item_index" to (index + 1).toString(),
                            "item_brand" to productData.brandName,
                            "item_id" to productData.id.toString(),
                            "item_name" to productData.itemName,
                            "under_retail" to (if (productData.badge?.isUnderRetailBadge == 1) "T" else "F")
                        )
                    )
                    sendHomeSectionEvent(
                        screenName ?: "",
                        this@HomeImagePlanHolder.data?.headerTitle ?: "",
                        productData
                    )
                    DeepLinkManager.handleDeepLink(
                        this@HomeImagePlanHolder.context,
                        productData.deepLink,
                        null
                    )
                }
            )

            // The plan's list is copied before it is submitted. When the plan has no list, null is
            // passed.
            adapter.submitList(
                data.data?.toList(),
                HomeScrollRestoreRunnable(this@HomeImagePlanHolder, 3)
            )
            this.adapter = adapter
        }
    }

    override fun onRecycle() {
        // While the holder is detached from the adapter, this key is "-1".
        val position = bindingAdapterPosition.toString()
        scrollState.putScrollState(position, binding.recyclerView.layoutManager?.onSaveInstanceState())
    }
}
