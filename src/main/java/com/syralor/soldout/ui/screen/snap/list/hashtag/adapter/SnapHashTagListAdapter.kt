/*
 * Binds each snap list entry to a card with a paged image list, a product row, an expandable tag
 * title and a favorite button. Every bind builds fresh child adapters. Per-entry view state
 * (current image index and title expanded flag) and favorite data are stored on the
 * SnapListItemData objects, so they survive recycling. Click and scroll handlers are installed
 * once per holder. They look the entry up in currentList by bindingAdapterPosition when the event
 * fires, not from the item passed to bind. A favorite toggle updates the entry and the views
 * before it reports to the OnClickListener.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.syralor.soldout.databinding.ItemSnapHashtagListBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.setFormattedCount
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.findSnappedPosition
import com.syralor.soldout.utils.setColoredCountText
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapHashTagListAdapter(
    private val tuneOption: SnapListTuneOption,
    private val clickListener: OnClickListener
) : BaseRecyclerAdapter<SnapListItemData>() {

    interface OnClickListener {
        fun onItemClick(position: Int)
        /**
         * When the user is not logged in, this is called with false and a null item, and the entry
         * is left unchanged.
         */
        fun onFavoriteChanged(position: Int, isFavorite: Boolean, item: SnapListItem?) // 좋아요 상태 변경 리스너
    }

    companion object {
        /**
         * With animation on, the speed sign is forced positive for "Y" (play forward) or negative
         * for anything else, including null (play in reverse), and then played. With animation
         * off, it jumps straight to frame 12 or frame 0. The "Y" match ignores case.
         */
        private fun LottieAnimationView.updateFavoriteAnimation(
            favoriteYn: String?,
            useAnimationEffect: Boolean
        ) {
            if (useAnimationEffect) {
                if (favoriteYn?.compareTo("Y", ignoreCase = true) == 0) {
                    if (speed < 0) {
                        speed = -speed
                    }
                    playAnimation()
                } else {
                    if (speed > 0) {
                        speed = -speed
                    }
                    playAnimation()
                }
            } else {
                val targetFrame =
                    if (favoriteYn?.compareTo("Y", ignoreCase = true) == 0) 12 else 0
                frame = targetFrame
            }
        }
    }

    private inner class SnapDetailedListItemHolder(override val binding: ItemSnapHashtagListBinding) :
        BaseViewHolder<SnapListItemData>(binding) {

        /**
         * Spacing for the product row. The first item gets 10 dp on both sides and later items
         * only on the right, so three items lay out as 10|A|10 B|10 C|10, leaving equal 10 dp
         * gaps.
         */
        private val imagehorizontalDecoration by lazy {
            object : RecyclerView.ItemDecoration() {
                val mSpacing = 10.dpToPx()
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPosition = parent.getChildAdapterPosition(view)
                    if (itemPosition == 0) {
                        outRect.set(mSpacing, 0, mSpacing, 0)
                    } else {
                        outRect.set(0, 0, mSpacing, 0)
                    }
                }
            }
        }

        /**
         * One snap helper per holder. It makes the image list settle one page at a time and is
         * also asked for the snapped index after scrolling.
         */
        val imageHorizontalScrollPager by lazy { PagerSnapHelper() }

        init {
            setSafeOnClickListener({
                getCurrentItem(this)?.run {
                    // The position is read when the click happens, so a card whose entry has moved
                    // or has no data reports nothing stale.
                    if (this.data != null) clickListener.onItemClick(this@SnapDetailedListItemHolder.bindingAdapterPosition)
                }
            }, binding.itemContainer)

            binding.ivImages.apply {
                setHasFixedSize(true)
                itemAnimator = null
                imageHorizontalScrollPager.attachToRecyclerView(this)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Only acts once scrolling has settled. It saves the snapped index on the
                        // entry, which bind later uses to restore the same image.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            getCurrentItem(this@SnapDetailedListItemHolder)?.let {
                                val position = imageHorizontalScrollPager.findSnappedPosition(recyclerView)
                                it.currentImagePosition = position
                                val totalCount = it.data?.images?.size ?: 0
                                updateImageCounter(position, totalCount)
                            }
                        }
                    }
                })
            }

            binding.rvProductItems.apply {
                setHasFixedSize(true)
                itemAnimator = null
                // Added in init rather than in bind, so rebinding a recycled holder does not stack
                // the offsets again.
                addItemDecoration(imagehorizontalDecoration)
            }

            binding.title.apply {
                setLinksClickable(true)
                setOnTouchListener(SnapListExtensions.TitleLinkMovementMethodOverride())
                collapsedMaxLines = 2
            }

            setSafeOnClickListener({
                getCurrentItem(this)?.let { item ->
                    item.data?.let { listItem ->
                        // 로그인 확인
                        if (!PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                            // No local state changes here; only the listener is told, with a null
                            // item.
                            clickListener.onFavoriteChanged(bindingAdapterPosition, false, null) // 로그인이 필요한 경우
                        } else {
                            // 좋아요 토글 처리
                            val newFavoriteYn = if (listItem.favoriteYn?.compareTo("Y", ignoreCase = true) == 0) "N" else "Y"
                            listItem.favoriteYn = newFavoriteYn
                            // For example, a count of 5 becomes 6 when switching to "Y" and 4 when
                            // switching back to "N".
                            listItem.favoriteCount = if (newFavoriteYn.compareTo("Y", ignoreCase = true) == 0) listItem.favoriteCount + 1 else listItem.favoriteCount - 1
                            setFormattedCount(binding.tvSnapHashTagListItemFavoriteCount, listItem.favoriteCount)
                            binding.lavSnapHashTagListItemFavorite.updateFavoriteAnimation(newFavoriteYn, true)
                            clickListener.onFavoriteChanged(bindingAdapterPosition, (newFavoriteYn.compareTo("Y", ignoreCase = true) == 0), listItem) // 로그인된 경우
                        }
                    }
                }
            }, binding.lavSnapHashTagListItemFavorite)
        }

        /**
         * 현재 아이템을 가져옵니다. (매번 currentList 를 새로 가져옴)
         */
        private fun getCurrentItem(holder: SnapDetailedListItemHolder): SnapListItemData? {
            // getOrNull covers NO_POSITION (-1) and any index left out of range after the list
            // changes, returning null instead of throwing.
            return currentList.getOrNull(holder.bindingAdapterPosition)
        }

        override fun bind(item: SnapListItemData) {
            super.bind(item)
            // A new image adapter is created on every bind, so no image list is shared between
            // recycled cards.
            val imagePagerAdapter = SnapHashTagListImageAdapter(tuneOption)

            val rv = binding.ivImages
            // The scroll and the counter update run in the submitList callback, using the index
            // saved on the entry, so a rebound card shows the image it last settled on.
            imagePagerAdapter.submitList(item.data?.images?.toMutableList()) {
                rv.scrollToPosition(item.currentImagePosition)
                updateImageCounter(item.currentImagePosition, item.data?.images?.size ?: 0)
            }
            binding.ivImages.adapter = imagePagerAdapter

            val productAdapter = SnapHashTagListProductAdapter()
            productAdapter.submitList(item.data?.items?.toMutableList())

            binding.rvProductItems.adapter = productAdapter

            val hasTitleString = item.tagSpannedText.isNotEmpty()
            binding.title.run {
                if (hasTitleString) {
                    this.setExpandableText(
                        item.tagSpannedText,
                        item.isTitleExpanded
                    ) {
                        // Expansion happens only once. The flag is stored on the entry so later
                        // binds keep it expanded. The re-render passes null as the callback, so
                        // further taps do not expand again.
                        getCurrentItem(this@SnapDetailedListItemHolder)?.let {
                            if (!it.isTitleExpanded) {
                                it.isTitleExpanded = true
                                binding.title.setExpandableText(
                                    it.tagSpannedText,
                                    it.isTitleExpanded,
                                    null
                                )
                            }
                        }
                    }
                }
            }
            // Empty tag text hides the title view entirely.
            binding.title.isVisible = hasTitleString

            // No animation on bind: the button jumps to the favorite or not-favorite frame.
            binding.lavSnapHashTagListItemFavorite.updateFavoriteAnimation(item.data?.favoriteYn, useAnimationEffect = false)
        }

        fun updateImageCounter(currentPosition: Int, totalCount: Int) {
            // The counter is 1-based, so index 0 of 3 shows as 1 of 3. With one image or none, the
            // view is hidden.
            binding.tvSnapHashTagListItemImages.isVisible = totalCount > 1
            if (totalCount > 1) {
                binding.tvSnapHashTagListItemImages.setColoredCountText(
                    binding.root.resources,
                    optionCount = currentPosition + 1,
                    totalProductCount = totalCount,
                    optionZeroTextColor = 2131100043,
                    totalProductCountTextColor = 2131100043
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SnapListItemData> {
        // The view is not attached to the parent here, because the RecyclerView adds it itself.
        val binding: ItemSnapHashtagListBinding = ItemSnapHashtagListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SnapDetailedListItemHolder(binding)
    }
}
