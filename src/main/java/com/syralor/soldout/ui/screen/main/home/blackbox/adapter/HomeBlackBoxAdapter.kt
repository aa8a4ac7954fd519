/*
 * Turns a list of HomeBlackBoxData rows into RecyclerView rows of three kinds: a deal card with
 * image, status label and optional countdown; a footer with support links, company details and
 * policy links; and an empty row. getItemViewType reports each row's type code, onCreateViewHolder
 * picks the holder from that code, and onBindViewHolder passes the row to that holder's bind. The
 * deal card keeps its own CountDownTimer, cancels it when the row leaves the window and rebuilds
 * it from the last bound row when the row comes back. Clicks are logged through TrackingManager
 * and then either opened through DeepLinkManager or, for one kind of unreleased deal, passed to
 * the ItemClickListener. DiffCallback uses one comparison for both identity and content.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox.adapter

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxBinding
import com.syralor.soldout.databinding.ItemHomeBlackboxEmptyBinding
import com.syralor.soldout.databinding.ItemHomeBlackboxFooterBinding
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.domain.model.home.HomeBlackBoxListSectionItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxData
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxViewType
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getRemainingTimeMillis
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.concurrent.TimeUnit

/**
 * Glide loads the deal images, and clickListener receives the display message of unreleased deals
 * that cannot be opened.
 */
