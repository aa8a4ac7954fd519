/*
 * Binds the product rows of the snap register screen. Each holder shows the product image on a
 * background color taken from the product's info, and lets the title grow when its text is cut
 * off. Each bind caches the product info in the holder, and the badge click handler reads it
 * later, so the row position is reported only when a product is present. A click on the row layout
 * asks for product search. Rows are diffed by whole-object equality.
 */
package com.syralor.soldout.ui.screen.snap.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapRegisterProductUnitBinding
import com.syralor.soldout.domain.model.snap.SnapRegisterProductInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapRegisterProductItemAdapter(
    private val requestManager: RequestManager,
    private val listener: SnapRegisterAdapter.SnapRegisterListener
) : BaseRecyclerAdapter<SnapRegisterProductItemData>(DiffCallback()) {

    inner class ItemHolder(override val binding: ItemSnapRegisterProductUnitBinding) : BaseViewHolder<SnapRegisterProductItemData>(binding) {
        /**
         * Set on every bind from the item's data; it stays null for rows bound without product
         * info, which turns the badge click into a no-op.
         */
        private var productInfo : SnapRegisterProductInfo? = null

        /**
         * Read once at holder creation from the inflated layout, before any bind can change it, so
         * each bind can restore the layout's own title height.
         */
        private val defaultTitleHeight = binding.titleText.layoutParams.height

        init {
            // Listeners are set once per holder, not per bind, so they must read the current row
            // through bindingAdapterPosition and productInfo rather than capture bound values.
            binding.badgeImage.setSafeOnClickListener {
                if (productInfo != null) {
                    listener.onItemSelected(bindingAdapterPosition)
                }
            }

            // This fires for the whole row regardless of whether a product is bound.
            binding.rootLayout.setSafeOnClickListener {
                listener.onProductSearchClick()
            }
        }

        override fun bind(viewData: SnapRegisterProductItemData) {
            val data = viewData
            super.bind(data)

            productInfo = data.data

            // Holders are recycled, so a previous bind may have left the height at WRAP_CONTENT;
            // resetting first keeps short titles at the fixed height.
            binding.titleText.layoutParams = binding.titleText.layoutParams.apply {
                height = defaultTitleHeight
            }

            // Posted so the check runs after the new text is laid out. If the layout is still
            // null, the count falls back to 0 and the fixed height stays. Example: two lines with
            // 4 characters ellipsized on line index 1 gives 4 > 0, so the title switches to
            // WRAP_CONTENT.
            binding.titleText.post {
                with (binding) {
                    if ((titleText.layout?.getEllipsisCount(titleText.lineCount - 1) ?: 0) > 0) {
                        titleText.also {
                            it.layoutParams = it.layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                }
            }

            with (binding) {
                val defaultColor = root.resources.getColor(R.color.white, null)
                // White is passed as the default along with bgColor, which is null whenever no
                // product is bound.
                val background = CommonUtils.parseColorOrDefault(defaultColor, productInfo?.bgColor)
                imageView.setBackgroundColor(background)
                // imagePath may be null; the same default drawable is set for placeholder and
                // error, so a missing or failed image shows it too.
                requestManager.load(productInfo?.imagePath)
                    .placeholder(R.drawable.ic_img_default)
                    .error(R.drawable.ic_img_default)
                    .into(imageView)
            }
        }
    }

    /**
     * Both checks use equals, so changing isRepresentative or data makes DiffUtil treat the row as
     * removed and re-inserted rather than changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<SnapRegisterProductItemData>() {
        override fun areItemsTheSame(
            oldItem: SnapRegisterProductItemData,
            newItem: SnapRegisterProductItemData
        ): Boolean = oldItem == newItem
        override fun areContentsTheSame(
            oldItem: SnapRegisterProductItemData,
            newItem: SnapRegisterProductItemData
        ): Boolean = oldItem == newItem
    }

    /**
     * Only one holder type exists, so viewType is ignored; attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapRegisterProductItemData> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSnapRegisterProductUnitBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding)
    }
}
