/*
 * Shows the rows of a product search pre-list: a header, product thumbnails, a text empty state
 * with a report button and an image empty state. Each row's numeric viewType decides which layout
 * and holder it gets. getItemViewType reads viewType from the data object, and onCreateViewHolder
 * maps 1, 2 and 999 to the header, item and empty-image holders, sending every other value to the
 * text empty holder. Each bind casts the data to the class that goes with that code, so a data
 * object whose viewType does not match its class throws. Clicks leave through the two constructor
 * lambdas, and the diff callback keys rows on the same codes.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.prelist.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListBinding
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListEmptyBinding
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListEmptyImageBinding
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListHeaderBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchBaseData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyImageData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapProductSearchPreListAdapter(
    private val requestManager: RequestManager,
    private val itemClickListener: (item: SnapProductSearchItem) -> Unit,
    private val reportClickListener: (SearchResultReportInfo?) -> Unit,
) : BaseRecyclerAdapter<SnapProductSearchBaseData>(SnapProductSearchPreListDiffCallback()) {
    
    private val defaultTopMargin = 50.dpToPx()
    /**
     * Height of the header row in pixels, taken out of the visible window height when the empty
     * image is centred below it.
     */
    private val itemSnapRecyclerViewHeaderHeight = 62.dpToPx()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapProductSearchBaseData> {
        val inflate = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ItemSnapProductSearchPreListHeaderBinding.inflate(inflate, parent, false)
                HeaderHolder(binding)
            }
            
            2 -> {
                val binding = ItemSnapProductSearchPreListBinding.inflate(inflate, parent, false)
                ItemHolder(binding)
            }

            999 -> {
                val binding = ItemSnapProductSearchPreListEmptyImageBinding.inflate(inflate, parent, false)
                EmptyImageHolder(binding)
            }
            
            else -> {
                // Any viewType other than 1, 2 or 999 lands here, so an unknown code shows the
                // text empty state.
                val binding = ItemSnapProductSearchPreListEmptyBinding.inflate(inflate, parent, false)
                EmptyHolder(binding)
            }
        }
    }

    /**
     * The code comes from the data itself, so it must be one of the values onCreateViewHolder and
     * the diff callback handle.
     */
    override fun getItemViewType(position: Int): Int {
        val snapItem = getItem(position)
        return snapItem.viewType
    }
    
    inner class ItemHolder(override val binding: ItemSnapProductSearchPreListBinding): BaseViewHolder<SnapProductSearchBaseData>(binding) {
        /**
         * Holds the product from the latest bind so the click listener, set once in init, reports
         * the product now shown; a click before the first bind does nothing.
         */
        private var item: SnapProductSearchItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let { item ->
                    itemClickListener.invoke(item)
                }
            }
        }

        override fun bind(data: SnapProductSearchBaseData) {
            // Throws ClassCastException if a row with viewType 2 is not SnapProductSearchItemData.
            val data = data as SnapProductSearchItemData
            super.bind(data)

            item = data.item
            // The same placeholder drawable is shown while the image loads and when the load
            // fails.
            requestManager
                .load(item?.imagePath)
                .placeholder(R.drawable.image_placeholder_1_1)
                .error(R.drawable.image_placeholder_1_1)
                .into(binding.thumbnail)
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }
    
    inner class HeaderHolder(override val binding: ItemSnapProductSearchPreListHeaderBinding): BaseViewHolder<SnapProductSearchBaseData>(binding) {
        override fun bind(data: SnapProductSearchBaseData) {
            val data = data as SnapProductSearchHeaderData
            super.bind(data)
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }
    
    inner class EmptyHolder(override val binding: ItemSnapProductSearchPreListEmptyBinding): BaseViewHolder<SnapProductSearchBaseData>(binding) {
        private var reportInfo: SearchResultReportInfo? = null

        init {
            // Listeners are set once per recycled holder, so they read reportInfo from the latest
            // bind rather than capturing it.
            binding.layoutResultEmpty.actionButton.setSafeOnClickListener {
                reportClickListener.invoke(reportInfo)
                // The report callback runs first, then the row's reportUrl, which may be null,
                // goes to the deep-link handler.
                DeepLinkManager.handleDeepLink(binding.root.context, reportInfo?.reportUrl, null)
            }
        }

        override fun bind(data: SnapProductSearchBaseData) {
            val data = data as SnapProductSearchEmptyData
            super.bind(data)

            reportInfo = data.emptyData
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }
    
    inner class EmptyImageHolder(override val binding: ItemSnapProductSearchPreListEmptyImageBinding): BaseViewHolder<SnapProductSearchBaseData>(binding) {
        /**
         * Image height from the bound data, treated as dp by the runnable; 0 means the view's
         * measured height is used instead.
         */
        private var imageHeight: Int = 0

        // Centers the empty image vertically in the visible window area below the header.
        private val layoutRunnable = Runnable {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val totalHeight = rect.height()
            val emptyImageHeight = if (imageHeight > 0) imageHeight.dpToPx() else binding.emptyImage.height
            // Example at 3 px per dp: visible height 2000, header 186, image 648 (216 dp) gives
            // (2000 - 186 - 648) / 2 = 583 px of top margin.
            val centerOffset = (totalHeight - itemSnapRecyclerViewHeaderHeight - emptyImageHeight) / 2
            binding.emptyImage.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A zero or negative offset, when the image and header fill the visible
                    // height, falls back to a 50 dp top margin.
                    topMargin = if (centerOffset > 0) centerOffset else 50.dpToPx()
                    marginStart = 0
                    marginEnd = 0
                    bottomMargin = 0
                }
                requestLayout()
                // Shows the image again after it was hidden in the layout listener, so it appears
                // only once positioned.
                visibility = View.VISIBLE
            }
        }

        init {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener at its first call makes the centring run once per
                    // holder, after its first layout, and not on later rebinds.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.emptyImage.visibility = View.INVISIBLE
                    // Hides the image and waits 200 ms before positioning, so the window frame and
                    // the image's measured height are settled.
                    binding.emptyImage.postDelayed(layoutRunnable, 200)
                }
            })
        }
        
        override fun bind(data: SnapProductSearchBaseData) {
            val data = data as SnapProductSearchEmptyImageData
            super.bind(data)

            val image = data.defaultImage
            // A null image or a null height gives 0, which makes the runnable use the view's own
            // height.
            imageHeight = image?.height ?: 0
            
            binding.emptyImage.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Both sides must be positive to use the image's own ratio, for example 600 by
                    // 400 gives "600:400"; otherwise the ratio is 335:216.
                    dimensionRatio = if ((image?.width ?: 0) > 0 && (image?.height ?: 0) > 0) {
                        "${image?.width}:${image?.height}"
                    } else {
                        "335:216"
                    }
                }
                
                requestManager
                    .load(image?.path)
                    .placeholder(R.drawable.image_placeholder_1_1)
                    .error(R.drawable.image_placeholder_1_1)
                    .into(this)
            }
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }

    class SnapProductSearchPreListDiffCallback : DiffUtil.ItemCallback<SnapProductSearchBaseData>() {
        override fun areItemsTheSame(oldItem: SnapProductSearchBaseData, newItem: SnapProductSearchBaseData): Boolean {
            // Rows of different types are never the same item, and this check also keeps the casts
            // below safe.
            if (oldItem.viewType != newItem.viewType) return false
            return when(oldItem.viewType) {
                // Identity is keyed per type: header by title, product by item equality, empty
                // image by its image data, and other rows by whole-object equality.
                1 -> (oldItem as SnapProductSearchHeaderData).title == (newItem as SnapProductSearchHeaderData).title
                2 -> (oldItem as SnapProductSearchItemData).item == (newItem as SnapProductSearchItemData).item
                999 -> (oldItem as SnapProductSearchEmptyImageData).defaultImage == (newItem as SnapProductSearchEmptyImageData).defaultImage
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: SnapProductSearchBaseData, newItem: SnapProductSearchBaseData): Boolean {
            // Contents count as equal exactly when the items are the same, so a row whose key
            // fields change is treated as a different item rather than an updated one.
            return areItemsTheSame(oldItem, newItem)
        }
    }
}
