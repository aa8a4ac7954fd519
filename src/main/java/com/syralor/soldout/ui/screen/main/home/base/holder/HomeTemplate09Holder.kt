package com.syralor.soldout.ui.screen.main.home.base.holder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.databinding.ItemHomeTemplate09Binding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate09Data
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.onClick

class HomeTemplate09Holder(
    private val binding: ItemHomeTemplate09Binding,
    requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Click listeners are set once in init, but the holder is rebound to new items, so they read
     * this field rather than capturing the first item's data.
     */
    private var footer: BaseFooter? = null
    init {
        with(binding.incHomeTemplate09) {
            incPrimaryButton.root.onClick {
                TrackingManager(binding.root.context).sendEvent("CLICK_Home_button", footer?.asCenterInfo?.primaryButton?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.primaryButton?.link, null)
            }
            incSecondaryButton.root.onClick {
                TrackingManager(binding.root.context).sendEvent("CLICK_Home_button", footer?.asCenterInfo?.secondaryButton?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.secondaryButton?.link, null)
            }
            incPolicyButton.root.onClick {
                TrackingManager(binding.root.context).sendEvent("CLICK_Home_button", footer?.policyInfo?.policyButton?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.policyInfo?.policyButton?.link, null)
            }
            // Toggles the company info section and swaps the arrow icon
            tvCompanyInfoToggle.onClick {
                // The second argument animates the change. The icon below reads isExpanded after
                // this call, so it must follow the toggle.
                elCompanyInfo.setExpanded(elCompanyInfo.isExpanded.not(), true)
                tvCompanyInfoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (elCompanyInfo.isExpanded) {
                            R.drawable.ic_arrow_up
                        } else {
                            R.drawable.ic_arrow_down
                        }
                    ),
                    null
                )
            }
            btnSnsFirst.onClick {
                // These events send fixed string resources as the label, not titles from the bound
                // data.
                TrackingManager(binding.root.context).sendEvent("CLICK_Home_button", binding.root.resources.getString(R.string.title_customer_service_center))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.firstUrl, null)
            }
            btnSnsSecond.onClick {
                TrackingManager(binding.root.context).sendEvent("CLICK_Home_button", binding.root.resources.getString(R.string.title_terms_and_privacy_policy))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.secondUrl, null)
            }

        }
    }

    override fun bind(item: HomeBaseData) {
        // Throws ClassCastException if any other HomeBaseData subtype is bound to this holder.
        with(item as HomeTemplate09Data) {
            super.bind(item)
            footer = data
            // Only exactly 1 shows the spacer; null, 0 or any other value hides it.
            binding.vEmptyArea.visibility = if (isEmptyAreaVisible == 1) View.VISIBLE else View.GONE
            with(binding.incHomeTemplate09) {
                incPrimaryButton.root.visibility = if (data?.asCenterInfo?.primaryButton?.title.isNullOrEmpty() || data?.asCenterInfo?.primaryButton?.link.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                incSecondaryButton.root.visibility = if (data?.asCenterInfo?.secondaryButton?.title.isNullOrEmpty() || data?.asCenterInfo?.secondaryButton?.link.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                incPolicyButton.root.visibility = if (data?.policyInfo?.policyButton?.title.isNullOrEmpty() || data?.policyInfo?.policyButton?.link.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Must run after the three assignments above, since it reads their results; the
                // row collapses when all three buttons are hidden.
                llFooterButtons.visibility = if (incPrimaryButton.root.isVisible || incSecondaryButton.root.isVisible || incPolicyButton.root.isVisible) View.VISIBLE else View.GONE

                // The holder is reused across binds, so old rows are cleared first or they would
                // pile up on each bind.
                llCompanyInfoContainer.removeAllViews()
                data?.companyInfo?.let { data ->
                    data.companyName?.let {
                        // The entry's link field is shown as the row's value text, not used as a
                        // target.
                        addCompanyInfo(it.title, it.link)
                    }
                    data.ceoName?.let {
                        addCompanyInfo(it.title, it.link)
                    }
                    data.address?.let {
                        addCompanyInfo(it.title, it.link)
                    }
                    // This row alone gets an underlined action. businessInfoLink's title is the
                    // link label and its link is the target. The row is still dropped when the
                    // number's title or value is missing.
                    addCompanyInfo(
                        title = data.businessNumber?.title,
                        value = data.businessNumber?.link,
                        deepLink = data.businessInfoLink?.title,
                        job = {
                            DeepLinkManager.handleDeepLink(binding.root.context, data.businessInfoLink?.link, null)
                        }
                    )
                    data.mailOrderNumber?.let {
                        addCompanyInfo(it.title, it.link)
                    }
                    data.privacyOfficer?.let {
                        addCompanyInfo(it.title, it.link)
                    }
                    data.hostingProvider?.let {
                        addCompanyInfo(it.title, it.link)
                    }
                }

                // Cleared for the same reuse reason as the company info rows.
                if (flHomeFooterUrls.childCount != 0) {
                    flHomeFooterUrls.removeAllViews()
                }
                data?.policyInfo?.let {
                    // A policy link is shown only when both its title and link are non-empty.
                    if (it.firstLink?.link.isNullOrEmpty().not() && it.firstLink?.title.isNullOrEmpty().not()) {
                        flHomeFooterUrls.addView(addUrlInfo(it.firstLink?.title.orEmpty(), it.firstLink?.link))
                    }
                    if (it.secondLink?.link.isNullOrEmpty().not() && it.secondLink?.title.isNullOrEmpty().not()) {
                        flHomeFooterUrls.addView(addUrlInfo(it.secondLink?.title.orEmpty(), it.secondLink?.link))
                    }
                    if (it.thirdLink?.link.isNullOrEmpty().not() && it.thirdLink?.title.isNullOrEmpty().not()) {
                        flHomeFooterUrls.addView(addUrlInfo(it.thirdLink?.title.orEmpty(), it.thirdLink?.link))
                    }
                    if (it.lastLink?.link.isNullOrEmpty().not() && it.lastLink?.title.isNullOrEmpty().not()) {
                        // Only the last link passes true, so it alone has no divider and no end
                        // padding.
                        flHomeFooterUrls.addView(addUrlInfo(it.lastLink?.title.orEmpty(), it.lastLink?.link, true))
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    private fun addCompanyInfo(
        title: String?,
        value: String?,
        deepLink: String? = null,
        job: (() -> Unit)? = null
    ) {
        // Skips the row when either text is null or empty. A blank label or value never produces a
        // partial row.
        if (title.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        binding.incHomeTemplate09.llCompanyInfoContainer.addView(
            ItemHomeFooterCompanyInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.incHomeTemplate09.llCompanyInfoContainer,
                false,
            ).apply {
                setTitle(title)
                setValue(value)
                if (deepLink.isNullOrEmpty().not()) {
                    val spanString = SpannableString(deepLink.orEmpty())
                    val textUnderline = UnderlineSpan()
                    spanString.apply {
                        // The underline covers the whole label, from 0 to its length.
                        setSpan(textUnderline, 0, this.length, 0)
                    }
                    tvLink.text = spanString
                    tvLink.onClick {
                        job?.invoke()
                    }
                    tvLink.visibility = View.VISIBLE
                } else {
                    tvLink.visibility = View.GONE
                }
            }.root
        )
    }

    private fun addUrlInfo(text: String, deepLink: String?, last: Boolean = false): View {
        // Inflated against llCompanyInfoContainer only for layout params (attachToParent is
        // false). The callers add the view to flHomeFooterUrls.
        return ItemHomeFooterUrlsBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.incHomeTemplate09.llCompanyInfoContainer,
            false,
        ).apply {
            setTitle(text)
            setShowDivider(last.not())
            tvUrl.setTypeface(null, Typeface.NORMAL)
            if (last.not()) {
                // The 8dp end padding spaces each item from the next; the last item has none.
                root.setPadding(0, 0, 8.dpToPx(), 0)
            }
            root.onClick {
                TrackingManager(getContext()).sendEvent("CLICK_Home_button", text)
                DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
            }
        }.root
    }
}
