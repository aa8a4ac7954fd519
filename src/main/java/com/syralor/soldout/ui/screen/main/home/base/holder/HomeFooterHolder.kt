/*
 * Renders the home screen footer from a HomeFooterData item. It shows or hides three help and
 * notice entries, rebuilds a list of company detail rows and a row of policy links, and toggles an
 * expandable company section. The click listeners in init are attached once and read the mutable
 * footer field when tapped, so bind must assign footer before taps act on the current item. Each
 * link tap logs a "CLICK_Home_button" event through TrackingManager and then passes its link to
 * DeepLinkManager. Both dynamic containers are cleared on every bind, so a reused holder never
 * keeps rows from an earlier item.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeFooterData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * footerBinding is also handed to BaseViewHolder as its binding; almost every view used below is
 * reached through footerBinding.footerLayout.
 */
class HomeFooterHolder(
    val footerBinding: ItemHomeFooterBinding
) : BaseViewHolder<HomeBaseData>(footerBinding) {
    /**
     * Assigned in bind and read by the init listeners at tap time; before the first bind it is
     * null, so a tap passes a null title and a null link.
     */
    var footer: BaseFooter? = null

    init {
        // Attached once per holder rather than once per bind, so the handler looks up footer when
        // it fires instead of capturing a fixed item.
        footerBinding.footerLayout.faqTerms.root.setSafeOnClickListener {
            val trackingManager = TrackingManager(footerBinding.root.context)
            trackingManager.trackButtonClick(
                name = "CLICK_Home_button",
                buttonName = footer?.asCenterInfo?.baseInfo?.title
            )
            DeepLinkManager.handleDeepLink(
                context = footerBinding.root.context,
                link = footer?.asCenterInfo?.baseInfo?.value
            )
        }

        // Same pattern as the FAQ entry, but it reads the directQa entry of asCenterInfo.
        footerBinding.footerLayout.directQaTerms.root.setSafeOnClickListener {
            val trackingManager = TrackingManager(footerBinding.root.context)
            trackingManager.trackButtonClick(
                name = "CLICK_Home_button",
                buttonName = footer?.asCenterInfo?.directQa?.title
            )

            DeepLinkManager.handleDeepLink(
                context = footerBinding.root.context,
                link = footer?.asCenterInfo?.directQa?.value
            )
        }

        // Reads from policyInfo instead of asCenterInfo, again only at tap time.
        footerBinding.footerLayout.noticeTerms.root.setSafeOnClickListener {
            val trackingManager = TrackingManager(footerBinding.root.context)
            trackingManager.trackButtonClick(
                name = "CLICK_Home_button",
                buttonName = footer?.policyInfo?.notice?.title
            )

            DeepLinkManager.handleDeepLink(
                context = footerBinding.root.context,
                link = footer?.policyInfo?.notice?.value
            )
        }

        // Flips the expandable company section and then changes the chevron to match.
        footerBinding.footerLayout.companyNameText.setSafeOnClickListener {
            footerBinding.footerLayout.expandableLayout.apply {
                setExpanded(!isExpanded, true)
            }

            footerBinding.footerLayout.companyNameText.run {
                // isExpanded is read after the toggle, so the icon follows the state the call
                // leaves behind.
                val drawableId = if (footerBinding.footerLayout.expandableLayout.isExpanded) {
                    R.drawable.ic_system_small_chevron_up_line_gray
                } else {
                    R.drawable.ic_system_small_chevron_down_line_gray
                }

                // Only the end slot gets a drawable and the other three are cleared to null; the
                // relative variant places it on the right in LTR layouts and on the left in RTL
                // layouts.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        footerBinding.root.context,
                        drawableId
                    ),
                    null
                )
            }
        }

        // The SNS buttons log a fixed string resource as the button name, while the link still
        // comes from footer.
        footerBinding.footerLayout.instaIcon.setSafeOnClickListener {
            val trackingManager = TrackingManager(footerBinding.root.context)
            trackingManager.trackButtonClick(
                name = "CLICK_Home_button",
                buttonName = footerBinding.root.resources.getString(R.string.instagram)
            )

            DeepLinkManager.handleDeepLink(
                context = footerBinding.root.context,
                link = footer?.snsInfo?.instaUrl
            )
        }

        footerBinding.footerLayout.youtubeIcon.setSafeOnClickListener {
            val trackingManager = TrackingManager(footerBinding.root.context)
            trackingManager.trackButtonClick(
                name = "CLICK_Home_button",
                buttonName = footerBinding.root.resources.getString(R.string.youtube)
            )

            DeepLinkManager.handleDeepLink(
                context = footerBinding.root.context,
                link = footer?.snsInfo?.youtubeUrl
            )
        }
    }

    override fun bind(item: HomeBaseData) {
        // The unchecked cast throws ClassCastException if this holder is given any other
        // HomeBaseData subtype.
        val footerData = item as HomeFooterData
        super.bind(footerData)
        // Assigned here so the listeners wired in init act on this item.
        footer = footerData.data
        // isEmptyAreaVisible is an integer flag: only exactly 1 shows the spacer, and any other
        // value, 0 included, hides it.
        footerBinding.footerView.visibility =
            if (footerData.isEmptyAreaVisible == 1) View.VISIBLE else View.GONE

        with(footerBinding.footerLayout) {
            // An entry counts as visible only when both title and value are non-empty. A null
            // data, asCenterInfo or entry makes the result false, because a null title gives
            // isNullOrEmpty() == true and the negation is false.
            val isAsCenterVisible = with(footerData.data?.asCenterInfo?.baseInfo) {
                !this?.title.isNullOrEmpty() && !this?.value.isNullOrEmpty()
            }

            faqTerms.root.visibility = if (isAsCenterVisible) View.VISIBLE else View.GONE

            val isDirectQaVisible = with(footerData.data?.asCenterInfo?.directQa) {
                !this?.title.isNullOrEmpty() && !this?.value.isNullOrEmpty()
            }

            directQaTerms.root.visibility = if (isDirectQaVisible) View.VISIBLE else View.GONE

            val isPolicyNoticeVisible = with(footerData.data?.policyInfo?.notice) {
                !this?.title.isNullOrEmpty() && !this?.value.isNullOrEmpty()
            }

            noticeTerms.root.visibility = if (isPolicyNoticeVisible) View.VISIBLE else View.GONE

            // The row holding the three entries is removed from layout when none of them shows.
            firstLinearLayout.visibility =
                if (isAsCenterVisible || isDirectQaVisible || isPolicyNoticeVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


            // addCompanyInfo only appends, so without this clear each rebind would stack duplicate
            // rows.
            secondLinearLayout.removeAllViews()
            with(footerData.data?.companyInfo) {
                // Rows are added in this fixed order. A missing section is skipped by the let, and
                // a section with an empty title or value is skipped inside addCompanyInfo.
                this?.company?.let { addCompanyInfo(it.title, it.value) }
                this?.ceo?.let { addCompanyInfo(it.title, it.value) }
                this?.privacyOfficer?.let { addCompanyInfo(it.title, it.value) }
                this?.cert?.let {
                    // Only the cert row gets underlined link text and a click lambda. The lambda
                    // reads link.value when it is tapped, not when the row is built.
                    addCompanyInfo(it.title, it.value, this?.link?.title) {
                        DeepLinkManager.handleDeepLink(
                            context = footerBinding.root.context,
                            link = this?.link?.value
                        )
                    }
                }
                this?.location?.let { addCompanyInfo(it.title, it.value) }
                this?.confirmCenter?.let { addCompanyInfo(it.title, it.value) }
                this?.hosting?.let { addCompanyInfo(it.title, it.value) }
            }

            with(this.flowLayout) {
                // this@with is flowLayout. Clearing only when it has children has the same effect
                // as always clearing: no duplicate policy links after a rebind.
                if (childCount != 0) {
                    this@with.removeAllViews()
                }

                // let is called without ?., so the block also runs when policyInfo is null; every
                // check below is then false and no link is added.
                footerData.data?.policyInfo.let {
                    val isAgreementLayoutVisible =
                        with(footerData.data?.policyInfo?.agreement) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isAgreementLayoutVisible) {
                        addView(
                            addUrlInfo(
                                text = it?.agreement?.title.orEmpty(),
                                url = it?.agreement?.value
                            )
                        )
                    }

                    val isPrivacyLayoutVisible =
                        with(footerData.data?.policyInfo?.privacy) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isPrivacyLayoutVisible) {
                        // Privacy is the only policy link rendered in bold.
                        addView(
                            addUrlInfo(
                                text = it?.privacy?.title.orEmpty(),
                                url = it?.privacy?.value,
                                isBold = true
                            )
                        )
                    }

                    val isLocationLayoutVisible =
                        with(footerData.data?.policyInfo?.confirmRules) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isLocationLayoutVisible) {
                        addView(
                            addUrlInfo(
                                text = it?.confirmRules?.title.orEmpty(),
                                url = it?.confirmRules?.value
                            )
                        )
                    }

                    val isPenaltyRulesLayoutVisible =
                        with(footerData.data?.policyInfo?.penaltyRules) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isPenaltyRulesLayoutVisible) {
                        addView(
                            addUrlInfo(
                                text = it?.penaltyRules?.title.orEmpty(),
                                url = it?.penaltyRules?.value
                            )
                        )
                    }

                    val isDisputeRuleLayoutVisible =
                        with(footerData.data?.policyInfo?.disputeRule) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isDisputeRuleLayoutVisible) {
                        addView(
                            addUrlInfo(
                                text = it?.disputeRule?.title.orEmpty(),
                                url = it?.disputeRule?.value
                            )
                        )
                    }

                    val isPaymentConsignorLayoutVisible =
                        with(footerData.data?.policyInfo?.paymentConsignor) {
                            !this?.value.isNullOrEmpty() && !this?.title.isNullOrEmpty()
                        }
                    if (isPaymentConsignorLayoutVisible) {
                        // Only paymentConsignor passes isLast = true, so it alone skips the right
                        // padding and gets selected = false; when it is absent, the last visible
                        // link keeps its padding.
                        addView(
                            addUrlInfo(
                                text = it?.paymentConsignor?.title.orEmpty(),
                                url = it?.paymentConsignor?.value,
                                isLast = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates one company detail row and appends it to secondLinearLayout. It returns without
     * adding anything when either the title or the value is null or empty.
     */
    fun addCompanyInfo(
        primaryInfo: String?,
        secondaryInfo: String?,
        linkText: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        if (primaryInfo.isNullOrEmpty() ||
            secondaryInfo.isNullOrEmpty()) {
            return
        }

        val container = footerBinding.footerLayout.secondLinearLayout
        // Inflated with attachToRoot false, so the parent only supplies layout params; the row is
        // attached explicitly by the addView at the end of apply.
        ItemHomeFooterCompanyInfoBinding.inflate(
            LayoutInflater.from(footerBinding.root.context),
            footerBinding.footerLayout.secondLinearLayout,
            false
        ).apply {
            setPrimaryInfo(primaryInfo)
            setSecondaryInfo(secondaryInfo)

            with(middleInfoView) {
                // With no link text the middle view is hidden, so any onClick passed in can never
                // run.
                if (linkText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = SpannableString(linkText).apply {
                        // The underline spans the whole string, from index 0 to its length, with
                        // flags 0.
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
                    // onClick is nullable, so link text given without a lambda is shown underlined
                    // but does nothing when tapped.
                    this.setSafeOnClickListener { onClick?.invoke() }

                    visibility = View.VISIBLE
                }
            }

            container.addView(root)
        }
    }

    // Builds a single policy link item; the caller adds the returned view to the urls container.
    fun addUrlInfo(
        text: String,
        url: String?,
        isLast: Boolean = false,
        isBold: Boolean = false
    ): View {
        // The parent here is secondLinearLayout, used only for layout params. Attaching to the
        // urls container is left to the caller.
        ItemHomeFooterUrlsBinding.inflate(
            LayoutInflater.from(footerBinding.root.context),
            footerBinding.footerLayout.secondLinearLayout,
            false
        ).apply {
            setUrlText(text)
            // The binding receives selected = true for every link except the one marked last.
            setSelected(!isLast)
            linkView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)

            if (!isLast) {
                // setPadding takes left, top, right, bottom, so only the right side gets 8dp
                // converted to pixels; at a density of 2.0 that is 16px between this link and the
                // next.
                root.setPadding(0, 0, 8.dpToPx(), 0)
            }

            root.setSafeOnClickListener {
                // The tracker uses the holder's own context property, while the deep link below
                // uses footerBinding.root.context.
                val trackingManager = TrackingManager(this@HomeFooterHolder.context)
                trackingManager.trackButtonClick(
                    name = "CLICK_Home_button",
                    buttonName = text
                )

                // Unlike the init handlers, url is captured when the view is built, so a tap uses
                // the value from the bind that created this link.
                DeepLinkManager.handleDeepLink(
                    context = footerBinding.root.context,
                    link = url
                )
            }

            // This return inside apply exits addUrlInfo itself and hands back the root, which is
            // not yet attached to any parent.
            return root
        }
    }

}
