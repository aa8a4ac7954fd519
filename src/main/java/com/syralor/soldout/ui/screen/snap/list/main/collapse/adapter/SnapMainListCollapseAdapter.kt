/*
 * Shows a mixed snap list in a RecyclerView, where each item's own viewType picks one of five
 * holders: sorting labels, a rolling banner, a snap item, two recommendation tag lists, or an
 * empty-state message. Any viewType other than 1, 2, 3 or 5 falls back to the empty holder. Each
 * holder keeps what it needs from its last bound data in fields, and its click handlers read those
 * fields and forward taps to the ItemClickListener given to the adapter. The diff callback first
 * requires equal viewTypes, then compares type-specific fields, and it uses that same test for
 * content equality.
 */
package com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBannerBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseEmptyBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseRecommendationTagListBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseSortBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.CollectionListBannerAdapter
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapMainListCollapseAdapter(
    private val itemClickListener: ItemClickListener,
) : BaseRecyclerAdapter<SnapListBaseData>(SnapListCollectionDiffCallback()) {
    /**
     * Callbacks raised by the holders. onSortChanged receives 0 from the left label and 1 from the
     * right label, not an adapter position. onItemClicked receives the holder's
     * bindingAdapterPosition.
     */
    interface ItemClickListener {
        fun onSortChanged(position: Int)
        fun onItemClicked(position: Int, binded: SnapListItem)
        fun onBannerClicked()
        fun onTextClicked(url: String?)
        fun onTagExpandChanged(isExpanded: Boolean)
        fun onBannerScrolled()
    }

    /**
     * The viewType comes from getItemViewType, so each holder's bind cast only succeeds if the
     * data class at that position reports the matching viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<SnapListBaseData> =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                2 ->
                    SortingHolder(
                        ItemSnapMainListCollapseSortBinding.inflate(
                            inflater,
                            parent,
                            false,
                        ),
                    )

                1 -> BannerHolder(
                    ItemSnapMainListCollapseBannerBinding.inflate(inflater, parent, false),
                )

                3 -> ItemHolder(
                    ItemSnapMainListCollapseBinding.inflate(inflater, parent, false),
                )

                5 -> RecommendationTagListHolder(
                    ItemSnapMainListCollapseRecommendationTagListBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ),
                )

                else -> {
                    EmptyHolder(
                        ItemSnapMainListCollapseEmptyBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }

    /**
     * The type is read from the data object itself rather than worked out here, so adding a new
     * row kind means giving its data class a viewType and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }

    inner class EmptyHolder(override val binding: ItemSnapMainListCollapseEmptyBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Deep link from the last bound SnapListEmptyData. It is null before the first bind and is
         * passed unchanged to onTextClicked.
         */
        private var message: String? = null
        private val topMargin = 53.dpToPx()
        private val bottomMargin = 44.dpToPx()

        init {
            binding.titleView.setSafeOnClickListener {
                itemClickListener.onTextClicked(message)
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListEmptyData
            super.bind(data)
            message = data.emptyDeepLink

            // Posting defers the move until after layout, so rootView.height is measured. The
            // height is an Int and is halved with integer division, so 1001 px gives 500;
            // subtracting bottomMargin and adding topMargin then shifts the row 9 dp below that
            // midpoint.
            binding.root.post {
                binding.root.y = (binding.root.rootView.height / 2 - bottomMargin + topMargin).toFloat()
            }
        }
    }

    inner class SortingHolder(
        override val binding: ItemSnapMainListCollapseSortBinding,
    ) : BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Held so the label handlers can read and overwrite the flags. Clicks change this bound
         * object in place rather than a copy.
         */
        private var sortingData: SnapListSortingData? = null

        init {
            binding.leftLabel.setSafeOnClickListener {
                // A missing sortingData counts as 0, so a tap before bind is treated as a change.
                // The ?. assignments are then skipped, but onSortChanged(0) still fires.
                val isAlreadyNewestSelected = (sortingData?.isNewest ?: 0) == 1
                if (!isAlreadyNewestSelected) {
                    // The event is logged only when the selection actually changes, because
                    // tapping the label that is already selected does nothing at all.
                    TrackingManager(context).trackButtonClick(
                        "snap_button_selected",
                        context.getString(R.string.snap_item_label_newest),
                    )

                    // The flags are updated before setSortingData and setSortSelection, so the
                    // rebound layout and the bold fonts both show the new choice before the
                    // listener is told.
                    sortingData?.isNewest = 1
                    sortingData?.isMostPopular = 0
                    binding.setSortingData(sortingData)
                    setSortSelection(isLeftSelected = true, isRightSelected = false)
                    itemClickListener.onSortChanged(0)
                }
            }

            binding.rightLabel.setSafeOnClickListener {
                val isAlreadyFilteredSelected = (sortingData?.isMostPopular ?: 0) == 1
                if (!isAlreadyFilteredSelected) {
                    TrackingManager(context).trackButtonClick(
                        "snap_button_selected",
                        context.getString(R.string.snap_item_label_filtered),
                    )

                    sortingData?.isMostPopular = 1
                    sortingData?.isNewest = 0
                    binding.setSortingData(sortingData)
                    setSortSelection(isLeftSelected = false, isRightSelected = true)
                    itemClickListener.onSortChanged(1)
                }
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListSortingData
            super.bind(data)
            sortingData = data
            setSortSelection(isLeftSelected = data.isNewest == 1, isRightSelected = data.isMostPopular == 1)
        }

        /**
         * Bold marks a selected label. Each flag is applied on its own, so data with both flags at
         * 1, or both at 0, makes both labels bold or both plain.
         */
        private fun setSortSelection(isLeftSelected: Boolean, isRightSelected: Boolean) {
            binding.leftLabel.typeface =
                if (isLeftSelected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }

            binding.rightLabel.typeface =
                if (isRightSelected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
        }
    }
    inner class BannerHolder(
        override val binding: ItemSnapMainListCollapseBannerBinding,
    ) : BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Nullable because it is assigned inside the init block's run. bind builds a fallback
         * manager with no scroll listener if this is still null.
         */
        private var bannerManager: RollingBannerManager? = null

        init {
            binding.bannersBinding.bannerList.run {
                setHasFixedSize(true)
                itemAnimator = null
                bannerManager = RollingBannerManager(
                    this,
                    scrollListener = object : RollingBannerManager.ScrollListener {
                        override fun onPageChanged() {
                            // Finds this holder's own row by bindingAdapterPosition. getOrNull
                            // gives null for -1 or an out-of-range index, and a non-banner row
                            // also gives null. onBannerScrolled fires only when the banner list
                            // has at least one entry.
                            currentList.getOrNull(bindingAdapterPosition).let {
                                (it as? SnapListBannerData)?.data
                            }?.size.let {
                                if ((it ?: 0) > 0) {
                                    itemClickListener.onBannerScrolled()
                                }
                            }
                        }

                    }
                ).apply { initRecyclerView() }

                // A banner tap logs the banner id and title, notifies the listener, and then opens
                // the banner's deep link with the holder's context.
                adapter = CollectionListBannerAdapter(onItemClick = { _, bannerItem ->
                    TrackingManager(this@BannerHolder.context).logEventWithParams(
                        "snap_banner_clicked",
                        hashMapOf(
                            "banner_id" to "${bannerItem.id}",
                            "banner_name" to bannerItem.title,
                        )
                    )
                    itemClickListener.onBannerClicked()
                    DeepLinkManager.handleDeepLink(this@BannerHolder.context, bannerItem.deepLink, null)
                })
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListBannerData
            super.bind(data)
            if (bannerManager == null) {
                binding.bannersBinding.bannerList.let {
                    bannerManager = RollingBannerManager(it).apply { initRecyclerView() }
                }
            }
            data.data.let {
                bannerManager?.setItems(it)
                // The elvis operator binds tighter than <, so this reads as (size or 0) < 2. A
                // null list, or a list of 0 or 1 banners, pauses auto-scroll, while 2 or more
                // banners resume it.
                if (it?.size ?: 0 < 2) {
                    bannerManager?.pauseAutoScroll()
                } else {
                    bannerManager?.resumeAutoScroll()
                }
            }
        }
    }

    inner class ItemHolder(
        override val binding: ItemSnapMainListCollapseBinding,
    ) : BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Null until bind, so a tap on the row before it is bound is ignored.
         */
        private var item: SnapListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    itemClickListener.onItemClicked(bindingAdapterPosition, it)
                }
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListItemData
            super.bind(data)
            item = data.data
        }
    }

    inner class RecommendationTagListHolder(
        override val binding: ItemSnapMainListCollapseRecommendationTagListBinding,
    ) : BaseViewHolder<SnapListBaseData>(binding) {

        init {
            binding.tagList.run {
                setHasFixedSize(true)
                itemAnimator = null
                // Each list gets its own adapter instance. bind later fills both instances with
                // the same filtered list.
                adapter = SnapMainListCollapseRecommendationTagAdapter()
            }
            binding.unitList.run {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = SnapMainListCollapseRecommendationTagAdapter()
            }

            binding.contentLayout.setSafeOnClickListener {
                // Toggles from the layout's current state, not from the bound data. The arrow
                // turns to 180 degrees when expanding and back to 0 when collapsing.
                val isExpanded = binding.expandableLayout.isExpanded.not()

                binding.toggleImage.animate()
                    .setDuration(200)
                    .rotation(if (isExpanded) 180f else 0f)
                binding.expandableLayout.isExpanded = isExpanded
            }

            // Both arguments are ignored. On each update, the layout's current isExpanded is
            // passed on, and that call is how the listener learns that a tap changed the
            // expansion.
            binding.expandableLayout.setOnExpansionUpdateListener { _, _ ->
                itemClickListener.onTagExpandChanged(binding.expandableLayout.isExpanded)
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListRecommendationTagsData
            super.bind(data)
            binding.tagList.adapter?.let {
                if (it is SnapMainListCollapseRecommendationTagAdapter) {
                    // filterIsInstance drops any entry that is not a SnapListRecommendationTag.
                    // When data.data is null, null is submitted.
                    it.submitList(data.data?.filterIsInstance<SnapListRecommendationTag>())
                }
            }
            binding.unitList.adapter?.let {
                if (it is SnapMainListCollapseRecommendationTagAdapter) {
                    it.submitList(data.data?.filterIsInstance<SnapListRecommendationTag>())
                }
            }

            // The background follows only data.isExpanded: transparent when expanded, gray_700
            // when collapsed. A tap on contentLayout does not change it.
            binding.tagContainer.setBackgroundColor(
                if (data.isExpanded) {
                    Color.TRANSPARENT
                } else {
                    ContextCompat.getColor(context, R.color.gray_700)
                }
            )
            binding.toggleImage.animate().setDuration(200)
                .rotation(if (data.isExpanded) 180f else 0f)

            // Applying the bound state on every bind stops a recycled holder from keeping the
            // previous row's expansion.
            binding.expandableLayout.isExpanded = data.isExpanded

            // Posting lets the submitted list lay out before the scroll. Only tagList is reset to
            // its start; unitList keeps its scroll offset.
            binding.tagList.post {
                binding.tagList.scrollToPosition(0)
            }
        }
    }

    /**
     * Rows count as the same only when their viewTypes match and their type-specific fields are
     * equal. Because areContentsTheSame delegates here, any change to those fields makes DiffUtil
     * treat the row as a different item rather than a changed one.
     */
    class SnapListCollectionDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        override fun areItemsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem.viewType) {
                1 ->
                    (oldItem as SnapListBannerData).data == (newItem as SnapListBannerData).data

                3 ->
                    (oldItem as SnapListItemData).data == (newItem as SnapListItemData).data

                // Sorting rows match only when both flags are equal, so going from isNewest 1 /
                // isMostPopular 0 to 0 / 1 counts as a new item.
                2 ->
                    ((oldItem as SnapListSortingData).isNewest == (newItem as SnapListSortingData).isNewest &&
                            oldItem.isMostPopular == newItem.isMostPopular)

                // isExpanded is part of the identity, so a flipped expansion state makes the tag
                // row a different item.
                5 ->
                    (oldItem as SnapListRecommendationTagsData).data == (newItem as SnapListRecommendationTagsData).data &&
                            (oldItem.isExpanded == newItem.isExpanded)

                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: SnapListBaseData,
            newItem: SnapListBaseData,
        ): Boolean =
            areItemsTheSame(oldItem, newItem)
    }

}
