/*
 * Shows the home drop list as RecyclerView rows of three kinds: deal items, a footer and an empty
 * placeholder, chosen by each entry's viewType. A submitted list is copied, the viewType at each
 * position picks the holder in onCreateViewHolder, and bind fills that holder from the entry. Item
 * rows show two images and a status badge. When the item asks for it, the badge runs a live
 * countdown that is paused on detach and resumed on reattach from a stored deadline. The footer
 * rebuilds its company and policy rows on every bind, and every click handler reads the holder's
 * last bound data.
 */
package com.syralor.soldout.ui.screen.main.home.drop.adapter

import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.databinding.ItemHomeGnbDropBinding
import com.syralor.soldout.databinding.ItemHomeGnbDropEmptyBinding
import com.syralor.soldout.databinding.ItemHomeGnbDropFooterBinding
import com.syralor.soldout.domain.model.home.HomeGnbDropListSectionItem
import com.syralor.soldout.domain.model.home.HomeGnbDropListSectionItemImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropFooterData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropItemData
import com.syralor.soldout.ui.screen.main.home.drop.holder.HomeGnbDropViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getScreenSize
import com.syralor.soldout.utils.getRemainingTimeMillis
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.domain.model.home.BaseFooter
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Rows get their entries through getItem. DiffCallback below compares entries by their payload and
 * can be passed as itemCallback.
 */
