/*
 * Shows plan images in a rolling banner, sizes each image by its reported width and height, loads
 * it with Glide, and handles taps as either coupon clicks or deep links. onCreateViewHolder
 * inflates a HomePlanImageDataItemHolder. Its bind stores the item in planImageData, which the
 * click listener set up once in init reads later. The holder copies the image view's layout params
 * once, when it is built, and each bind makes fresh params from that copy, so sizing from one item
 * never leaks into the next. applyParallax only moves the image sideways and does not touch the
 * bound data.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeCompanyPlanRollingImageUnitBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * tabName is used only in the analytics payload; the listener only receives coupon codes.
 */
class HomeCompanyPlanRollingImageAdapter(
    private val tabName: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
) : RollingBannerAdapter<HomePlanImageData>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePlanImageData> {
        val binding = ItemHomeCompanyPlanRollingImageUnitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return HomePlanImageDataItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomePlanImageData>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class HomePlanImageDataItemHolder(override val binding: ItemHomeCompanyPlanRollingImageUnitBinding) :
        BaseViewHolder<HomePlanImageData>(binding) {

        // Moves the image at a quarter of the given offset for a parallax effect.
        fun applyParallax(scrollX: Int) {
            binding.imageView.translationX = scrollX * 0.25f
        }

        /**
         * Stays null until the first bind, so a tap before then does nothing.
         */
        private var planImageData: HomePlanImageData? = null

        // Copy of the image's params from the layout, kept so every bind starts from its constraints.
        private val defaultImageParams = ConstraintLayout.LayoutParams(
            binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        )

        init {
            binding.root.setSafeOnClickListener {
                // A non-empty coupon code takes precedence: the code goes to listener.onUrlClick,
                // and nothing is logged and no deep link is opened.
                planImageData?.let { data ->
                    val imageData = data.imageData
                    val couponVoucherCode = imageData.couponVoucherCode
                    when {
                        !couponVoucherCode.isNullOrEmpty() -> {
                            listener.onUrlClick(couponVoucherCode)
                        }
                        else -> {
                            // Click events are only logged when a deep link is present.
                            if (imageData.deepLink.isNullOrEmpty().not()) {
                                with(TrackingManager(context)) {
                                    logEventWithParams(
                                        "home_event_benefit_banner_clicked",
                                        hashMapOf(
                                            "banner_id" to imageData.id.toString(),
                                            "banner_index" to imageData.bannerIndex.toString(),
                                        ),
                                    )
                                }

                                // tabName may be null and goes into the map as null; item_name is
                                // the plan's title, not the image's.
                                AmplitudeManager.logClickEvent(
                                    mapOf(
                                        "screen_name" to "home_main",
                                        "tab_name" to tabName,
                                        "item" to "banner",
                                        "item_type" to "top_banner",
                                        "item_name" to (data.planTitle),
                                    ),
                                )
                            }

                            // The deep link is handed over whether or not it is empty; only the
                            // logging above depends on it.
                            DeepLinkManager.handleDeepLink(
                                context,
                                imageData.deepLink,
                                null,
                            )
                        }
                    }
                }
            }
        }

        override fun bind(data: HomePlanImageData) {
            val item = data
            // Stored first so the click listener always sees the item that was bound most
            // recently.
            planImageData = item

            super.bind(data)

            val normalizedData = item.imageData

            val px = normalizedData

            // Both sides must be positive to use a ratio. For example, 1080 by 540 gives
            // "1080:540", which ConstraintLayout applies as 2:1 to a side set to match
            // constraints. A zero or negative side falls through to the else branch.
            if (px.width > 0 && px.height > 0) {
                val targetRatio = "${px.width}:${px.height}"
                // Starts from the layout's own params, so sizes set by an earlier bind of this
                // recycled view do not carry over.
                val layoutParams = ConstraintLayout.LayoutParams(defaultImageParams)
                layoutParams.dimensionRatio = targetRatio
                binding.imageView.layoutParams = layoutParams
            } else {
                // Starts from the layout's own params and clears the ratio, so a ratio set by an
                // earlier bind of this recycled view does not carry over.
                val layoutParams = ConstraintLayout.LayoutParams(defaultImageParams)
                // With no usable size, the image fills the width and its height follows the loaded
                // drawable.
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.dimensionRatio = null
                binding.imageView.layoutParams = layoutParams
            }

            // Tying the request to the view means a later into on the same view cancels the
            // earlier load, so a recycled holder does not end up with an old image. The same
            // placeholder shows while loading and on failure.
            Glide
                .with(binding.root)
                .load(normalizedData.fullPath)
                .placeholder(R.drawable.placeholder_square)
                .centerCrop()
                .error(R.drawable.placeholder_square)
                .into(binding.imageView)
        }

    }

    /**
     * Both checks use equality, so any change to an item makes DiffUtil treat it as a removal plus
     * an insertion rather than an in-place change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<HomePlanImageData>() {

        override fun areItemsTheSame(
            oldItem: HomePlanImageData,
            newItem: HomePlanImageData,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: HomePlanImageData,
            newItem: HomePlanImageData,
        ): Boolean = oldItem == newItem
    }
}
