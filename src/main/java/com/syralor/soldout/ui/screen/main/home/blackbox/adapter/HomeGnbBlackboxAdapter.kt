/*
 * Adapts a list of blackbox deals for a RecyclerView, showing each entry as a deal card, a footer,
 * or an empty row depending on its type. The view type comes from each entry's type field;
 * onCreateViewHolder turns it into a holder, and bind fills that holder from the entry. Deal cards
 * run a CountDownTimer until the deal opens. The timer is stopped when the view leaves the window
 * and rebuilt when it comes back. Footer rows rebuild their company and policy link views on every
 * bind. Clicks are logged through TrackingManager and then go either to the ItemClickListener or
 * to DeepLinkManager.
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
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxBinding
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxEmptyBinding
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxFooterBinding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.domain.model.home.HomeGnbBlackboxListSectionItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxViewType
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getRemainingTimeMillis
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The requestManager argument is not used by any code in this class. The listener receives only
 * deals that are blocked from opening.
 */
class HomeGnbBlackboxAdapter(
    requestManager: RequestManager,
    val itemClickListener: ItemClickListener
) : BaseRecyclerAdapter<HomeGnbBlackboxData>(DiffCallback()) {

    /**
     * Interval between countdown ticks, in milliseconds. 100 ms keeps the seconds digit close to
     * real time, even though the text only changes once per second.
     */
    val tickInterval: Long = 100L

    /**
     * Every holder type does its own filling in bind. This method only looks up the entry for the
     * position and passes it on.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HomeGnbBlackboxData>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The viewType values come from getItemViewType. ITEM builds a deal card and FOOTER builds a
     * footer. Any other value, including an EMPTY type if one exists, gets the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeGnbBlackboxData> {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            HomeGnbBlackboxViewType.ITEM.viewType -> {
                val binding = ItemHomeGnbBlackboxBinding.inflate(inflater, parent, false)
                ItemHolder(binding)
            }
            HomeGnbBlackboxViewType.FOOTER.viewType -> {
                val binding = ItemHomeGnbBlackboxFooterBinding.inflate(inflater, parent, false)
                FooterHolder(binding)
            }
            else -> {
                val binding = ItemHomeGnbBlackboxEmptyBinding.inflate(inflater, parent, false)
                EmptyHolder(binding)
            }
        }
        return holder
    }

    /**
     * Returns the numeric code stored on the entry's type. onCreateViewHolder matches on that same
     * code.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.viewType
    }

    /**
     * Deal card holder. Its timer state lives on the holder, not on the data, so recycling the
     * holder to a new position must cancel or replace the timer in bind.
     */
    inner class ItemHolder(override val binding: ItemHomeGnbBlackboxBinding) :
        BaseViewHolder<HomeGnbBlackboxData>(binding) {
        /**
         * Deal taken from the last bind. Both click listeners read this field, so they act on
         * whatever the holder is currently showing.
         */
        private var item: HomeGnbBlackboxListSectionItem? = null

        private var timer: CountDownTimer? = null

        /**
         * Last entry bound. The attach listener uses it to rebind after a detach stopped the
         * countdown.
         */
        private var boundData: HomeGnbBlackboxData? = null

        /**
         * Set to true only when a detach cancelled a running timer. It tells the attach listener
         * that a rebind is needed.
         */
        private var paused = false

        init {
            // Stops the timer while the card is off screen and restarts it on return. Without
            // this, ticks would keep writing to a view that is no longer visible.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Rebinds only if a timer was cancelled by detach. Cards without a timer are
                    // left alone on re-attach.
                    if (paused) {
                        paused = false
                        boundData?.let { bind(it) }
                    }
                }

                // Checks timer for null so that views which never started a countdown do not set
                // paused.
                override fun onViewDetachedFromWindow(v: View) {
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                        paused = true
                    }
                }
            })

            // 라벨
            binding.labelView.setSafeOnClickListener {
                trackAndOpenItem(item)
            }

            // 이미지
            binding.imageView.setSafeOnClickListener {
                trackAndOpenItem(item)
            }
        }

        /**
         * Logs the click first, then picks where to go. The click is tracked even when clickedItem
         * is null; deal_id then holds the text of a null dealCode.
         */
        private fun trackAndOpenItem(clickedItem: HomeGnbBlackboxListSectionItem?) {
            // 트래킹
            TrackingManager(binding.root.context).also {
                val data = hashMapOf<String, String?>()
                data["deal_type"] = binding.root.context.getString(R.string.tracking_deal_type_blackbox)
                data["deal_id"] = clickedItem?.dealCode.toString()
                data["deal_name"] = clickedItem?.nameKor
                it.logEventWithParams("CLICK_Blackbox_list", data)
            }

            // 상태 10이면서 미공개인 딜은 클릭 리스너로 전달
            if (clickedItem != null && clickedItem.dealStatus == 10 && clickedItem.isReleased == 0) {
                // A deal with dealStatus 10 and isReleased 0 does not open. Its displayMsg, or an
                // empty string, goes to the listener instead. Every other deal, and a null item,
                // goes to DeepLinkManager with its link.
                itemClickListener.onItemClick(clickedItem.displayMsg ?: "")
            } else {
                // 링크로 이동
                DeepLinkManager.handleDeepLink(binding.root.context, clickedItem?.link, null)
            }
        }


        /**
         * Fills the card from data.data and sets up the countdown. Each state-dependent property
         * is written on every bind, because the holder may still show values from an earlier deal.
         */
        override fun bind(data: HomeGnbBlackboxData) {
            super.bind(data)
            boundData = data
            // Clears paused because this bind starts fresh; it will create its own timer if one is
            // needed.
            paused = false
            
            item = data.data

            // 이미지
            val imagePath = data.data?.itemDropStoreImages?.firstOrNull { dealInfo ->
                when(data.data?.isReleased) {
                    0 -> dealInfo.imgType == 2
                    else -> dealInfo.imgType == 1
                }
            }?.imgPath ?: ""
            // The image comes from itemDropStoreImages. It is the first entry with imgType 2 when
            // isReleased is 0, and the first with imgType 1 otherwise, including when data.data is
            // null. If no entry matches, an empty path is loaded.
            loadResizedImage(binding.imageView, imagePath, null, null, null)

            // 텍스트
            val isEnabled = data.data?.dealStatus != 999
            binding.countView.isEnabled = isEnabled
            binding.titleView.isEnabled = isEnabled
            binding.subtitleView.isEnabled = isEnabled

            binding.countView.text = data.data?.headerTitle

            // Label text by dealStatus. 10 shows home_dealDetail_before. 30 shows soldOut when
            // isSoldout is 1, descStatus1 when dealProgressType is "join", and onSale otherwise.
            // 999 shows soldOut. Any other value, or null, shows home_dealDetail_end.
            val labelText = when(data.data?.dealStatus) {
                10 -> binding.root.resources.getString(R.string.home_dealDetail_before)
                30 -> {
                    if (data.data?.isSoldout == 1) {
                        binding.root.resources.getString(R.string.home_dealDetail_soldOut)
                    } else {
                        binding.root.resources.getString(
                            if (data.data?.dealProgressType == "join") R.string.home_dealDetail_descStatus1
                            else R.string.home_dealDetail_onSale
                        )
                    }
                }
                999 -> binding.root.resources.getString(R.string.home_dealDetail_soldOut)
                else -> binding.root.resources.getString(R.string.home_dealDetail_end)
            }
            binding.labelView.text = labelText
            // The label text is black50 for either sold-out case (status 30 with isSoldout 1, or
            // status 999) and white for every other state.
            binding.labelView.setTextColor(
                ContextCompat.getColor(binding.root.context,
                    if ((data.data?.dealStatus == 30 && data.data?.isSoldout == 1) || data.data?.dealStatus == 999) R.color.black50
                    else R.color.white
                )

            )
            // Purple background only for status 30 and not sold out. For example, status 30 with
            // isSoldout 0 is purple, while status 10 or 999 is black85.
            binding.labelView.backgroundTintList =
                ContextCompat.getColorStateList(binding.root.context,
                    if (data.data?.dealStatus == 30 && data.data?.isSoldout != 1) R.color.purple_500
                    else R.color.black85
                )

            // 카운트 다운
            timer?.cancel()
            // Only deals with isCount 1 get a countdown. Others keep headerTitle in countView. The
            // earlier timer was already cancelled above, whichever branch runs.
            if (data.data?.isCount == 1) {
                // Remaining time is worked out from the deal's dealFrom and currentTime strings,
                // with empty strings passed when either is null.
                var time = binding.root.context.getRemainingTimeMillis(
                    data.data?.dealFrom ?: "",
                    data.data?.currentTime ?: ""
                )

                // A positive remaining time starts a new timer. Zero or less shows the open state
                // right away.
                if (time > 0) {
                    timer = object : CountDownTimer(time, tickInterval) {
                        // On finish, the view switches to the open state. The same changes are
                        // also written into data.data: headerTitle, isCount 0 and dealStatus 30.
                        // So a later rebind of this entry, such as after detach and attach, shows
                        // the opened deal and does not start another countdown.
                        override fun onFinish() {
                            binding.countView.text = binding.root.resources.getString(R.string.home_dealDetail_saleOpen)
                            binding.labelView.text = binding.root.resources.getString(
                                if (data.data?.dealProgressType == "join") R.string.home_dealDetail_descStatus1
                                else R.string.home_dealDetail_onSale)
                            binding.labelView.backgroundTintList =
                                ContextCompat.getColorStateList(binding.root.context, R.color.purple_500)
                            data.data?.headerTitle = binding.root.resources.getString(R.string.home_dealDetail_saleOpen)
                            data.data?.isCount = 0
                            data.data?.dealStatus = 30
                        }

                        // Adds 1000 ms before splitting into hours, minutes and seconds, so a
                        // partial second rounds up. For example, 3661500 ms becomes 3662500 and
                        // shows "01 : 01 : 02". 500 ms shows "00 : 00 : 01", so the display never
                        // reaches zero before onFinish.
                        override fun onTick(millisUntilFinished: Long) {
                            time = millisUntilFinished
                            binding.countView.text = String.format(
                                Locale.getDefault(), "%02d : %02d : %02d",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished + 1000).toString().toInt(),
                                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished + 1000) % 60).toString().toInt(),
                                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 1000) % 60).toString().toInt())
                        }
                    }
                    timer?.start()
                } else {
                    // The countdown has already passed, so the card shows the open text. The tint
                    // is recomputed from the current status, using the same rule as above.
                    binding.countView.text = binding.root.resources.getString(R.string.home_dealDetail_saleOpen)
                    binding.labelView.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context,
                            if (data.data?.dealStatus == 30 && data.data?.isSoldout != 1) R.color.purple_500
                            else R.color.black85
                        )
                }
            }
        }
    }

    /**
     * Footer holder. Click listeners are set once in init and read footer, so they always use the
     * data from the latest bind.
     */
    inner class FooterHolder(override val binding: ItemHomeGnbBlackboxFooterBinding) :
        BaseViewHolder<HomeGnbBlackboxData>(binding) {
        /**
         * Footer data from the last bind. It is null until the first bind, and the click handlers
         * then pass null titles and links.
         */
        private var footer: BaseFooter? = null


        init {
            // 1:1 문의하기
            binding.footerLayout.directQaTerms.root.setSafeOnClickListener {
                // The three support buttons are each logged with their own title and open their
                // own value link. They are only visible when both the title and the link are
                // non-empty.
                TrackingManager(binding.root.context).also {
                    it.trackButtonClick(
                        "CLICK_Home_button",
                        footer?.asCenterInfo?.directQa?.title
                    )
                }
                DeepLinkManager.handleDeepLink(
                    binding.root.context, footer?.asCenterInfo?.directQa?.value, null
                )
            }

            // 자주하는 질문
            binding.footerLayout.faqTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).also {
                    it.trackButtonClick(
                        "CLICK_Home_button",
                        footer?.asCenterInfo?.faq?.title
                    )
                }
                DeepLinkManager.handleDeepLink(
                    binding.root.context, footer?.asCenterInfo?.faq?.value, null
                )
            }

            // 공지사항
            binding.footerLayout.noticeTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).also {
                    it.trackButtonClick(
                        "CLICK_Home_button",
                        footer?.policyInfo?.notice?.title
                    )
                }
                DeepLinkManager.handleDeepLink(
                    binding.root.context, footer?.policyInfo?.notice?.value, null
                )
            }

            // 전체보기
            binding.footerLayout.companyNameText.setSafeOnClickListener {
                // Toggles the company details panel. Afterwards the end drawable is set to the up
                // arrow if isExpanded reports the panel as open, and the down arrow otherwise.
                binding.footerLayout.expandableLayout.toggle(true)
                binding.footerLayout.companyNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (binding.footerLayout.expandableLayout.isExpanded) R.drawable.ic_arrow_up
                        else R.drawable.ic_arrow_down
                    ),
                    null
                )
            }

            // instagram
            binding.footerLayout.instaIcon.setSafeOnClickListener {
                // Social icons are logged with fixed string resource names rather than footer
                // titles. The link comes from snsInfo.
                TrackingManager(binding.root.context).also {
                    it.trackButtonClick(
                        "CLICK_Home_button",
                        binding.root.resources.getString(R.string.home_footer_sns_instagram)
                    )
                }
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.instaUrl, null)
            }
            // youtube
            binding.footerLayout.youtubeIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).also {
                    it.trackButtonClick(
                        "CLICK_Home_button",
                        binding.root.resources.getString(R.string.home_footer_sns_youtube)
                    )
                }
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    footer?.snsInfo?.youtubeUrl,
                    null
                )
            }
        }

        /**
         * Inflates one policy link chip without attaching it; the caller adds it to the flow
         * layout. Every chip except the last is marked selected and gets 8 dp of end padding,
         * which spaces it from the next chip.
         */
        private fun addUrlView(
            holder: FooterHolder,
            title: String?,
            url: String?,
            isLast: Boolean = false
        ): View {
            // url view
            val urlViewBinding = ItemHomeFooterUrlsBinding.inflate(
                LayoutInflater.from(holder.binding.root.context),
                holder.binding.footerLayout.secondLinearLayout,
                false
            )
            urlViewBinding.setUrlText(title)
            urlViewBinding.setSelected(!isLast)
            urlViewBinding.linkView.setTypeface(null, Typeface.NORMAL)
            if (!isLast) {
                urlViewBinding.root.setPadding(0, 0, 8.dpToPx(), 0)
            }

            // The click uses the title and url captured for this chip, so every chip opens its own
            // link.
            urlViewBinding.root.setSafeOnClickListener {
                val context = holder.context
                TrackingManager(context).trackButtonClick(
                    "CLICK_Home_button",
                    title
                )
                DeepLinkManager.handleDeepLink(
                    holder.binding.root.context,
                    url,
                    null
                )
            }
            return urlViewBinding.root
        }

        /**
         * Inflates one company info row without attaching it. The optional middle text is
         * underlined over its full length and runs middleClickListener when tapped. When it is
         * null or empty, it is hidden with GONE.
         */
        private fun addCompanyView(
            primaryInfo: String?,
            secondaryInfo: String?,
            middleInfo: String?,
            middleClickListener: (() -> Unit)?
        ): View {
            // company info view
            val companyViewBinding = ItemHomeFooterCompanyInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.footerLayout.secondLinearLayout,
                false
            )
            companyViewBinding.setPrimaryInfo(primaryInfo)
            companyViewBinding.setSecondaryInfo(secondaryInfo)
            val middleInfoView = companyViewBinding.middleInfoView
            // middel info
            if (!middleInfo.isNullOrEmpty()) {
                middleInfoView.text = SpannableString(middleInfo).also {
                    it.setSpan(
                        UnderlineSpan(), 0, it.length,
                        0
                    )
                }
                middleInfoView.setSafeOnClickListener {
                    middleClickListener?.let { its -> its() }
                }
                middleInfoView.visibility = View.VISIBLE
            } else {
                middleInfoView.visibility = View.GONE
            }
            return companyViewBinding.root
        }

        /**
         * Rebuilds the footer from data.footerData. Visibility and child views are set from
         * scratch each time, because a recycled holder may still hold another footer's views.
         */
        override fun bind(data: HomeGnbBlackboxData) {
            super.bind(data)

            footer = data.footerData

            // faq info
            binding.footerLayout.directQaTerms.root.visibility =
                if (footer?.asCenterInfo?.directQa?.title?.isNotEmpty() == true
                    && footer?.asCenterInfo?.directQa?.value?.isNotEmpty() == true
                ) View.VISIBLE
                else View.GONE
            binding.footerLayout.faqTerms.root.visibility =
                if (footer?.asCenterInfo?.faq?.title?.isNotEmpty() == true
                    && footer?.asCenterInfo?.faq?.value?.isNotEmpty() == true
                ) View.VISIBLE
                else View.GONE
            binding.footerLayout.noticeTerms.root.visibility =
                if (footer?.policyInfo?.notice?.title?.isNotEmpty() == true
                    && footer?.policyInfo?.notice?.value?.isNotEmpty() == true
                ) View.VISIBLE
                else View.GONE
            // The whole first row collapses only when all three support buttons are hidden, so an
            // empty row takes no space.
            binding.footerLayout.firstLinearLayout.visibility = if (
                binding.footerLayout.directQaTerms.root.visibility != View.VISIBLE
                && binding.footerLayout.faqTerms.root.visibility != View.VISIBLE
                && binding.footerLayout.noticeTerms.root.visibility != View.VISIBLE
            ) View.GONE
            else View.VISIBLE

            // company info
            val secondLinearLayout = binding.footerLayout.secondLinearLayout
            // Removes earlier rows before adding new ones. Without this, each rebind would append
            // a duplicate set.
            secondLinearLayout.removeAllViews()
            // Company rows are added in a fixed order: company, ceo, cert, location,
            // confirmCenter, hosting. Each row is skipped when its field is null. Only the cert
            // row gets a clickable middle text, which is info.link's title and opens info.link's
            // value.
            footer?.companyInfo?.let { info ->
                // 회사, 대표
                info.company?.let { company ->
                    secondLinearLayout.addView(
                        addCompanyView(
                            company.title,
                            company.value,
                            null,
                            null
                        )
                    )
                }
                info.ceo?.let { ceo ->
                    secondLinearLayout.addView(
                        addCompanyView(
                            ceo.title,
                            ceo.value,
                            null,
                            null
                        )
                    )
                }
                info.cert?.let { cert ->
                    secondLinearLayout.addView(
                        addCompanyView(
                            cert.title,
                            cert.value,
                            info.link?.title
                        ) {
                            DeepLinkManager.handleDeepLink(binding.root.context, info.link?.value, null)
                        }
                    )
                }
                // 주소, 대표번호
                info.location?.let { location ->
                    secondLinearLayout.addView(
                        addCompanyView(
                            location.title,
                            location.value,
                            null,
                            null
                        )
                    )
                }
                info.confirmCenter?.let { confirmCenter ->
                    secondLinearLayout.addView(
                        addCompanyView(
                            confirmCenter.title,
                            confirmCenter.value,
                            null,
                            null
                        )
                    )
                }
                if (info.hosting != null) {
                    secondLinearLayout.addView(
                        addCompanyView(
                            info.hosting?.title,
                            info.hosting?.value,
                            null,
                            null
                        )
                    )
                }
            }

            // url info
            val urlContainer = binding.footerLayout.flowLayout
            // Clears old link chips before the policy links are added again.
            if (urlContainer.childCount != 0) {
                urlContainer.removeAllViews()
            }

            // Adds policy links in a fixed order: agreement, privacy, confirmRules, penaltyRules.
            // A link is added only when its title and value are both non-empty.
            footer?.policyInfo?.let { info ->
                // 이용약관
                if (info.agreement?.title?.isNotEmpty() == true && info.agreement?.value?.isNotEmpty() == true) {
                    urlContainer.addView(
                        addUrlView(
                            this,
                            info.agreement?.title,
                            info.agreement?.value
                        )
                    )
                }
                // 개인정보처리방침
                if (info.privacy?.title?.isNotEmpty() == true && info.privacy?.value?.isNotEmpty() == true) {
                    urlContainer.addView(
                        addUrlView(
                            this,
                            info.privacy?.title,
                            info.privacy?.value
                        )
                    )
                }
                // 청약철회규정
                if (info.confirmRules?.title?.isNotEmpty() == true && info.confirmRules?.value?.isNotEmpty() == true) {
                    urlContainer.addView(
                        addUrlView(
                            this,
                            info.confirmRules?.title,
                            info.confirmRules?.value
                        )
                    )
                }
                // 패널티정책
                if (info.penaltyRules?.title?.isNotEmpty() == true && info.penaltyRules?.value?.isNotEmpty() == true) {
                    // Only penaltyRules is passed isLast, so it is the one chip without end
                    // padding and not selected.
                    urlContainer.addView(
                        addUrlView(
                            this,
                            info.penaltyRules?.title,
                            info.penaltyRules?.value,
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Placeholder holder for any view type other than ITEM or FOOTER. It relies entirely on the
     * base class bind.
     */
    inner class EmptyHolder(override val binding: ItemHomeGnbBlackboxEmptyBinding) :
        BaseViewHolder<HomeGnbBlackboxData>(binding) {

    }

    /**
     * Compares entries for DiffUtil. Both callbacks use the same check, so two entries count as
     * the same item only when their contents are equal. A changed deal is therefore handled as one
     * entry removed and another inserted, not as an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeGnbBlackboxData>() {

        override fun areItemsTheSame(
            oldItem: HomeGnbBlackboxData,
            newItem: HomeGnbBlackboxData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: HomeGnbBlackboxData,
            newItem: HomeGnbBlackboxData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        /**
         * Entries with different types never match. ITEM compares data, FOOTER compares
         * footerData, and any other type compares the whole entry, all with ==.
         */
        private fun isSameData(oldItem: HomeGnbBlackboxData, newItem: HomeGnbBlackboxData): Boolean {
            if (oldItem.type != newItem.type) {
                return false
            }

            return when (oldItem.type) {
                HomeGnbBlackboxViewType.ITEM -> {
                    oldItem.data == newItem.data
                }
                HomeGnbBlackboxViewType.FOOTER -> {
                    oldItem.footerData == newItem.footerData
                }
                else -> oldItem == newItem
            }
        }
    }

    /**
     * Receives the displayMsg of a deal whose click was blocked, or an empty string when it has
     * none.
     */
    interface ItemClickListener {
        fun onItemClick(msg: String)
    }

}
