/*
 * Renders a mixed snap list of banner, sorting bar, item cards, recommendation tags and an
 * empty-state filler, choosing the row layout from each row's viewType. onCreateViewHolder maps
 * the code to a holder, and each holder casts the row data to its own type in bind. The sorting,
 * empty and item holders keep that data for their click handlers, which report back through
 * ItemClickListener. SnapDiffCallback matches rows only within one viewType, by their payload
 * fields, and uses the same test for contents, so any changed field replaces the row and causes a
 * fresh bind.
 */
package com.syralor.soldout.ui.screen.main.snap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSnapBannerBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseEmptyBinding
import com.syralor.soldout.databinding.ItemSnapRecommendationTagListBinding
import com.syralor.soldout.databinding.ItemSnapSortingBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter.SnapMainListCollapseRecommendationTagAdapter
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The inner holder classes reach this listener through the outer adapter instance.
 */
class SnapAdapter(listener: ItemClickListener) :
    BaseRecyclerAdapter<SnapListBaseData>(SnapDiffCallback()) {

    interface ItemClickListener {
        fun onItemClick(item: SnapListItem)
        /**
         * SortingHolder sends 0 for the newest option and 1 for the most popular one.
         */
        fun onSortSelected(position: Int)
        /**
         * The empty row passes its emptyDeepLink here, which may be null.
         */
        fun onHashTagClick(tag: String?)
    }

    private val itemClickListener = listener

    /**
     * Rows with a code not handled below get an EmptyHolder, whose bind requires
     * SnapListEmptyData.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SnapListBaseData> {
        // View types: 1 banner, 2 sorting, 3 item, 5 recommendation tags, anything else empty
        val holder = when (viewType) {
            2 -> SortingHolder(
                ItemSnapSortingBinding.inflate(
                    LayoutInflater.from(
                        group.context
                    ), group, false
                )
            )

            3 -> ItemHolder(
                ItemSnapMainListCollapseBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                    false
                )
            )

            1 -> BannerHolder(
                ItemSnapBannerBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                    false
                )
            )

            5 -> RecommendationTagListHolder(
                ItemSnapRecommendationTagListBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
            )

            else -> EmptyHolder(
                ItemSnapMainListCollapseEmptyBinding.inflate(
                    LayoutInflater.from(
                        group.context
                    ), group, false
                )
            )
        }
        return holder
    }

    class SnapDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        override fun areItemsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            // Different view types never match, and this also guards the casts below, since both
            // rows then share the branch taken.
            if (oldItem.viewType != newItem.viewType) return false

            return when (oldItem.viewType) {
                3 -> (oldItem as SnapListItemData).data == (newItem as SnapListItemData).data
                // Both flags must agree: old newest 1 / popular 0 against new 0 / 1 gives false,
                // so the row is replaced and rebound.
                2 -> (oldItem as SnapListSortingData).isNewest == (newItem as SnapListSortingData).isNewest && oldItem.isMostPopular == newItem.isMostPopular
                1 -> (oldItem as SnapListBannerData).data == (newItem as SnapListBannerData).data
                5 -> {
                    val oldTagData = oldItem as SnapListRecommendationTagsData
                    val newTagData = newItem as SnapListRecommendationTagsData
                    // isNewList is compared so that a row flagged for refresh is replaced and
                    // reaches bind again.
                    oldTagData.data == newTagData.data && oldTagData.isNewList == newTagData.isNewList
                }

                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: SnapListBaseData,
            newItem: SnapListBaseData
        ): Boolean {
            // Because contents reuse the identity test, a matched row is never reported as
            // changed; a difference always shows up as a removal plus an insertion.
            return areItemsTheSame(oldItem, newItem)
        }
    }

    inner class SortingHolder(override val binding: ItemSnapSortingBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Before the first bind this is null, and a tap then skips the flag writes but still calls
         * onSortSelected.
         */
        private var data: SnapListSortingData? = null

        init {
            binding.firstText.setSafeOnClickListener {
                if ((data?.isNewest ?: 0) != 1) {
                    // Selection is exclusive, with 1 for selected and 0 for not. Setting
                    // the binding data redraws at once, without waiting for a list update.
                    data?.isNewest = 1
                    data?.isMostPopular = 0
                    binding.setData(data)
                    itemClickListener.onSortSelected(0)
                }
            }
            // Taps on the option already selected are ignored, so onSortSelected(1) fires only
            // when the choice changes.
            binding.secondText.setSafeOnClickListener {
                if ((data?.isMostPopular ?: 0) != 1) {
                    data?.isMostPopular = 1
                    data?.isNewest = 0
                    binding.setData(data)
                    itemClickListener.onSortSelected(1)
                }
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListSortingData
            super.bind(data)
            // The holder keeps the object it was given, not a copy, so the flag writes in the
            // click handlers change that object.
            this.data = data
        }
    }

    inner class BannerHolder(override val binding: ItemSnapBannerBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Created in init; bind builds a new one only if this is null, so rebinds reuse the same
         * manager.
         */
        private var bannerManager: RollingBannerManager? = null

        init {
            val rv = binding.bannerList
            rv.setHasFixedSize(true)
            rv.itemAnimator = null
            bannerManager = RollingBannerManager(rv)
            bannerManager?.initRecyclerView()
            rv.adapter = SnapBannerAdapter()
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListBannerData
            super.bind(data)

            bannerManager = if (bannerManager == null) {
                val rv = binding.bannerList
                RollingBannerManager(rv).also {
                    it.initRecyclerView()
                }
            } else {
                bannerManager
            }

            // Each bind hands the manager the new banner list, which may be null.
            bannerManager?.setItems(data.data)

            // 배너가 1개일 때 자동 롤링 중단
            val shouldAutoScroll = !data.data.isNullOrEmpty() &&
                    (data.data?.size ?: 0) >= 2

            // Three banners resume rolling, while one banner or a null list pauses it.
            if (shouldAutoScroll) {
                bannerManager?.resumeAutoScroll()
            } else {
                bannerManager?.pauseAutoScroll()
            }
        }
    }

    inner class EmptyHolder(override val binding: ItemSnapMainListCollapseEmptyBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Holds the row's deep link, passed to onHashTagClick when the title is tapped.
         */
        var message: String? = null
        /**
         * Converted once per holder and reused on every bind.
         */
        private val spacingTop = dpToPx(40)
        private val spacingBottom = dpToPx(58)

        init {
            binding.titleView.setSafeOnClickListener {
                itemClickListener.onHashTagClick(message)
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListEmptyData
            super.bind(data)
            message = data.emptyDeepLink
            // Posting defers the work until after layout, so binding.root.y holds the row's
            // laid-out position.
            binding.root.post {
                val params = binding.titleView.layoutParams as ViewGroup.MarginLayoutParams
                // With a screen height of 2000 px, a root y of 600 and 40 dp as 120 px, the top
                // margin is 2000 - 600 - 120 = 1280.
                params.setMargins(
                    0, DeviceInfo(context).getScreenHeight(includeStatusBar = false) - binding.root.y.toInt() - spacingTop,
                    0, spacingBottom
                )
                // The row is at least one screen tall without the status bar.
                binding.root.minimumHeight = DeviceInfo(context).getScreenHeight(includeStatusBar = false)
            }
        }
    }

    inner class RecommendationTagListHolder(override val binding: ItemSnapRecommendationTagListBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Compared by identity, so an equal but different object still counts as new.
         */
        private var boundTagData: SnapListRecommendationTagsData? = null

        init {
            val rv = binding.tagList
            rv.setHasFixedSize(true)
            rv.itemAnimator = null

            rv.adapter = SnapMainListCollapseRecommendationTagAdapter()
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListRecommendationTagsData
            super.bind(data)
            // Tags are resubmitted when flagged or when this holder has not yet shown this data
            // object. The flag is then cleared on the data object, so a rebind after recycling
            // keeps the current tags.
            if (data.isNewList || boundTagData !== data) {
                // If the adapter is of another type, nothing is submitted, but the flag is still
                // cleared.
                val tagAdapter = binding.tagList.adapter as? SnapMainListCollapseRecommendationTagAdapter
                // Only SnapListRecommendationTag elements are kept; a null data list submits null.
                tagAdapter?.submitList(data.data?.filterIsInstance<SnapListRecommendationTag>()?.toMutableList()) {
                    // This runs once the new list is applied; the layout request is posted so the
                    // row remeasures to fit the new tags.
                    binding.root.post {
                        binding.root.requestLayout()
                    }
                }
                data.isNewList = false
                boundTagData = data
            }
        }
    }

    inner class ItemHolder(override val binding: ItemSnapMainListCollapseBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Null until the first bind, so taps before then do nothing.
         */
        var item: SnapListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    bindingAdapterPosition
                    itemClickListener.onItemClick(it)
                }
            }
        }

        override fun bind(data: SnapListBaseData) {
            data as SnapListItemData
            super.bind(data)
            item = data.data
        }
    }

}