class HomeBlackBoxAdapter(
    private val glide: RequestManager,
    private val clickListener: ItemClickListener,
) : BaseRecyclerAdapter<HomeBlackBoxData>(DiffCallback()) {

    /**
     * Countdown interval in milliseconds, so onTick runs about ten times a second; the display
     * shows whole seconds, so most ticks rewrite the same text.
     */
    private val tickInterval = 100L

    override fun onBindViewHolder(holder: BaseViewHolder<HomeBlackBoxData>, position: Int) {
        // Each holder overrides bind, so the row goes to whichever holder class onCreateViewHolder
        // created for its type code.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeBlackBoxData> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // 1: deal item, 2: footer, anything else: empty
        return if (viewType == 1) {
            ItemHolder(ItemHomeGnbBlackboxBinding.inflate(layoutInflater, parent, false))
        } else if (viewType == 2) {
            FooterHolder(ItemHomeBlackboxFooterBinding.inflate(layoutInflater, parent, false))
        } else {
            EmptyHolder(ItemHomeBlackboxEmptyBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The integer returned here must match the 1 and 2 tested in onCreateViewHolder. Any other value
        // gets an empty row.
        return getItem(position).type.code
    }

    /**
     * Deal card holder; item, timer, boundData and paused are shared between bind, the click
     * handlers and the attach listener registered in init.
     */
    inner class ItemHolder(override val binding: ItemHomeGnbBlackboxBinding) :
        BaseViewHolder<HomeBlackBoxData>(binding) {

        /**
         * Last bound deal, read at click time by the listeners set once in init, so clicks act on
         * whatever deal the recycled holder shows now.
         */
        var item : HomeBlackBoxListSectionItem? = null

        /**
         * At most one live timer per holder; bind cancels the previous one before it may start
         * another.
         */
        private var timer: CountDownTimer? = null

        /**
         * Kept so the attach listener can run bind again with the same row when the view returns.
         */
        private var boundData: HomeBlackBoxData? = null

        /**
         * Set only when a detach cancelled a timer, so reattaching rebinds only rows that had a
         * countdown.
         */
        private var paused = false

        init {
            // RecyclerView detaches rows that scroll away; cancelling there stops ticks writing
            // into a view that is off screen, and reattaching rebuilds the countdown through bind.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (paused) {
                        paused = false
                        boundData?.let { bind(it) }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // A holder with no timer leaves paused false, so its next attach does nothing.
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                        paused = true
                    }
                }
            })
            // Label and image share one handler; it receives the item field as it is at click
            // time, not at registration.
            binding.labelView.setSafeOnClickListener {
                handleClick(item)
            }

            binding.imageView.setSafeOnClickListener {
                handleClick(item)
            }
        }

        /**
         * Logs a click event with the deal type from a string resource, the deal code and the
         * Korean name, then either hands off a message or opens the deal link.
         */
        private fun handleClick(item: HomeBlackBoxListSectionItem?) {
            val hashMap: HashMap<String, String?> = HashMap<String, String?>().apply {
                put("deal_type", binding.root.context.getString(2132017793))
                // For a null item, Kotlin's null.toString() gives the text "null", which is what
                // gets logged as the deal id.
                put("deal_id", item?.dealCode.toString())
                put("deal_name", item?.nameKor)
            }
            // A new TrackingManager is built for every click from the row's context.
            TrackingManager(binding.root.context).logEventWithParams("CLICK_Blackbox_list", hashMap)

            // unreleased deals with status 10 hand their message to the listener instead of opening a link
            if (item?.dealStatus == 10 &&
                item.isReleased == 0
            ) {
                // A null displayMsg reaches the listener as an empty string.
                clickListener.onClick(item.displayMsg ?: "")
            } else {
                // Every other case, including a null item, passes item?.link (possibly null) to
                // the deep link handler.
                DeepLinkManager.handleDeepLink(binding.root.context, item?.link, null)
            }
        }

        override fun bind(data: HomeBlackBoxData) {
            val data = data as HomeBlackBoxData

            // Base binding runs first, then the holder records the row for reattach and clears any
            // pause left from an earlier detach.
            super.bind(data)
            boundData = data
            paused = false

            val item = data.data
            this.item = item

            // unreleased deals use image type 2, released ones image type 1
            val imgUrl = item?.itemDropStoreImages?.find {
                if (item.isReleased == 0) it.imgType == 2
                else it.imgType == 1
            }?.imgPath ?: ""

            // Placeholder and error use the same drawable, so a failed load looks the same as one
            // still in progress.
            glide
                .load(imgUrl)
                .placeholder(2131231293)
                .error(2131231293)
                .into(binding.imageView)

            // Only status 999 turns clickable off; a null item still counts as clickable.
            val isClickable =
                !(item != null && item.dealStatus == 999)

            // This only changes the enabled state of the three text views; the click listeners on
            // labelView and imageView stay active.
            binding.countView.isEnabled = isClickable
            binding.titleView.isEnabled = isClickable
            binding.subtitleView.isEnabled = isClickable

            binding.countView.text = item?.headerTitle

            // Label text follows dealStatus; for example status 30, isSoldout 0 and
            // dealProgressType "join" pick 2132017738, while status 999 reuses the sold-out string
            // of status 30 and a null item takes the else branch.
            val btnTitleText = when (item?.dealStatus) {
                10 -> {
                    binding.root.resources.getString(2132017734)
                }

                30 -> {
                    if (item.isSoldout == 1) {
                        binding.root.resources.getString(2132017735)
                    } else if (item.dealProgressType == "join") {
                        binding.root.resources.getString(2132017738)
                    } else {
                        binding.root.resources.getString(2132017733)
                    }
                }

                999 -> {
                    binding.root.resources.getString(2132017735)
                }

                else -> binding.root.resources.getString(2132017737)
            }

            val textBtnTitle = binding.labelView
            textBtnTitle.text = btnTitleText

            // One text colour for a sold-out status-30 deal or any status-999 deal, the other for
            // everything else, including a null item.
            val textColor =
                if ((item != null && item.dealStatus == 30 && item.isSoldout == 1) ||
                    (item != null && item.dealStatus == 999)
                ) {
                    2131100030
                } else {
                    2131100058
                }

            textBtnTitle.setTextColor(ContextCompat.getColor(binding.root.context, textColor))

            // The first tint applies only to a status-30 deal that is not sold out; status 10, for
            // example, gets the second.
            fun getTintColorRes(item: HomeBlackBoxListSectionItem?) =
                if (item != null && item.dealStatus == 30 && item.isSoldout != 1) {
                    2131100575
                } else {
                    2131100017
                }

            textBtnTitle.backgroundTintList =
                ContextCompat.getColorStateList(binding.root.context, getTintColorRes(data.data))

            // Cancelled on every bind; when isCount is not 1 no new timer starts and countView
            // keeps the headerTitle set above.
            timer?.cancel()

            if (item?.isCount == 1) {
                // Missing dealFrom or currentTime are passed as empty strings; restTime is local
                // to this bind and is only rewritten by onTick.
                var restTime = binding.root.context.getRemainingTimeMillis(
                    item.dealFrom ?: "",
                    item.currentTime ?: ""
                )

                // A positive remaining time starts a countdown; zero or less shows the finished
                // text straight away.
                if (restTime > 0) {
                    timer = object: CountDownTimer(restTime, tickInterval) {
                        override fun onTick(millisUntilFinished: Long) {
                            restTime = millisUntilFinished
                            // Adding 1000 ms rounds the display up: 3,661,500 ms becomes
                            // 3,662,500, giving hours 1, minutes 61 % 60 = 1 and seconds 3662 % 60
                            // = 2, so "01 : 01 : 02"; hours are not wrapped, so 100 hours or more
                            // shows three digits.
                            binding.countView.text = String.format("%02d : %02d : %02d",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished + 1000).toString().toInt(),
                                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished + 1000) % 60).toString().toInt(),
                                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 1000) % 60).toString().toInt()
                            )
                        }

                        // Besides updating the views, this writes the finished state back into the
                        // deal object, so a later bind of the same object reads the changed header
                        // title and fields rather than the original ones.
                        override fun onFinish() {
                            binding.countView.text =
                                binding.root.resources.getString(2132017736)

                            // Label follows the status-30 choice between join and the default
                            // text, with no sold-out check.
                            textBtnTitle.text = binding.root.resources.getString(
                                if (data.data?.dealProgressType == "join") {
                                    2132017738
                                } else {
                                    2132017733
                                }
                            )

                            // Same tint as an active, not sold-out status-30 deal.
                            textBtnTitle.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    binding.root.context,
                                    2131100575
                                )

                            // These calls mutate the shared deal object that DiffCallback later
                            // compares.
                            data.data?.updateHeaderTitle(binding.root.resources.getString(2132017736))
                            data.data?.resetIsCount()
                            data.data?.setDealStatusDefault()
                        }
                    }

                    timer?.start()
                } else {

                    // Time already up at bind: only countView and the tint change here; the label
                    // text and the deal object stay as they were, unlike onFinish.
                    binding.countView.text =
                        binding.root.resources.getString(2132017736)

                    textBtnTitle.backgroundTintList =
                        ContextCompat.getColorStateList(
                            binding.root.context,
                            getTintColorRes(data.data)
                        )
                }
            }
        }
    }

    /**
     * Empty row with no fields; it uses the base bind only.
     */
    inner class EmptyHolder(override val binding: ItemHomeBlackboxEmptyBinding) :
        BaseViewHolder<HomeBlackBoxData>(binding) {
    }

    /**
     * Footer holder; click listeners are registered once in init and read the footer field, which
     * bind replaces on every bind.
     */
    inner class FooterHolder(override val binding: ItemHomeBlackboxFooterBinding) :
        BaseViewHolder<HomeBlackBoxData>(binding) {

        /**
         * Null until the first bind; clicks before then log a null title and pass a null link.
         */
        private var footer: BaseFooter? = null

        init {
            // Each support link logs its title and then opens its value; rows with an empty title
            // or value are hidden by bind, so they cannot be tapped.
            binding.footerBinding.faqTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.baseInfo?.title)
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    footer?.asCenterInfo?.baseInfo?.value,
                    null
                )
            }

            binding.footerBinding.directQaTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.directQa?.title)
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    footer?.asCenterInfo?.directQa?.value,
                    null
                )
            }

            binding.footerBinding.noticeTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.policyInfo?.notice?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.policyInfo?.notice?.value, null)
            }

            // Toggles the company details with animation, then picks the end icon from isExpanded
            // as read after the toggle.
            binding.footerBinding.companyNameText.setSafeOnClickListener {
                val oldState = binding.footerBinding.expandableLayout.isExpanded
                binding.footerBinding.expandableLayout.setExpanded(!oldState, true)

                binding.footerBinding.companyNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (binding.footerBinding.expandableLayout.isExpanded) {
                            2131231390
                        } else {
                            2131231389
                        }
                    ),
                    null
                )
            }

            // The social icons log a label from string resources, not from the footer, and open
            // the URL held in snsInfo.
            binding.footerBinding.instaIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(2132017894))
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    footer?.snsInfo?.instaUrl,
                    null
                )
            }

            binding.footerBinding.youtubeIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(2132017895))
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    footer?.snsInfo?.youtubeUrl,
                    null
                )
            }
        }

        override fun bind(data: HomeBlackBoxData) {

            val data = data as HomeBlackBoxData

            super.bind(data)

            // Stored before the visibility checks so the init listeners see this row's data.
            footer = data.footerData

            // A support row shows only when both its title and its value are non-empty.
            binding.footerBinding.faqTerms.root.visibility =
                if (data.footerData?.asCenterInfo?.baseInfo?.title
                        .isNullOrEmpty() || data.footerData?.asCenterInfo?.baseInfo?.value
                        .isNullOrEmpty()
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.footerBinding.directQaTerms.root.visibility =
                if (data.footerData?.asCenterInfo?.directQa?.title
                        .isNullOrEmpty() || data.footerData?.asCenterInfo?.directQa?.value
                        .isNullOrEmpty()
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.footerBinding.noticeTerms.root.visibility =
                if (data.footerData?.policyInfo?.notice?.title
                        .isNullOrEmpty() || data.footerData?.policyInfo?.notice?.value
                        .isNullOrEmpty()
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // Hides the whole first container when all three support rows are hidden.
            binding.footerBinding.firstLinearLayout.visibility =
                if (binding.footerBinding.faqTerms.root.visibility == View.VISIBLE ||
                    binding.footerBinding.directQaTerms.root.visibility == View.VISIBLE ||
                    binding.footerBinding.noticeTerms.root.visibility == View.VISIBLE
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Recycled holders still have the previous footer's rows, so the container is cleared
            // and rebuilt in a fixed order: company, CEO, cert, confirm centre, location, phone,
            // skipping null entries.
            binding.footerBinding.secondLinearLayout.run {
                this.removeAllViews()

                data.footerData?.let {
                    it.companyInfo?.let { companyInfo ->
                        companyInfo.company?.let { item ->
                            addView(
                                addCompanyInfo(
                                    item.title,
                                    item.value
                                )
                            )
                        }
                        companyInfo.ceo?.let { item ->
                            addView(
                                addCompanyInfo(
                                    item.title,
                                    item.value
                                )
                            )
                        }
                        // Only the cert row gets the middle link; with an empty link title that
                        // view is hidden and the link cannot be opened.
                        companyInfo.cert?.let {
                            addView(
                                addCompanyInfo(
                                    it.title,
                                    it.value,
                                    companyInfo.link?.title,
                                    onClick = {
                                        DeepLinkManager.handleDeepLink(
                                            binding.root.context,
                                            companyInfo.link?.value,
                                            null
                                        )
                                    }
                                )
                            )
                        }
                        companyInfo.confirmCenter?.let { item ->
                            addView(
                                addCompanyInfo(
                                    item.title,
                                    item.value
                                )
                            )
                        }
                        companyInfo.location?.let { item ->
                            addView(
                                addCompanyInfo(
                                    item.title,
                                    item.value
                                )
                            )
                        }
                        companyInfo.phone?.let { item ->
                            addView(
                                addCompanyInfo(
                                    item.title,
                                    item.value
                                )
                            )
                        }
                    }
                }
            }

            // Cleared only when it has children, then refilled with policy links that have both a
            // title and a value.
            binding.footerBinding.flowLayout.run {
                this
                    .takeIf { it.childCount != 0 }
                    ?.removeAllViews()

                data.footerData?.let {
                    it.policyInfo?.let { relatedInfo ->
                        if (!relatedInfo.agreement?.value.isNullOrEmpty() && !relatedInfo.agreement?.title.isNullOrEmpty()) {
                            addView(
                                addUrlInfo(
                                    relatedInfo.agreement?.title ?: "",
                                    url = relatedInfo.agreement?.value
                                )
                            )
                        }
                        if (!relatedInfo.privacy?.value.isNullOrEmpty() && !relatedInfo.privacy?.title.isNullOrEmpty()) {
                            addView(
                                addUrlInfo(
                                    relatedInfo.privacy?.title ?: "",
                                    url = relatedInfo.privacy?.value
                                )
                            )
                        }
                        if (!relatedInfo.confirmRules?.value.isNullOrEmpty() && !relatedInfo.confirmRules?.title.isNullOrEmpty()) {
                            addView(
                                addUrlInfo(
                                    relatedInfo.confirmRules?.title ?: "",
                                    url = relatedInfo.confirmRules?.value
                                )
                            )
                        }
                        // Only the payment consignor link is marked last; when it is missing, the
                        // link before it keeps its right padding and selected state.
                        if (!relatedInfo.paymentConsignor?.value.isNullOrEmpty() && !relatedInfo.paymentConsignor?.title.isNullOrEmpty()) {
                            addView(
                                addUrlInfo(
                                    relatedInfo.paymentConsignor?.title ?: "",
                                    url = relatedInfo.paymentConsignor?.value,
                                    isLast = true
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Inflates one company row using the second container for layout parameters without
         * attaching it; the caller adds the returned root.
         */
        private fun addCompanyInfo(
            title: String?,
            content: String?,
            link: String? = null,
            onClick: (() -> Unit)? = null
        ) = with(
            ItemHomeFooterCompanyInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerBinding.secondLinearLayout,
                false
            )
        ) {
            setPrimaryInfo(title)
            setSecondaryInfo(content)
            // The link text is underlined across its full length and runs onClick; an empty or
            // null link hides the middle view.
            this.middleInfoView.run {
                if (!link.isNullOrEmpty()) {
                    text = SpannableString(link).run {
                        setSpan(UnderlineSpan(), 0, length, 0)
                        this
                    }
                    setSafeOnClickListener {
                        onClick?.invoke()
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            root
        }

        /**
         * Builds one policy link view; isLast clears its selected state and leaves out the 8 dp
         * right padding that spaces it from the next link.
         */
        private fun addUrlInfo(text: String?, url: String?, isLast: Boolean = false) = with(
            ItemHomeFooterUrlsBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerBinding.secondLinearLayout,
                false
            )
        ) {
            setUrlText(text)
            setSelected(!isLast)
            linkView.setTypeface(null, Typeface.NORMAL)

            if (!isLast) root.setPadding(0, 0, dpToPx(8), 0)

            // Logs the link text, then opens the URL.
            root.setSafeOnClickListener {
                TrackingManager(context).trackButtonClick("CLICK_Home_button", text)
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    url,
                    null
                )
            }

            root
        }
    }

    /**
     * Receives the display message of an unreleased status-10 deal instead of a navigation.
     */
    interface ItemClickListener {
        fun onClick( name: String)
    }

    class DiffCallback : DiffUtil.ItemCallback<HomeBlackBoxData>() {
        companion object {
            /**
             * Rows of different types never match; deal rows compare data, footer rows compare
             * footerData, and any other type compares the whole rows with ==.
             */
            private fun isSameData(
                oldItem: HomeBlackBoxData,
                newItem: HomeBlackBoxData,
            ): Boolean {

                if (oldItem.type != newItem.type) {
                    return false
                }

                return when (oldItem.type) {
                    HomeBlackBoxViewType.ITEM -> {
                        oldItem.data == newItem.data
                    }

                    HomeBlackBoxViewType.FOOTER -> {
                        oldItem.footerData == newItem.footerData
                    }

                    else -> {
                        oldItem == newItem
                    }
                }
            }
        }

        /**
         * Because identity uses the full content comparison, a deal whose fields change is
         * reported to DiffUtil as a removed and inserted row, not an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: HomeBlackBoxData,
            newItem: HomeBlackBoxData,
        ): Boolean {

            return isSameData(oldItem, newItem)
        }

        /**
         * Reached only for pairs that areItemsTheSame already accepted, so this returns true for
         * them.
         */
        override fun areContentsTheSame(
            oldItem: HomeBlackBoxData,
            newItem: HomeBlackBoxData,
        ): Boolean {
            return isSameData(oldItem, newItem)
        }
    }
}
