/*
 * Renders the home footer item: support links, a collapsible company-info block, a row of policy
 * links and two social icons. Click listeners are set up once in init and read the mutable footer
 * field, so each click acts on whatever data bind stored last when the holder is reused. bind sets
 * visibility from each entry's title and value, then rebuilds the company rows through
 * addCompanyInfo and the policy links through addUrlInfo. Both containers are cleared first so
 * reuse does not pile up views. Every link click logs a button event and then passes its target to
 * DeepLinkManager.
 */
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
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate09Data
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate09Holder(
    override val binding: ItemHomeFooterBinding,
    requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Null until the first bind, so a click before then tracks and opens null.
     */
    private var footer: BaseFooter? = null
    init {
        with(binding.footerLayout) {
            faqTerms.root.setSafeOnClickListener {
                // A new TrackingManager is created on each click, and the tracked label is the
                // entry's title.
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.baseInfo?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.baseInfo?.value, null)
            }
            directQaTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.directQa?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.directQa?.value, null)
            }
            noticeTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.policyInfo?.notice?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.policyInfo?.notice?.value, null)
            }
            // Toggles the company info section and swaps the arrow icon
            companyNameText.setSafeOnClickListener {
                // The arrow icon is chosen from isExpanded read after the toggle, so an expanded
                // section shows the up arrow.
                expandableLayout.setExpanded(expandableLayout.isExpanded.not(), true)
                companyNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (expandableLayout.isExpanded) {
                            R.drawable.ic_arrow_up
                        } else {
                            R.drawable.ic_arrow_down
                        }
                    ),
                    null
                )
            }
            // For both icons the tracking label is a fixed string resource, not footer data, and
            // the target comes from snsInfo. bind never changes these icons' visibility.
            instaIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(R.string.title_customer_service_center))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.instaUrl, null)
            }
            youtubeIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(R.string.title_terms_and_privacy_policy))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.youtubeUrl, null)
            }

        }
    }

    override fun bind(item: HomeBaseData) {
        // Unchecked cast: any other HomeBaseData subtype throws ClassCastException here.
        with(item as HomeTemplate09Data) {
            super.bind(item)
            footer = data
            // Only the exact value 1 shows the spacer; 0 or any other value hides it.
            binding.footerView.visibility = if (isEmptyAreaVisible == 1) View.VISIBLE else View.GONE
            with(binding.footerLayout) {
                // An entry is shown only when both title and value are non-empty, so a visible
                // entry has a target to open. For example, a title with an empty value hides it.
                faqTerms.root.visibility = if (data?.asCenterInfo?.baseInfo?.title.isNullOrEmpty() || data?.asCenterInfo?.baseInfo?.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                directQaTerms.root.visibility = if (data?.asCenterInfo?.directQa?.title.isNullOrEmpty() || data?.asCenterInfo?.directQa?.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                noticeTerms.root.visibility = if (data?.policyInfo?.notice?.title.isNullOrEmpty() || data?.policyInfo?.notice?.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Reads the visibilities assigned just above, so the row hides when all three
                // entries are gone.
                firstLinearLayout.visibility = if (faqTerms.root.isVisible || directQaTerms.root.isVisible || noticeTerms.root.isVisible) View.VISIBLE else View.GONE

                // Cleared before rebuilding; without it a reused holder would append a second set
                // of rows.
                secondLinearLayout.removeAllViews()
                // Inside this block, data refers to companyInfo. The call order fixes the row
                // order: company, ceo, location, cert, confirmCenter, privacyOfficer, hosting. A
                // null companyInfo leaves the section empty.
                data?.companyInfo?.let { data ->
                    data.company?.let {
                        // The entry's value is shown as the row's value text, not used as a
                        // target.
                        addCompanyInfo(it.title, it.value)
                    }
                    data.ceo?.let {
                        addCompanyInfo(it.title, it.value)
                    }
                    data.location?.let {
                        addCompanyInfo(it.title, it.value)
                    }
                    // This row alone gets an underlined action. link's title is the link label
                    // and its value is the target. The row is still dropped when the cert's
                    // title or value is missing.
                    addCompanyInfo(
                        title = data.cert?.title,
                        value = data.cert?.value,
                        deepLink = data.link?.title,
                        job = {
                            DeepLinkManager.handleDeepLink(binding.root.context, data.link?.value, null)
                        }
                    )
                    data.confirmCenter?.let {
                        addCompanyInfo(it.title, it.value)
                    }
                    data.privacyOfficer?.let {
                        addCompanyInfo(it.title, it.value)
                    }
                    data.hosting?.let {
                        addCompanyInfo(it.title, it.value)
                    }
                }

                // The count check only skips removal when the layout is already empty.
                if (flowLayout.childCount != 0) {
                    flowLayout.removeAllViews()
                }
                data?.policyInfo?.let {
                    // Each link needs both a non-empty value and a non-empty title. orEmpty only
                    // turns a nullable title into the non-null String that addUrlInfo takes.
                    if (it.agreement?.value.isNullOrEmpty().not() && it.agreement?.title.isNullOrEmpty().not()) {
                        flowLayout.addView(addUrlInfo(it.agreement?.title.orEmpty(), it.agreement?.value))
                    }
                    if (it.privacy?.value.isNullOrEmpty().not() && it.privacy?.title.isNullOrEmpty().not()) {
                        flowLayout.addView(addUrlInfo(it.privacy?.title.orEmpty(), it.privacy?.value))
                    }
                    if (it.confirmRules?.value.isNullOrEmpty().not() && it.confirmRules?.title.isNullOrEmpty().not()) {
                        flowLayout.addView(addUrlInfo(it.confirmRules?.title.orEmpty(), it.confirmRules?.value))
                    }
                    if (it.paymentConsignor?.value.isNullOrEmpty().not() && it.paymentConsignor?.title.isNullOrEmpty().not()) {
                        // Only paymentConsignor is passed last = true, so it gets no end padding
                        // and is not selected. If it is absent, the previous link still keeps its
                        // padding.
                        flowLayout.addView(addUrlInfo(it.paymentConsignor?.title.orEmpty(), it.paymentConsignor?.value, true))
                    }
                }
            }
        }
    }

    /**
     * Adds one title/value row to secondLinearLayout. It returns without adding anything when
     * either value is null or empty. deepLink is the underlined label and job runs when that label
     * is tapped. Example: a cert with title set and value "" yields no row, even if a link exists.
     */
    private fun addCompanyInfo(
        title: String?,
        value: String?,
        deepLink: String? = null,
        job: (() -> Unit)? = null
    ) {
        if (title.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        binding.footerLayout.secondLinearLayout.addView(
            ItemHomeFooterCompanyInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerLayout.secondLinearLayout,
                false,
            ).apply {
                setPrimaryInfo(title)
                setSecondaryInfo(value)
                // The middle view appears only with a non-empty label. job may still pass a null
                // link value to DeepLinkManager.
                if (deepLink.isNullOrEmpty().not()) {
                    val spanString = SpannableString(deepLink.orEmpty())
                    val textUnderline = UnderlineSpan()
                    spanString.apply {
                        // Underlines the whole label, from index 0 to its length, with no span
                        // flags.
                        setSpan(textUnderline, 0, this.length, 0)
                    }
                    middleInfoView.text = spanString
                    middleInfoView.setSafeOnClickListener {
                        job?.invoke()
                    }
                    middleInfoView.visibility = View.VISIBLE
                } else {
                    middleInfoView.visibility = View.GONE
                }
            }.root
        )
    }

    /**
     * Builds one policy link view and returns it unattached. The caller adds it to flowLayout, and
     * clicks log text and then open deepLink.
     */
    private fun addUrlInfo(text: String, deepLink: String?, last: Boolean = false): View {
        // Inflated against secondLinearLayout only for layout params (attachToParent is
        // false). The callers add the view to flowLayout.
        return ItemHomeFooterUrlsBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.footerLayout.secondLinearLayout,
            false,
        ).apply {
            setUrlText(text)
            // Every link except the one marked last is set selected.
            setSelected(last.not())
            // Forces normal style on the link text with the default typeface.
            linkView.setTypeface(null, Typeface.NORMAL)
            if (last.not()) {
                // 8dp of end padding separates each link from the next one.
                root.setPadding(0, 0, 8.dpToPx(), 0)
            }
            root.setSafeOnClickListener {
                // The tracking label is the link text shown to the user.
                TrackingManager(context).trackButtonClick("CLICK_Home_button", text)
                DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
            }
        }.root
    }
}