class HomeGnbDropAdapter(
    itemCallback: DiffUtil.ItemCallback<HomeGnbDropData>,
) : BaseRecyclerAdapter<HomeGnbDropData>(itemCallback) {

    /**
     * Read only when an ItemHolder is created and handed to its constructor, so it must be set
     * before the first rows are created; holders made earlier keep the value they were given.
     */
    var onItemClick: ((Int) -> Unit)? = null


    /**
     * Maps viewType 1 to ItemHolder, 2 to FooterHolder and every other value to EmptyHolder. Each
     * binding is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeGnbDropData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                ItemHolder(ItemHomeGnbDropBinding.inflate(inflater, parent, false), onItemClick)

            }

            2 -> {
                FooterHolder(
                    ItemHomeGnbDropFooterBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            else -> {
                EmptyHolder(ItemHomeGnbDropEmptyBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * The holder's bind casts the entry, so an entry whose class does not match its viewType
     * throws ClassCastException in ItemHolder or FooterHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HomeGnbDropData>, position: Int) =
        holder.bind(getItem(position))

    /**
     * The entry itself decides its holder, so a HomeGnbDropItemData must report 1 and a
     * HomeGnbDropFooterData 2 for the casts in bind to hold.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * One per visible deal row. The click and attach listeners are set once in init and read
     * listItem and the countdown fields, which bind replaces each time a recycled row is rebound.
     */
    inner class ItemHolder(
        override val binding: ItemHomeGnbDropBinding,
        onItemClick: ((Int) -> Unit)?,
    ) : HomeGnbDropViewHolder<HomeGnbDropData>(binding, onItemClick) {

        /**
         * Last bound deal. It is null until the first bind, and a click before then still logs and
         * passes a null link.
         */
        private var listItem: HomeGnbDropListSectionItem? = null
        /**
         * The live timer. It is null when none runs, after onFinish, or after a detach has
         * cancelled it.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Builds and starts a timer for a given number of milliseconds. It is kept so that
         * reattachment can restart the same deal's countdown.
         */
        private var countDownStarter: ((Long) -> Unit)? = null
        /**
         * Deadline on the SystemClock.elapsedRealtime clock, which keeps counting while the view
         * is detached, so the remaining time is still correct after a pause.
         */
        private var countDownEnd = 0L
        /**
         * Set only when a detach cancels a running timer. It is cleared on reattach and on every
         * bind.
         */
        private var countDownPaused = false
        /**
         * Logs CLICK_Drop_list with the drop deal type string, the item's dealCode and its
         * nameKor, then hands the item's link to DeepLinkManager. With a null item,
         * dealCode.toString() gives the text "null" and deal_name is null.
         */
        private fun trackClick(item: HomeGnbDropListSectionItem?){
            val eventParams = HashMap<String, String?>().apply {
                put(
                    "deal_type",
                    binding.root.context.getString(R.string.home_deal_type_drop)
                )
                put("deal_id", item?.dealCode.toString())
                put(
                    "deal_name", item?.nameKor
                )
            }
            TrackingManager(binding.root.context)
                .logEventWithParams(
                    "CLICK_Drop_list",
                    eventParams
                )
            DeepLinkManager.handleDeepLink(binding.root.context, item?.link, null)
        }

        init {

            binding.arrowView.apply {

            // Size and offset the item image relative to the screen width
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Scales with screen width on a 360-unit basis. On a 1080 px wide screen the
                // bottom margin is 1080 × -84 / 360 = -252, and width and height are each 1080 ×
                // 280 / 360 = 840. This runs once per holder, not on each bind.
                val  max_bottom_margin = getScreenSize().x*-84f/360f
                val  max_width = getScreenSize().x*280f/360f
                val  max_height = getScreenSize().x*280f/360f

                params.bottomMargin = max_bottom_margin.toInt()
                params.width  = max_width.toInt()
                params.height  = max_height.toInt()


            }

            // Stops the timer while the row is off the window, so it does not keep updating a
            // detached view. It resumes from the stored deadline when the row returns.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (countDownPaused) {
                        countDownPaused = false
                        // Example: a 60000 ms countdown started at elapsed time 1,000,000 sets
                        // countDownEnd to 1,060,000; if the row is reattached at 1,020,000, the
                        // countdown restarts with 40,000 ms.
                        countDownStarter?.invoke(countDownEnd - SystemClock.elapsedRealtime())
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Only a running timer marks the row as paused. After onFinish has cleared
                    // countDownTimer, a detach leaves nothing to resume.
                    countDownTimer?.let {
                        it.cancel()
                        countDownTimer = null
                        countDownPaused = true
                    }
                }
            })

            // All three views share one handler that reads listItem at click time, so they always
            // act on the deal bound last.
            binding.countView.setSafeOnClickListener {
                trackClick(listItem)
            }

            binding.arrowView.setSafeOnClickListener {
                trackClick(listItem)
            }

            binding.iconView.setSafeOnClickListener {
                trackClick(listItem)
            }

        }

        /**
         * Rebuilds the two spring animations first, then casts the entry, sets the images and the
         * badge, and either starts a countdown or leaves the static status. It expects a
         * HomeGnbDropItemData and throws ClassCastException for anything else.
         */
        override fun bind(data: HomeGnbDropData) {
            binding.arrowView.apply {

                firstView = this
                clearAnimation()
                // Springs toward translationY 0. Stiffness 160 makes arrowView settle faster than
                // rootLayout, which uses 60 below.
                firstAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                    spring.stiffness = 160f
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                }
            }
            binding.rootLayout.apply {

                secondView = this
                clearAnimation()
                secondAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                    spring.stiffness = 60f
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                }
            }
            data as HomeGnbDropItemData
            super.bind(data)
            listItem = data.data

            // The icon gets the image with imgType 2 and arrowView the one with imgType 1; a
            // missing image gives an empty URL.
            loadResizedImage(binding.iconView, findImageUrl(data.data?.itemDropStoreImages, true), null, null, null)
            loadResizedImage(binding.arrowView, findImageUrl(data.data?.itemDropStoreImages, false), null, null, null)

            // Status 999 disables nameView and, a few lines below, turns the subtitle black
            // instead of the grey colour.
            val statusClosed = data.data?.dealStatus == 999
            binding.nameView.isEnabled = !statusClosed

            val status = getStatusText(data.data)
            binding.countView.apply {
                    this.text = status
                    backgroundTintList = ContextCompat.getColorStateList(binding.root.context, getStatusColor(data.data))

            }

            binding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (data.data?.dealStatus == 999) R.color.black else R.color.color_505050
                )
            )
            binding.countView.backgroundTintList =
                ContextCompat.getColorStateList(
                    binding.root.context,
                    getStatusColor(data.data),
                )
            // Cancel existing timer
            countDownTimer?.cancel()
            // The starter and pause flag are cleared too because rows are recycled. Otherwise a
            // later reattach could restart the previous deal's countdown and write its time over
            // this deal's badge.
            countDownTimer = null
            countDownStarter = null
            countDownPaused = false


            // Only isCount 1 runs a countdown; any other value keeps the status text set above.
            if (data.data?.isCount == 1) {
                // Computed by getRemainingTimeMillis from dealFrom and currentTime, with each
                // replaced by an empty string when null.
                var remainingTime = binding.root.context.getRemainingTimeMillis(
                    data.data?.dealFrom?:"", data.data?.currentTime?:""
                )

                // A positive remainder starts the countdown; zero or less shows the static status
                // at once.
                if (remainingTime > 0) {
                    // Start new countdown
                    countDownStarter = { millis ->
                    countDownEnd = SystemClock.elapsedRealtime() + millis
                    countDownTimer = object : CountDownTimer(millis, 100) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Updates only the captured local variable; reattachment uses
                            // countDownEnd, not this value.
                            remainingTime = millisUntilFinished

                            // Ticks every 100 ms. Adding 1000 ms before splitting rounds the
                            // display up. For example, 59,950 ms left becomes 60,950 and shows as
                            // 00 : 01 : 00, while 3,725,400 becomes 3,726,400 and shows as 01 : 02
                            // : 06. Hours are not wrapped, so 100 hours or more print three
                            // digits.
                            val formatted = String.format(
                                Locale.getDefault(),
                                "%02d : %02d : %02d",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished + 1000),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished + 1000) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 1000) % 60
                            )
                            binding.countView.text = formatted
                        }

                        // Clears the timer first so that a later detach does not mark the row as
                        // paused. It then gives the badge the join or on-sale text with a red
                        // tint, the same result getStatusText and getStatusColor give for status
                        // 30 when not sold out.
                        override fun onFinish() {
                            countDownTimer = null

                            // Count finished
                            binding.countView.text =
                                binding.root.context.getString(
                                    if (data.data?.dealProgressType == "join")
                                        R.string.home_join
                                    else
                                        R.string.home_onsale
                                )
                            binding.countView.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    binding.root.context,
                                    R.color.colorRed
                                )
                            // Called on the item held by the bound entry, which is the same object
                            // listItem points to.
                            data.data?.resetDealStatus()
                            data.data?.resetIsCount()
                        }
                    }
                    countDownTimer?.start()
                    }
                    // Starts the first run directly; the same lambda is invoked again only from
                    // onViewAttachedToWindow.
                    countDownStarter?.invoke(remainingTime)
                } else {
                    // Same text and tint as those already set earlier in bind.
                    binding.countView.text =
                        getStatusText(data.data)
                    binding.countView.backgroundTintList = ContextCompat.getColorStateList(
                        binding.root.context, getStatusColor(data.data)
                    )
                }
            }
        }

        /**
         * Returns the imgPath of the first image with imgType 2 when circle is true, or imgType 1
         * when it is false. It returns an empty string when the list is null or has no match.
         */
        fun findImageUrl(itemDropStoreImages: ArrayList<HomeGnbDropListSectionItemImage>?, circle: Boolean): String {
            return itemDropStoreImages?.firstOrNull { image ->
                if ( circle) image.imgType == 2 else image.imgType == 1
            }?.imgPath ?: ""
        }

        /**
         * Status 30 gives sold out if isSoldout is 1; otherwise it gives join when
         * dealProgressType is "join" and on-sale for anything else. 999 gives sold out and 10
         * gives upcoming. Every other status, including a null item, gives closed.
         */
        fun getStatusText(item: HomeGnbDropListSectionItem?): String {
            return when (item?.dealStatus) {
                30 -> {
                    if (item.isSoldout == 1) {
                        binding.root.resources.getString(R.string.home_sold_out)
                    } else {
                        binding.root.context.getString(
                            if (item.dealProgressType == "join")
                                R.string.home_join
                            else
                                R.string.home_onsale
                        )
                    }

                }

                999 -> {
                    binding.root.resources.getString(R.string.home_sold_out)
                }

                10 -> {
                    binding.root.resources.getString(R.string.home_upcoming)

                }

                else -> {
                    binding.root.resources.getString(R.string.home_closed)

                }
            }

        }

        /**
         * Matches getStatusText case by case. Status 30 gives red when not sold out; status 30
         * sold out and 999 give F9F9F9; 10, every other status and a null item give E9E9E9. It
         * returns a color resource id, not a color value.
         */
        fun getStatusColor(item: HomeGnbDropListSectionItem?): Int {
            return when (item?.dealStatus) {
                30 -> {
                    if (item.isSoldout == 1) {
                        R.color.color_F9F9F9
                    } else {
                        R.color.colorRed
                    }

                }

                999 -> {
                    R.color.color_F9F9F9
                    

                }

                10 -> {


                    R.color.color_E9E9E9
                }

                else -> {
                    R.color.color_E9E9E9

                }
            }

        }


    }

    /**
     * Listeners are set once in init and read footer at click time, so a rebind with new footer
     * data redirects every link without registering listeners again.
     */
    inner class FooterHolder(override val binding: ItemHomeGnbDropFooterBinding) :
        HomeGnbDropViewHolder<HomeGnbDropData>(binding, null) {
        /**
         * Null until the first bind; clicks before then track a null title and pass a null link.
         */
        private var footer: BaseFooter? = null


        init {
            binding.footerLayout.apply {
                // Each of the three term rows tracks its own title under CLICK_Home_button and
                // opens its own value.
                directQaTerms.root.setSafeOnClickListener {
                    TrackingManager(binding.root.context)
                        .trackButtonClick(
                            "CLICK_Home_button",
                            footer?.asCenterInfo?.directQa?.title
                        )
                    DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.directQa?.value, null)
                }
                faqTerms.root.setSafeOnClickListener {
                    TrackingManager(binding.root.context)
                        .trackButtonClick(
                            "CLICK_Home_button",
                            footer?.asCenterInfo?.faq?.title
                        )
                    DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.faq?.value, null)
                }
                noticeTerms.root.setSafeOnClickListener {
                    TrackingManager(binding.root.context)
                        .trackButtonClick(
                            "CLICK_Home_button",
                            footer?.policyInfo?.notice?.title
                        )
                    DeepLinkManager.handleDeepLink(binding.root.context, footer?.policyInfo?.notice?.value, null)
                }
                // Toggles the company details, then picks the end drawable from
                // expandableLayout.isExpanded as read right after the toggle.
                companyNameText.setSafeOnClickListener {
                    expandableLayout.toggle()
                    binding.footerLayout.companyNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            binding.root.context,
                            if (expandableLayout.isExpanded) R.drawable.ic_arrow_up_big else R.drawable.ic_arrow_down_big
                        ), null
                    )
                }
                // Tracks the string resource label rather than the URL, then opens
                // snsInfo.instaUrl from the last bound footer.
                instaIcon.setSafeOnClickListener {
                    TrackingManager(binding.root.context)
                        .trackButtonClick(
                            "CLICK_Home_button",
                            binding.root.resources.getString(R.string.external_link_instagram)
                        )


                        DeepLinkManager.handleDeepLink(
                            binding.root.context,
                            footer?.snsInfo?.instaUrl,
                            null
                        )

                }

                youtubeIcon.setSafeOnClickListener {
                    TrackingManager(binding.root.context)
                        .trackButtonClick(
                            "CLICK_Home_button",
                            binding.root.resources.getString(R.string.external_link_youtube)
                        )

                        DeepLinkManager.handleDeepLink(
                            binding.root.context,
                            footer?.snsInfo?.youtubeUrl,
                            null
                        )

                }
            }
        }

        /**
         * Expects a HomeGnbDropFooterData; despite its name, the parameter holder is the data
         * entry, not a view holder.
         */
        override fun bind(holder: HomeGnbDropData) {
            holder as HomeGnbDropFooterData
            super.bind(holder)
            footer = holder.data

            binding.footerLayout.apply {
                // A terms row shows only when both its title and its value are non-empty, so a
                // label without a link, or a link without a label, is hidden.
                directQaTerms.root.isVisible =
                    !holder.data?.asCenterInfo?.directQa?.title.isNullOrEmpty() && !holder.data?.asCenterInfo?.directQa?.value.isNullOrEmpty()

                faqTerms.root.isVisible =
                    !holder.data?.asCenterInfo?.faq?.title.isNullOrEmpty() && !holder.data?.asCenterInfo?.faq?.value.isNullOrEmpty()


                noticeTerms.root.isVisible =
                    !holder.data?.policyInfo?.notice?.title.isNullOrEmpty() && !holder.data?.policyInfo?.notice?.value.isNullOrEmpty()

                // The surrounding row is hidden when all three term rows are hidden.
                firstLinearLayout.isVisible =
                    directQaTerms.root.isVisible || faqTerms.root.isVisible || noticeTerms.root.isVisible

                // Rows are added on every bind, so clearing first keeps a recycled footer from
                // piling up duplicate rows.
                secondLinearLayout.removeAllViews()

                // Rows follow this fixed order: company, ceo, cert, privacyOfficer, hosting,
                // confirmCenter. A null entry is skipped, while an entry with a null title or
                // value still gets a row.
                holder.data?.companyInfo?.let { companyInfo ->
                    companyInfo.company?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title,
                                it.value,
                            )
                        )
                    }
                    companyInfo.ceo?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title, it.value
                            )
                        )
                    }
                    // Only the cert row gets the link. Its title shows as underlined middle text,
                    // and its value is opened when that text is tapped.
                    companyInfo.cert?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title,
                                it.value,
                                companyInfo.link?.title
                            ) {
                                DeepLinkManager.handleDeepLink(binding.root.context, companyInfo.link?.value, null)
                            }
                        )
                    }
                    companyInfo.privacyOfficer?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title, it.value
                            )
                        )
                    }
                    companyInfo.hosting?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title, it.value
                            )
                        )
                    }
                    companyInfo.confirmCenter?.let {
                        secondLinearLayout.addView(
                            addCompanyInfo(
                                it.title, it.value
                            )
                        )
                    }
                }

                // Cleared for the same reason as secondLinearLayout, since policy links are
                // re-added on every bind.
                if (flowLayout.childCount != 0) {
                    flowLayout.removeAllViews()
                }

                // Each policy link needs both a value and a title. isLast follows the fixed
                // position of penaltyRules, not which links are actually present.
                holder.data?.policyInfo?.let { policyInfo ->
                    if (policyInfo.agreement?.value.isNullOrEmpty().not() && policyInfo.agreement?.title.isNullOrEmpty().not())
                        flowLayout.addView(addUrlInfo(policyInfo.agreement?.title ?: "", policyInfo.agreement?.value, false))
                    if (policyInfo.privacy?.value.isNullOrEmpty().not() && policyInfo.privacy?.title.isNullOrEmpty().not())
                        flowLayout.addView(addUrlInfo(policyInfo.privacy?.title ?: "", policyInfo.privacy?.value))
                    if (policyInfo.confirmRules?.value.isNullOrEmpty().not() && policyInfo.confirmRules?.title.isNullOrEmpty().not())
                        flowLayout.addView(addUrlInfo(policyInfo.confirmRules?.title ?: "", policyInfo.confirmRules?.value))
                    if (policyInfo.penaltyRules?.value.isNullOrEmpty().not() && policyInfo.penaltyRules?.title.isNullOrEmpty().not())
                        flowLayout.addView(
                            addUrlInfo(
                                policyInfo.penaltyRules?.title ?: "",
                                policyInfo.penaltyRules?.value,
                                true
                            )
                        )
                }

            }
        }

        /**
         * Inflates against secondLinearLayout only for its layout params, and the caller adds the
         * view. middle is shown as underlined text that calls onClick when tapped, and is hidden
         * when null or empty.
         */
        fun addCompanyInfo(primary: String?, secondary: String?, middle: String? = null, onClick: (() -> Unit)? = null): View {
            val itemBinding = ItemHomeFooterCompanyInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerLayout.secondLinearLayout,
                false
            ).apply {
                setPrimaryInfo(primary)
                setSecondaryInfo(secondary)
                if (!middle.isNullOrEmpty()) {
                    val span = SpannableString(middle)
                    // The underline spans the whole text, from 0 to its length.
                    span.setSpan(UnderlineSpan(), 0, span.length, 0)
                    this.middleInfoView.text = span
                    this.middleInfoView.setSafeOnClickListener {
                        onClick?.invoke()
                    }
                    this.middleInfoView.isVisible = true
                } else {
                    this.middleInfoView.isVisible = false
                }

            }
            return itemBinding.root
        }

        /**
         * Inflated against secondLinearLayout for layout params only (attachToRoot is false);
         * the caller adds the view to flowLayout.
         */
        private fun addUrlInfo(
            title: String,
            value: String?,
            isLast: Boolean = false
        ): View {

            val itemBinding = ItemHomeFooterUrlsBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerLayout.secondLinearLayout,
                false
            ).apply {
                setUrlText(title)
                // True for every link except the one passed with isLast.
                setSelected(!isLast)
                this.linkView.setTypeface(null, Typeface.NORMAL)
                if (!isLast) {
                    // Links that are not last get 8dp of right padding to separate them in the
                    // flow.
                    root.setPadding(0, 0, 8.dpToPx(), 0)
                }
            }

            // Tracks the link's title, then opens its value; a null value is passed on as it is.
            itemBinding.root.setSafeOnClickListener {
                TrackingManager(context)
                    .trackButtonClick("CLICK_Home_button", title)
                DeepLinkManager.handleDeepLink(binding.root.context, value, null)
            }
            return itemBinding.root
        }
    }

    /**
     * Used for every viewType other than 1 and 2 and binds only through the base holder.
     */
    inner class EmptyHolder(override val binding: ItemHomeGnbDropEmptyBinding) :
        HomeGnbDropViewHolder<HomeGnbDropData>(binding, null)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.doOnLayout { view ->
            val recyclerHeight = view.height

            // Get dimension values from XML
            val maxArrowOffset = recyclerView.resources.getDimension(R.dimen.pull_down_arrow_offset)
            val maxLayoutOffset = recyclerView.resources.getDimension(R.dimen.pull_down_layout_offset)

        }
    }


    interface ItemClickListener

    /**
     * Identity and content use the same test, so an entry whose payload changed counts as a
     * different item. DiffUtil then treats the change as a removal plus an insertion rather than
     * an update.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeGnbDropData>() {
        override fun areItemsTheSame(oldItem: HomeGnbDropData, newItem: HomeGnbDropData) =
            isSameData(oldItem, newItem)

        override fun areContentsTheSame(oldItem: HomeGnbDropData, newItem: HomeGnbDropData) =
            isSameData(oldItem, newItem)

        companion object {
            // Entries with different viewTypes never match. Types 1 and 2 compare their data with
            // equals, and other types compare the entries themselves. The casts assume that type 1
            // and type 2 entries are item and footer data.
            fun isSameData(oldItem: HomeGnbDropData, newItem: HomeGnbDropData): Boolean {
                if (oldItem.viewType != newItem.viewType) return false
                return when (oldItem.viewType) {
                    1 -> (oldItem as HomeGnbDropItemData).data == (newItem as HomeGnbDropItemData).data
                    2 -> (oldItem as HomeGnbDropFooterData).data == (newItem as HomeGnbDropFooterData).data
                    else -> oldItem == newItem
                }
            }
        }
    }

    /**
     * Copies into a new ArrayList so the base class always gets a fresh list instance, even when a
     * caller resubmits the same list after changing it. A null list is passed on as null.
     */
    override fun submitList(list: List<HomeGnbDropData>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

}
