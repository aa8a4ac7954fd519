/*
 * Binds a home-feed card that shows a plan title and link, an optional horizontal row of groups
 * (visible only when there is more than one), and a horizontal product list with a shimmer
 * placeholder while products load. bind fills the header and hands the group row to bindGroup. Its
 * callback either asks the listener for a group's products or rebinds the whole curation. New
 * curations arrive through onRefresh and go to bindProduct, while product payloads redraw one list
 * item. Scroll states are stored in the shared HomeScrollStateHelper under position-based keys in
 * onRecycle, and the product list's state is read back after products are bound.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeCompanyPlanBinding
import com.syralor.soldout.domain.model.home.HomeCuration
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanGroupAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanProductAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setVisibilityWithFade

class HomeCompanyPlanHolder(
    override val binding: ItemHomeCompanyPlanBinding,
    val scope: String,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA,
    HomeCompanyPlanInterface,
    HomeRefreshProductInterface {

    /**
     * Handed to the binding through setEvent so layout expressions can reach this holder.
     */
    inner class OnEvent {
        val holder get() = this@HomeCompanyPlanHolder
    }

    private var spacing: Int

    init {
        spacing = context.resources.getDimensionPixelSize(2131165648)
        // Replaces the dimension read above; a negative result from getProductWidth is clamped to
        // 0.
        spacing = getProductWidth(context).takeIf { it >= 0 } ?: 0
        binding.setEvent(OnEvent())

        initGroup(binding.primaryList)

        binding.secondaryList.apply {
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                val edgeSpacing =
                    this@HomeCompanyPlanHolder.context.resources.getDimensionPixelSize(2131165647)
                val gapSpacing =
                    this@HomeCompanyPlanHolder.context.resources.getDimensionPixelSize(2131165646)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    // Holds the last adapter index, not the count: with 5 items this is 4, and it
                    // is -1 for an empty adapter.
                    val itemCount = (parent.adapter?.itemCount ?: 0).let { maxCount ->
                        maxCount - 1
                    }
                    // With 5 items, positions 0 and 1 get no offset, positions 2 and 3 get only
                    // the left edge spacing, and position 4 gets the edge spacing plus the gap on
                    // its right. Branches are checked in order, so positions 0 and 1 never reach
                    // the later cases.
                    val rect = when (pos) {
                        // header item
                        0, 1 -> Rect(0, 0, 0, 0)
                        // second to last item
                        itemCount - 1 -> if (itemCount - 1 > 0) {
                            Rect(edgeSpacing, 0, 0, 0)
                        } else {
                            Rect(edgeSpacing, 0, gapSpacing, 0)
                        }
                        // last item
                        itemCount -> Rect(edgeSpacing, 0, gapSpacing, 0)
                        // default item
                        else -> Rect(edgeSpacing, 0, 0, 0)
                    }
                    outRect.set(rect)
                }
            })
        }
    }

    override fun onRefresh(data: Any?) {
        when (data) {
            is HomeRefreshProductPayload -> {
                with(binding) {
                    // Takes the first enabled group as the selected tab. indexOfFirst gives -1
                    // when none is enabled, and 0 is used only when the group adapter or its list
                    // is missing.
                    val selectedTabPosition =
                        (primaryList.adapter as? HomeCompanyPlanGroupAdapter)?.currentList
                            ?.indexOfFirst { it.enabled } ?: 0
                    // Only the entry for the selected tab is redrawn; a null itemPosition becomes
                    // NO_POSITION.
                    data.homeRefreshProductInfo.find { it.tabPosition == selectedTabPosition }?.run {
                        val adapter = binding.secondaryList.adapter
                        (adapter as? HomeCompanyPlanProductAdapter)?.notifyItemChanged(
                            this.itemPosition ?: RecyclerView.NO_POSITION
                        )
                    }
                }
            }
            is HomeCuration -> {
                bindProduct(data)
            }
        }
    }

    override fun bind(item: HomeBaseData) {
        (item as? HomeCompanyPlanData)?.item?.run {
            val planTitle = title.orEmpty()
            with(binding) {
                this.setPlanTitle(planTitle)
                this.setLinkUrl(deepLink)
                this.setCount(spacing)

                // A null group list counts as zero groups, which hides the header row.
                val isHeaderVisible = (this@run.groups?.size ?: 0) > 1
                primaryLayout.visibility = if (isHeaderVisible) View.VISIBLE else View.GONE
                bindGroup(
                    context,
                    this@run,
                    isHeaderVisible,
                    primaryList,
                    secondaryList,
                    scrollState,
                    bindingAdapterPosition
                ) {
                    val group = it
                    val curationId = group?.curationId
                    val planGroupId = group?.planGroupId
                    // A group with both ids hides the current products, shows the shimmer and asks
                    // the listener for that range. The products are expected back through
                    // onRefresh as a HomeCuration.
                    if (curationId != null && planGroupId != null) {
                        // show the shimmer while the group's products load
                        secondaryLayout.visibility = View.GONE
                        shimmerLayout.setVisibilityWithFade(true)
                        listener.onRangeChanged(curationId.toLong(), planGroupId.toLong())
                    } else if (group == null) {
                        bindProduct(this@run)
                    }
                }
            }
            // Runs after bindGroup on every bind that has a curation, whatever the callback does.
            bindProduct(this)
        }
        super.bind(item)
    }


    override fun onRecycle() {
        // Keys combine the adapter position with a suffix so the group row and product row of each
        // card are stored separately.
        val groupKey = "${bindingAdapterPosition}_group"
        scrollState.putScrollState(
            groupKey,
            with(binding.primaryList) {
                layoutManager?.onSaveInstanceState()
            }
        )
        val productKey = "${bindingAdapterPosition}_product"
        scrollState.putScrollState(
            productKey,
            with(binding.secondaryList) {
                layoutManager?.onSaveInstanceState()
            }
        )
    }

    /**
     * This card reports nothing on visibility changes.
     */
    override fun trackVisibility(isFullyVisible: Boolean) {
        // no operation
    }

    fun bindProduct(curation: HomeCuration) {
        bindProduct(
            context,
            spacing,
            curation,
            binding.secondaryList,
            scope,
            onItemClick = {
                listener.onLinkClick(it, curation.title ?: "")
            }
        ) {
            // Fades the product list in only when it is hidden, and hides the shimmer once the
            // fade finishes. Repeated binds therefore do not replay the animation.
            if (binding.secondaryLayout.visibility != View.VISIBLE) {
                binding.secondaryLayout.fadeIn {
                    binding.shimmerLayout.setVisibilityWithFade(false)
                }
            }
            // Uses the same key that onRecycle writes, so a recycled card returns to its saved
            // product scroll position.
            val productKey = "${bindingAdapterPosition}_product"
            scrollState.getScrollState(productKey)?.let {
                binding.secondaryList.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }
}
