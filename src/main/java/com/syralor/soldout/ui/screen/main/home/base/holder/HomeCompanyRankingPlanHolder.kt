/*
 * Shows one home-feed curation as a row of group tabs (firstList) above a product list
 * (secondList), with a shimmer placeholder while products load. bind makes sure one group is
 * enabled, then hands both lists to bindGroup; choosing a group with both ids hides the products,
 * shows the shimmer and asks the listener for that range. bindProducts fills secondList, fades it
 * back in over the shimmer and restores its saved scroll. onRecycle stores both lists' scroll
 * states in the shared HomeScrollStateHelper, keyed by adapter position, so a later bind at that
 * position can restore them.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeCompanyRankingPlanBinding
import com.syralor.soldout.domain.model.home.HomeCuration
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanGroupAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanProductAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyRankingPlanData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setVisibilityWithFade

class HomeCompanyRankingPlanHolder(
    override val binding: ItemHomeCompanyRankingPlanBinding,
    val tabName: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA, HomeCompanyPlanInterface, HomeRefreshProductInterface {

    private var productOffset: Int = 0

    init {

        productOffset = with(context) {
            resources.getDimensionPixelSize(R.dimen.item_home_company_ranking_plan_product_width)
        }

        // The width from getProductWidth replaces the dimension read above, and a negative result
        // is clamped to 0.
        productOffset = with(getProductWidth(context)) {
            if (this < 0) {
                0
            } else {
                this
            }
        }

        binding.setOnEvent(OnEvent())

        initGroup(binding.firstList)

        binding.secondList.apply {
            setHasFixedSize(true)
            itemAnimator = null

            val spacing = resources.getDimensionPixelSize(R.dimen.item_home_company_plan_spacing)
            // Groups products by adapter position modulo 3. For example, position 4 gives 1 and
            // gets trailing spacing, while position 5 gives 2 and gets none. A detached view
            // reports -1, and -1 % 3 is -1 in Kotlin, so it gets no spacing.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Items are laid out in rows of three; only the first two get trailing spacing
                    val position = parent.getChildAdapterPosition(view) % 3
                    val rect = if (position == 0 || position == 1) {
                        Rect(0, 0, spacing, 0)
                    } else {
                        Rect(0, 0, 0, 0)
                    }

                    outRect.set(rect)
                }
            })
        }
    }

    override fun onRefresh(value: Any?) {

        when (value) {
            is HomeRefreshProductPayload -> {
                val groupAdapter = (binding.firstList.adapter as? HomeCompanyPlanGroupAdapter)
                // The fallback to 0 applies only when the adapter or its list is null. With no
                // enabled group, indexOfFirst returns -1, so no tabPosition is likely to match.
                val selectIndex = groupAdapter?.currentList?.indexOfFirst { it.enabled } ?: 0
                val productInfo = value.homeRefreshProductInfo.find { it.tabPosition == selectIndex }
                val productAdapter = (binding.secondList.adapter as? HomeCompanyPlanProductAdapter)
                // Only the one product changed for the selected tab is redrawn, not the whole
                // list.
                productInfo?.let { productAdapter?.notifyItemChanged(it.itemPosition ?: -1) }
            }

            is HomeCuration -> {
                bindProducts(value)
            }
        }
    }

    override fun bind(item: HomeBaseData) {
        val companyPlan = item as? HomeCompanyRankingPlanData
        val curation = companyPlan?.item
        curation?.let {
            binding.setTitle(it.title ?: "")
            binding.setDeepLink(it.deepLink)
            binding.setItemCount(productOffset)

            // Enables the first group when none is enabled. This mutates the model, so rebinding
            // this curation keeps that group selected, and onRefresh can find an enabled index.
            val enabledGroup = it.groups?.find { group -> group.enabled }
            if (enabledGroup == null) {
                it.groups?.getOrNull(0)?.enabled = true
            }

            // Tabs are shown only for two or more groups, so a single group shows products alone.
            val hasGroup = (it.groups?.size ?: 0) > 1
            binding.scrollLayout.isVisible = hasGroup
            bindGroup(
                context,
                it,
                hasGroup,
                binding.firstList,
                binding.secondList,
                scrollState,
                bindingAdapterPosition
            ) { group ->
                if (group?.curationId == null || group.planGroupId == null) {
                    if (group == null) {
                        bindProducts(it)
                    }
                } else {
                    // Hides the products until the show callback in bindProducts fades them back
                    // in and removes the shimmer.
                    binding.secondList.isVisible = false
                    binding.shimmerLayout.setVisibilityWithFade(
                        true,
                        immediately = false
                    )

                    listener.onRangeChanged(group.curationId!!, group.planGroupId!!)
                }
            }

            // Runs on every bind, whatever the callback does, so the current curation's products
            // are always shown first.
            bindProducts(it)
        }

        super.bind(item)
    }


    override fun trackVisibility(isVisible: Boolean) {

    }

    override fun trackItemSelected(
        context: Context,
        exhibitionTitle: String?,
        exhibitionId: String?,
        curationTitle: String?,
        curationId: String?,
        curationIndex: Int?,
        groupTitle: String?,
        item: HomePromotionPlanGroupItem,
        itemIndex: Int?,
    ) {
        super.trackItemSelected(
            context,
            exhibitionTitle,
            exhibitionId,
            curationTitle,
            curationId,
            curationIndex,
            groupTitle,
            item,
            itemIndex,
        )
    }

    override fun trackGroupSelected(context: Context, groupName: String?, groupIndex: Int) {
        super.trackGroupSelected(context, groupName, groupIndex)
    }

    /**
     * Saves scroll state under the position with "_group" and "_product" suffixes. bindProducts
     * reads the "_product" key back after its show callback runs.
     */
    override fun onRecycle() {

        val firstList = binding.firstList
        val secondList = binding.secondList

        scrollState.putScrollState(
            "${bindingAdapterPosition}_group",
            firstList.layoutManager?.onSaveInstanceState()
        )

        scrollState.putScrollState(
            "${bindingAdapterPosition}_product",
            secondList.layoutManager?.onSaveInstanceState()
        )
    }

    private fun bindProducts(curation: HomeCuration) {
        val secondList = binding.secondList
        bindProduct(
            context,
            productOffset,
            curation,
            secondList,
            tabName ?: "",
            {
                listener.onLinkClick(it, curation.title ?: "")
            },
            {
                // Fades in only when hidden, such as after a group switch, and removes the shimmer
                // once the fade ends.
                if (!secondList.isVisible) {
                    binding.secondList.fadeIn {
                        binding.shimmerLayout.setVisibilityWithFade(
                            false,
                            immediately = false
                        )
                    }
                }

                val parcelable =
                    scrollState.getScrollState("${bindingAdapterPosition}_product")

                // Nothing is restored when no state was saved for this position.
                parcelable?.let {
                    binding.secondList.layoutManager?.onRestoreInstanceState(it)
                }
            }
        )
    }

    /**
     * Gives the layout binding access to this holder through holder.
     */
    inner class OnEvent {
        val holder get() = this@HomeCompanyRankingPlanHolder
    }
}
