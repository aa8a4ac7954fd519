/*
 * Adapter for a RecyclerView that mixes snap entries with an empty placeholder: view type 3 gets a
 * detailed item row, and any other type gets the empty row. Each item row holds a nested image
 * pager, a nested product list, a collapsible title and a favorite toggle. The favorite toggle
 * changes the bound data and the views before it notifies the listener. Holders set their
 * listeners once in init and look up their entry through currentItem, so each handler acts on
 * whatever entry is bound when it fires.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapExpandBinding
import com.syralor.soldout.databinding.ItemSnapExpandEmptyBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.findSnappedPosition
import com.syralor.soldout.utils.setColoredCountText
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * SnapExpandFragment 전용 어댑터
 * - 리스트형으로 상세하게 표시
 * - 제목, 본문 포함
 */
class SnapExpandAdapter(
    val requestManager: RequestManager,
    val tuneOption: SnapListTuneOption,
    clickListener: ItemClickListener
) : BaseRecyclerAdapter<SnapListBaseData>(SnapListDetailedDiffCallback()) {

    /**
     * Callbacks the host supplies. Item and favorite clicks pass the holder's
     * bindingAdapterPosition, and the empty row's button passes its deep link.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, item: SnapListItem)
        fun onFavoriteClick(position: Int, isFavorite: Boolean, item: SnapListItem?)
        fun onLinkClick(link: String?)
    }

    private val itemClickListener: ItemClickListener = clickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // Only type 3 builds an ItemHolder, so every other type falls through to the empty layout.
        // The cast is unchecked and relies on both holders extending
        // BaseViewHolder<SnapListBaseData>.
        return when (viewType) {
            // 스냅 아이템
            3 -> {
                val binding = ItemSnapExpandBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ItemHolder(binding)
            }

            else -> {
                val binding = ItemSnapExpandEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                EmptyHolder(binding)
            }
        } as BaseViewHolder<SnapListBaseData>
    }

    /**
     * The data object reports its own view type, so the branches in onCreateViewHolder match only
     * if item entries return 3.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    inner class ItemHolder(override val binding: ItemSnapExpandBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * There is one snap helper per holder. It is attached once in init, so rebinding never
         * attaches it a second time.
         */
        val snapHelper = PagerSnapHelper()

        override fun bind(data: SnapListBaseData) {
            // This cast throws if a non-item entry reaches this holder, so it depends on the
            // view-type mapping above.
            val item = data as SnapListItemData
            super.bind(item)
            with(binding) {
                //작성자정보
                val row = binding.root.context
                tvUserName.text = SnapListExtensions.getWriterName(row, item.data?.writer, item.data?.srcType)
                // The badge appears only when writer.official is true. A null writer or null flag
                // gives a null drawable, which also clears a badge left over from an entry bound
                // earlier to this recycled row.
                val drawableRes = if (item.data?.writer?.official ?: false) R.drawable.png_rnsnp_list_marked else null
                val drawable = if (drawableRes != null) ContextCompat.getDrawable(context, drawableRes) else null
                tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

                //작성자 프로필 이미지
                requestManager.load(item.data?.writer?.thumbImgPath)
                    .placeholder(R.drawable.png_rnsnp_thumbnail_base)
                    .error(R.drawable.png_rnsnp_thumbnail_base)
                    .into(ivProfile);

                //이미지
                SnapExpandImageAdapter(tuneOption).apply {
                    // A new image adapter is created on every bind. The scroll to the saved page
                    // runs in the commit callback so the list already holds the images.
                    // currentImagePosition is the page stored by the scroll listener in init.
                    submitList(item.data?.images?.toList()) {
                        rvImages.scrollToPosition(item.currentImagePosition)
                        updateImageCount(item.currentImagePosition, item.data?.images?.size ?: 0)
                    }
                    rvImages.adapter = this
                }

                //상품정보
                SnapExpandProductAdapter(requestManager).apply {
                    // The product adapter is also recreated on every bind and is not restored to
                    // any scroll position.
                    submitList(item.data?.items?.toList())
                    rvProducts.adapter = this
                }

                //텍스트
                val hasText = item.tagSpannedText.length > 0
                tvExpandTitle.apply {
                    if (hasText) {
                        // The expand callback reads currentItem rather than the captured item, so
                        // it updates the entry now at this position. It stores isTitleExpanded on
                        // that entry, which makes a rebind show the title already expanded.
                        setExpandableText(
                            item.tagSpannedText,
                            item.isTitleExpanded,
                            {
                                // 한 번 펼친 제목은 펼친 상태로 유지
                                currentItem?.run {
                                    if (!isTitleExpanded) {
                                        isTitleExpanded = true
                                        setExpandableText(tagSpannedText, isTitleExpanded, null)
                                    }
                                }
                            }
                        )
                    }
                    // With empty text, setExpandableText is skipped and the view is only hidden,
                    // so it keeps stale content while it is gone.
                    visibility = if (hasText) View.VISIBLE else View.GONE
                }

                // 생성시간
                tvDate.text = SnapListExtensions.formatRelativeTime(binding.root.resources, item.data?.createdAt)

                //좋아요
                tvFavoriteCount.text = SnapListExtensions.formatCount(binding.root.resources,item.data?.favoriteCount ?: 0)
                // Bind passes false as the last argument, while the favorite click passes true.
                SnapListExtensions.updateAnimationState(lavSnapExpandItemFavorite, item.data?.favoriteYn, false)
            }
        }

        init {
            binding.apply {
                with(rvImages) {
                    setHasFixedSize(true)
                    itemAnimator = null
                    snapHelper.attachToRecyclerView(this)
                    addOnScrollListener(object: RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(rv, newState)
                            // The page is read only after scrolling settles. If no snapped view is
                            // found, it falls back to 0. Saving the page on the entry lets the
                            // bind above restore it after recycling.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                currentItem?.run {
                                    val position = snapHelper?.findSnappedPosition(rv) ?: 0
                                    currentImagePosition = position
                                    updateImageCount(position,data?.images?.size ?: 0)
                                }
                            }
                        }
                    })
                }
                rvProducts.run {
                    setHasFixedSize(true)
                    itemAnimator = null
                }
                // A click on itemContent does nothing when no entry or data is bound.
                setSafeOnClickListener({
                    currentItem?.data?.run {
                        itemClickListener.onItemClick(bindingAdapterPosition, this)
                    } }, itemContent)

                tvExpandTitle.apply {
                    setLinksClickable(true)
                    setOnTouchListener(SnapListExtensions.TitleLinkMovementMethodOverride())
                    // The title shows two lines while it is collapsed.
                    collapsedMaxLines = 2
                }

                setSafeOnClickListener({
                    // When logged in, the favorite state flips and the count moves with it. For
                    // example, "Y" with count 5 becomes "N" with 4. A null or unrecognized
                    // favoriteYn counts as not favorite, so it becomes "Y" and the count is
                    // incremented. When not logged in, nothing changes locally, and the listener
                    // gets the current state with a null item.
                    if (PreferenceUtils.getBooleanPreference(context,"IS_LOGIN")) {
                        val fav = when (currentItem?.data?.favoriteYn?.equals("Y", true)) {
                            true -> "N"
                            else -> "Y"
                        }
                        currentItem?.data?.favoriteYn = fav
                        // A missing count starts from 0, so unfavoriting an entry with no count
                        // sets it to -1.
                        var count = currentItem?.data?.favoriteCount ?: 0
                        when(fav.equals("Y", true)) {
                            true -> count += 1
                            else -> count -= 1
                        }
                        currentItem?.data?.favoriteCount = count
                        tvFavoriteCount.text = SnapListExtensions.formatCount(binding.root.resources,count)
                        SnapListExtensions.updateAnimationState(lavSnapExpandItemFavorite, fav, true)
                        itemClickListener.onFavoriteClick(bindingAdapterPosition,fav.equals("Y", true),currentItem?.data)
                    }
                    else {
                        itemClickListener.onFavoriteClick(bindingAdapterPosition,
                            currentItem?.data?.favoriteYn?.equals("Y", true) ?: false,null)
                    }
                }, ivFavorite)
            }
            // lottie 변화무늬
            val animatorListener = object: Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // When the animation ends, the frame is set from the data: 12 if favorite,
                // otherwise 0. This makes the final frame match the stored state.
                override fun onAnimationEnd(animator: Animator) {
                    binding.lavSnapExpandItemFavorite.frame =
                        when(currentItem?.data?.favoriteYn?.equals("Y", true)) {
                            true -> 12
                            else -> 0
                        }
                }
                // Cancellation sets the same frame as a normal end, so an interrupted animation
                // still lands on the frame for the current state.
                override fun onAnimationCancel(animator: Animator) {
                    binding.lavSnapExpandItemFavorite.frame =
                        when(currentItem?.data?.favoriteYn?.equals("Y", true)) {
                            true -> 12
                            else -> 0
                        }
                }
                override fun onAnimationRepeat(animator: Animator) {}

            }
            binding.lavSnapExpandItemFavorite.addAnimatorListener(animatorListener)
        }

        /**
         * This is resolved on every access. It is null when bindingAdapterPosition is outside the
         * list, for example -1 while the row is detached, or when the entry there is not item
         * data.
         */
        val currentItem: SnapListItemData?
            get() = currentList.getOrNull(bindingAdapterPosition) as? SnapListItemData

        //이미지 갯수 변동
        fun updateImageCount(postion: Int, count: Int) {
            // The counter is shown only when there is more than one image. The position is
            // zero-based, so position 0 of 3 images passes 1 and 3.
            if (count > 1) {
                binding.tvSnapExpandItemImageCount.apply {
                    visibility = View.VISIBLE
                    // The same color resource is passed for both colored parts of the counter.
                    this.setColoredCountText(binding.root.resources, postion + 1, count, R.color.color_f42d96, R.color.color_f42d96)
                }
            } else {
                binding.tvSnapExpandItemImageCount.visibility = View.GONE
            }
        }
    }

    /**
     * 빈 아이템 홀더
     */
    inner class EmptyHolder(
        override val binding: ItemSnapExpandEmptyBinding
    ) : BaseViewHolder<SnapListBaseData>(binding) {

        /**
         * Holds the deep link of the bound entry. It is null until the first bind, and the button
         * click reads it at click time.
         */
        var selectedText : String? = null
        override fun bind(data: SnapListBaseData) {
            val item = data as SnapListEmptyData
            super.bind(item)
            selectedText = item.emptyDeepLink
        }

        init {
            binding.run {
                // The listener is registered once in init and passes whatever link the latest bind
                // stored.
                setSafeOnClickListener({
                    itemClickListener.onLinkClick(selectedText)
                }, resultEmptyBinding.actionButton)
            }
        }
    }

    /**
     * Entries of different view types are never the same item. Type 3 entries are matched by their
     * data only, and all other types by full equality.
     */
    class SnapListDetailedDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        override fun areItemsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            val itemTheSame = oldItem.viewType == newItem.viewType
            if (!itemTheSame)
                return false
            return when (oldItem.viewType) {
                // Only data is compared for type 3, so differences in other fields such as
                // currentImagePosition or isTitleExpanded do not count.
                3 -> (oldItem as SnapListItemData).data == (newItem as SnapListItemData).data
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            // Contents use the same test as identity, so two entries matched as the same item are
            // never reported as changed and never rebound by the diff.
            return areItemsTheSame(oldItem, newItem)
        }
    }
}
