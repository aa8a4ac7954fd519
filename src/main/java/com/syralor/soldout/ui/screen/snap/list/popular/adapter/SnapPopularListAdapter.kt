/*
 * Supplies the rows of the popular snap list RecyclerView. Each SnapListBaseData carries its own
 * viewType, which getItemViewType passes through. onCreateViewHolder maps types 1, 2, 3 and 5 to
 * the banner, sorting, item and recommendation-tag holders, and any other value goes to the empty
 * holder. The empty, item and sorting holders keep the last bound row in a field, so the click
 * listeners they set once in init send the current data to the ItemClickListener given to the
 * constructor. The diff callback compares rows per view type on the fields each row shows, and the
 * banner and tag rows host nested RecyclerViews with their own adapters.
 */
package com.syralor.soldout.ui.screen.snap.list.popular.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseEmptyBinding
import com.syralor.soldout.databinding.ItemSnapPopularListBannerBinding
import com.syralor.soldout.databinding.ItemSnapPopularListRecommendationTagListBinding
import com.syralor.soldout.databinding.ItemSnapPopularListSortingBinding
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
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * SnapPopularListActivity RecyclerView Adapter
 * Banner / Sorting / Item / RecommendationTag / Empty 로 리스트 구성 (공통 baseAdapter 사용)
 */
