package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeImageBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeImageData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate16TypeImageHolder(
    override val binding: ItemHomePlanTypeImageBinding,
    private val requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * The click listener is set once in init and reads this field, so it always acts on the most
     * recently bound item.
     */
    private var currentData: HomeTemplate16TypeImageData? = null

    // Copy of the image's params from the layout, kept so every bind starts from its constraints.
    private val defaultImageParams = ConstraintLayout.LayoutParams(
        binding.image.layoutParams as ConstraintLayout.LayoutParams
    )

    init {
        binding.image.setSafeOnClickListener {
            // A click before the first bind does nothing.
            currentData?.let { data ->
                // Track the banner click, then open its link
                val params = hashMapOf<String, String?>()
                params["banner_id"] = "${data.id}"
                params["banner_name"] = data.title
                TrackingManager(binding.root.context).logEventWithParams("home_event_benefit_banner_clicked", params)

                DeepLinkManager.handleDeepLink(binding.root.context, data.deepLink, null)
            }
        }
    }

    override fun bind(data: HomeBaseData) {
        val item = data as HomeTemplate16TypeImageData
        super.bind(item)

        currentData = item

        // If dimensions are available, set aspect ratio
        if (item.width > 0 && item.height > 0) {
            // Starts from the layout's own params, so sizes set by an earlier bind of this recycled
            // view do not carry over.
            val layoutParams = ConstraintLayout.LayoutParams(defaultImageParams)
            layoutParams.dimensionRatio = "${item.width}:${item.height}"
            binding.image.layoutParams = layoutParams
            requestManager.load(item.imgPath)
                .placeholder(R.drawable.ic_placeholder_square)
                .error(R.drawable.ic_placeholder_square)
                .override(item.width, item.height)
                .into(binding.image)
        } else {
            // Without dimensions, match the parent width and wrap the height
            val layoutParams = ConstraintLayout.LayoutParams(defaultImageParams)
            layoutParams.width = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Starting from the layout's params and clearing the ratio drops any ratio left by an
            // earlier bind of this recycled view, and keeps the layout's constraints.
            layoutParams.dimensionRatio = null
            binding.image.setLayoutParams(layoutParams)

            requestManager.load(item.imgPath)
                .placeholder(R.drawable.ic_placeholder_square)
                .error(R.drawable.ic_placeholder_square)
                .into(binding.image)
        }
    }
}