class SnapPopularListAdapter(
    private val listener: ItemClickListener,
) : BaseRecyclerAdapter<SnapListBaseData>(
    SnapPopularListDiffCallback()
) {

    /**
     * The row's data class decides which holder onCreateViewHolder builds, because its viewType is
     * returned unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        val newItem = getItem(position) as SnapListBaseData

        return newItem.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListBaseData> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any type other than 1, 2, 3 or 5 gets EmptyHolder, whose bind casts to
        // SnapListEmptyData, so a row with an unlisted type has to be that class.
        return when (viewType) {
            2 -> {
                val binding = ItemSnapPopularListSortingBinding.inflate(layoutInflater, parent, false)
                SortingHolder(binding)
            }
            1 -> {
                val binding = ItemSnapPopularListBannerBinding.inflate(layoutInflater, parent, false)
                BannerHolder(binding)
            }
            3 -> {
                val binding = ItemSnapMainListCollapseBinding.inflate(layoutInflater, parent, false)
                ItemHolder(binding)
            }
            5 -> {
                val binding =
                    ItemSnapPopularListRecommendationTagListBinding.inflate(layoutInflater, parent, false)
                RecommendationTagListHolder(binding)
            }

            else -> {
                val binding = ItemSnapMainListCollapseEmptyBinding.inflate(layoutInflater, parent, false)
                EmptyHolder(binding)
            }
        }
    }

    class SnapPopularListDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        /**
         * Rows of different types never match, and within a type the casts rely on each viewType
         * being paired with one data class. For sorting rows, old isNewest 1 / isMostPopular 0
         * against new 0 / 1 gives false, so the row counts as a different item.
         */
        override fun areItemsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            if (oldItem.viewType != newItem.viewType) {
                return false
            }

            val result = when (oldItem.viewType) {
                2 -> {
                    val old = oldItem as SnapListSortingData
                    val new = newItem as SnapListSortingData

                    old.isNewest == new.isNewest && old.isMostPopular == new.isMostPopular
                }
                1 -> {
                    val old = oldItem as SnapListBannerData
                    val new = newItem as SnapListBannerData

                    old.data == new.data
                }
                3 -> {
                    val old = oldItem as SnapListItemData
                    val new = newItem as SnapListItemData

                    old.data == new.data
                }
                5 -> {
                    val old = oldItem as SnapListRecommendationTagsData
                    val new = newItem as SnapListRecommendationTagsData

                    // Tag rows also compare isNewList, so a list flagged as new counts as a
                    // different row even when its tags are equal.
                    old.data == new.data && old.isNewList == new.isNewList
                }
                else -> {
                    // Empty rows and any other type fall back to plain equality.
                    oldItem == newItem
                }
            }

            return result
        }

        /**
         * Contents reuse the identity check, so two rows that match as items also count as having
         * the same contents.
         */
        override fun areContentsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }

    /**
     * onSortingSelected receives 0 from the left label and 1 from the right label.
     * onEmptyActionClick receives the empty row's emptyDeepLink, which may be null.
     */
    interface ItemClickListener {
        fun onEmptyActionClick(deepLink: String?)
        fun onItemClick(item: SnapListItem)
        fun onSortingSelected(pos: Int)
    }

    inner class EmptyHolder(binding: ItemSnapMainListCollapseEmptyBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        override val binding = binding

        /**
         * Holds the emptyDeepLink of the row bound last, so a recycled holder's click sends the
         * link of the row it currently shows.
         */
        private var message: String? = null

        /**
         * Both values go through dpToPx once, when the holder is created, and bind reuses them.
         */
        private val topPadding = 40.dpToPx()
        private val bottomPadding = 58.dpToPx()

        init {
            binding.titleView.setSafeOnClickListener {
                listener.onEmptyActionClick(message)
            }
        }

        override fun bind(item: SnapListBaseData) {
            super.bind(item)
            item as SnapListEmptyData

            message = item.emptyDeepLink

            // The padding is set in a runnable posted to the root view, so it runs after bind
            // returns rather than during it.
            binding.root.post {
                binding.titleView.updatePadding(top = topPadding, bottom = bottomPadding)
            }
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }

    inner class ItemHolder(binding: ItemSnapMainListCollapseBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        override val binding = binding

        /**
         * Stays null until the first bind, and taps before then are ignored by the let.
         */
        private var item: SnapListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    listener.onItemClick(it)
                }
            }
        }

        override fun bind(item: SnapListBaseData) {
            super.bind(item)
            item as SnapListItemData

            this.item = item.data
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }

    inner class BannerHolder(binding: ItemSnapPopularListBannerBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        override val binding = binding

        /**
         * Created in init, and created again in bind only if it is still null. setItems and both
         * auto-scroll calls go through it.
         */
        private var bannerManager: RollingBannerManager? = null

        init {
            binding.bannerList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                bannerManager = RollingBannerManager(recyclerView = this).apply {
                    initRecyclerView()
                }
                // The nested banner adapter is created once per holder, and bind only passes new
                // items to it through bannerManager.
                adapter = SnapPopularListBannerAdapter(
                    SnapPopularListBannerAdapter.SnapPopularListBannerDiffCallback()
                )
            }
        }

        override fun bind(item: SnapListBaseData) {
            super.bind(item)
            item as SnapListBannerData

            if (bannerManager == null) {
                bannerManager = RollingBannerManager(recyclerView = binding.bannerList).apply {
                    initRecyclerView()
                }
            }
            // Items are handed over on every bind, and a null list counts as size 0 in the check
            // below. For example, one banner pauses auto scroll and three banners resume it.
            bannerManager?.setItems(item.data)

            // 배너가 2개 이상일 때만 자동 롤링
            if (item.data.isNullOrEmpty() || (item.data?.size ?: 0) < 2) {
                bannerManager?.pauseAutoScroll()
            } else {
                bannerManager?.resumeAutoScroll()
            }
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }

    inner class SortingHolder(binding: ItemSnapPopularListSortingBinding) : BaseViewHolder<SnapListBaseData>(binding) {

        override val binding = binding

        /**
         * Holds a reference to the bound row object itself, so the click handlers below change
         * that row's flags in place.
         */
        private var sortingData: SnapListSortingData? = null

        init {
            // 좌측 아이템 클릭
            binding.leftLabel.setSafeOnClickListener {
                // Tapping the label that is already selected does nothing. Otherwise the flags
                // become isNewest 1 and isMostPopular 0, the binding is refreshed and the listener
                // gets 0. With no row bound, the check still passes, the ?. assignments are
                // skipped and 0 is still sent.
                if (sortingData?.isNewest != 1) {
                    sortingData?.isNewest = 1
                    sortingData?.isMostPopular = 0
                    binding.setSortingData(sortingData)

                    listener.onSortingSelected(0)
                }
            }

            // 우측 아이템 클릭
            binding.rightLabel.setSafeOnClickListener {
                // This mirrors the left label: it sets isMostPopular 1 and isNewest 0 and reports
                // 1, but only when the most-popular option is not already selected.
                if (sortingData?.isMostPopular != 1) {
                    sortingData?.isMostPopular = 1
                    sortingData?.isNewest = 0
                    binding.setSortingData(sortingData)

                    listener.onSortingSelected(1)
                }
            }
        }

        override fun bind(item: SnapListBaseData) {
            super.bind(item)
            item as SnapListSortingData

            sortingData = item
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }

    /**
     * 추천 태그 아이템
     */
    inner class RecommendationTagListHolder(binding: ItemSnapPopularListRecommendationTagListBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        override val binding = binding

        /**
         * Compared by reference in bind, so a different row object with equal contents still
         * counts as not yet shown.
         */
        private var submittedData: SnapListRecommendationTagsData? = null

        init {
            binding.tagList.apply {
                setHasFixedSize(true)
                itemAnimator = null

                // This holder owns the tag adapter, and bind gets it back with a safe cast before
                // submitting.
                adapter = SnapMainListCollapseRecommendationTagAdapter()
            }
        }

        override fun bind(item: SnapListBaseData) {
            super.bind(item)
            item as SnapListRecommendationTagsData

            // The tag list is submitted only when flagged as new or not yet shown by this holder, so
            // rebinding the same row keeps the user's scroll position.
            if (item.isNewList || submittedData !== item) {
                // Only SnapListRecommendationTag entries from data are submitted, and a null data
                // submits null.
                submittedData = item
                (binding.tagList.adapter as? SnapMainListCollapseRecommendationTagAdapter)?.submitList(
                    item.data?.filterIsInstance<SnapListRecommendationTag>()
                ) {
                    // Runs once the adapter has committed the new list, so a freshly submitted tag
                    // strip starts at its first tag.
                    binding.tagList.scrollToPosition(0)
                }

                // Cleared on the shared item so later binds of it in this holder skip the submit.
                item.isNewList = false
            }
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }
}
