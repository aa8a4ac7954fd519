/*
 * Renders the home drop list, choosing a row kind from each entry's viewType: deal items (1), a
 * footer (2) and an empty row for any other type. Item rows load a thumbnail and a badge through
 * Glide, show a status label derived from the deal status, and when counting replace it with a
 * live countdown that flips to the action label on finish. The countdown is cancelled when the row
 * leaves the window and rebuilt by rebinding the stored data when it returns. Footer rows build
 * support, company and policy links whose taps are logged through TrackingManager before
 * DeepLinkManager opens them. Diffing compares viewType first, then the wrapped data.
 */
package com.syralor.soldout.ui.screen.main.home.drop.adapter

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeDropBinding
import com.syralor.soldout.databinding.ItemHomeDropEmptyBinding
import com.syralor.soldout.databinding.ItemHomeDropFooterBinding
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBinding
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBinding
import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.domain.model.home.HomeDropListSectionItem
import com.syralor.soldout.domain.model.home.HomeDropListSectionItemImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropFooterData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropItemData
import com.syralor.soldout.ui.screen.main.home.drop.holder.HomeDropViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getRemainingTimeMillis
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getScreenSize
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.concurrent.TimeUnit

/**
 * glideRequests and onItemClick are handed only to item rows; footer and empty rows are built
 * without them.
 */
class HomeDropAdapter(
    val glideRequests: RequestManager,
    val itemClickListener: ItemClickListener,
    val onItemClick: (position: Int) -> Unit
) : BaseRecyclerAdapter<HomeDropData>(DiffCallback()) {
    interface ItemClickListener

    /**
     * The row kind comes from the data itself, so createHolder must map every viewType the data
     * can carry.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as HomeDropData).viewType

    /**
     * Each holder casts the entry to its own data class, so an entry must reach only the holder
     * built for its viewType.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HomeDropData>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Reads the list height and two scale dimensions at once when the list is already laid out;
     * otherwise it defers the same reads to the first layout change.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // the measured values are not used yet
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            val parentHeight = recyclerView.height
            val scaleX = recyclerView.resources.getDimension(R.dimen.home_drop_item_scale_x)
            val scaleY = recyclerView.resources.getDimension(R.dimen.home_drop_item_scale_y)
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener before anything else makes it run on the first layout
                    // change only.
                    view.removeOnLayoutChangeListener(this)

                    val parentHeight = view.height
                    val scaleX = recyclerView.resources.getDimension(R.dimen.home_drop_item_scale_x)
                    val scaleY = recyclerView.resources.getDimension(R.dimen.home_drop_item_scale_y)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeDropData> {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeDropData> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Type 1 gets an ItemHolder and type 2 a FooterHolder; every other value, including
        // unknown ones, falls back to the empty row.
        return when (viewType) {
            1 -> ItemHolder(ItemHomeDropBinding.inflate(layoutInflater, parent, false), glideRequests, this.onItemClick)
            2 -> FooterHolder(ItemHomeDropFooterBinding.inflate(layoutInflater, parent, false))
            else -> EmptyHolder(ItemHomeDropEmptyBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun submitList(list: List<HomeDropData>?) {
        // The adapter receives a fresh ArrayList holding the same elements, so later adds or
        // removes on the caller's list do not change the adapter's list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    inner class ItemHolder(
        override val binding: ItemHomeDropBinding,
        private val requestManager: @JvmSuppressWildcards RequestManager,
        onItemClick: (position: Int) -> Unit
    ) : HomeDropViewHolder<HomeDropData>(binding, onItemClick) {

        /**
         * Last bound deal, read at click time by openDeal.
         */
        private var item: HomeDropListSectionItem? = null

        /**
         * Kept so a reattached view can be rebound without a new call from the adapter.
         */
        private var boundData: HomeDropData? = null

        /**
         * True only when detaching cancelled a running timer; it gates the rebind on reattach.
         */
        private var stoppedOnDetach = false

        init {
            val badgeImageLayoutParams = binding.badgeImage.layoutParams as ConstraintLayout.LayoutParams
            // Badge size and offset scale with screen width against a 360 baseline: at 360 px wide
            // the badge is 280×280 with a bottom margin of -84, and at 1080 px it is 840×840 with
            // -252.
            badgeImageLayoutParams.bottomMargin = (getScreenSize().x * -84f / 360f).toInt()
            badgeImageLayoutParams.width = (getScreenSize().x * 280f / 360f).toInt()
            badgeImageLayoutParams.height = (getScreenSize().x * 280f / 360f).toInt()

            // The label, badge and thumbnail all open the same deal; the listeners are set once
            // and read item when tapped, so they follow the latest bind.
            binding.nameText.setSafeOnClickListener { openDeal() }
            binding.badgeImage.setSafeOnClickListener { openDeal() }
            binding.thumbnailImage.setSafeOnClickListener { openDeal() }

            // A running countdown is stopped when the view leaves the window and started again
            // from the bound data when it returns without a new bind.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (stoppedOnDetach) {
                        stoppedOnDetach = false
                        boundData?.let { bind(it) }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Only a running timer sets the flag, so rows without a countdown are not
                    // rebound on reattach.
                    if (countDownTimer != null) {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        stoppedOnDetach = true
                    }
                }
            })
        }

        private fun openDeal() {
            // Logs the click with the deal type, code and name before handing the deal's link to
            // DeepLinkManager.
            val params = hashMapOf<String, String?>()
            params["deal_type"] = binding.root.context.getString(R.string.deal_type_home)
            params["deal_id"] = item?.dealCode.toString()
            params["deal_name"] = item?.nameKor
            TrackingManager(binding.root.context).logEventWithParams("CLICK_Drop_list", params)

            com.syralor.soldout.utils.DeepLinkManager.handleDeepLink(binding.root.context, item?.link, null)
        }

        private fun getStatusText(item: HomeDropListSectionItem?): String {
            // Status 30 gives the sold-out text when isSoldout is 1, otherwise participate for a
            // "join" deal or buy-now; 999 gives sold-out, 10 coming-soon, and any other status,
            // null included, gives upcoming.
            return when (item?.dealStatus) {
                30 -> if (item?.isSoldout == 1) {
                    binding.root.resources.getString(R.string.deal_main_soldout)
                }
                else {
                    binding.root.context.getString(if (item?.dealProgressType == "join") R.string.deal_main_participate else R.string.deal_main_buy_now)
                }
                999 -> binding.root.resources.getString(R.string.deal_main_soldout)
                10 -> binding.root.resources.getString(R.string.deal_main_coming_soon)
                else -> binding.root.resources.getString(R.string.deal_main_upcoming)
            }
        }

        /**
         * Status 30 that is not sold out is orange and sold-out 30 is blue, as is 999; every other
         * status, null included, uses the deactivate colour.
         */
        private fun getTintColorRes(item: HomeDropListSectionItem?): Int = when (item?.dealStatus) {
            30 -> if (item?.isSoldout != 1) R.color.bright_orange_btn else R.color.jamong_blue
            999 -> R.color.jamong_blue
            else -> R.color.deactivate
        }

        private fun getImageUrl(itemImages: ArrayList<HomeDropListSectionItemImage>?, isSlider: Boolean): String {
            if (itemImages == null) {
                return ""
            }
            // The slider request looks for imgType 2 and the badge request for imgType 1; only the
            // first matching image is used.
            return itemImages.firstOrNull { it.imgType == if (isSlider) 2 else 1 }?.imgPath ?: ""
        }

        private var countDownTimer: CountDownTimer? = null

        override fun bind(data: HomeDropData) {
            // boundData is stored and the flag cleared first, so a reattach after this bind does
            // not rebind again.
            boundData = data
            stoppedOnDetach = false
            topView = binding.badgeImage
            binding.badgeImage.clearAnimation()
            // Both springs settle toward a translationY of 0; clearing any old animation first
            // keeps a recycled view from carrying motion over from its previous row.
            val badgeSpringAnimation = SpringAnimation(binding.badgeImage, DynamicAnimation.TRANSLATION_Y, 0f)
            badgeSpringAnimation.spring.stiffness = 160f
            badgeSpringAnimation.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            topSpring = badgeSpringAnimation

            bottomView = binding.rootLayout
            binding.rootLayout.clearAnimation()
            val rootLayoutSpringAnimation = SpringAnimation(binding.rootLayout, DynamicAnimation.TRANSLATION_Y, 0f)
            // A stiffness of 60 against the badge's 160 makes the root layout settle more slowly
            // than the badge, with the same bouncy damping.
            rootLayoutSpringAnimation.spring.stiffness = 60f
            rootLayoutSpringAnimation.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            bottomSpring = rootLayoutSpringAnimation

            // A type 1 entry that is not HomeDropItemData throws ClassCastException here.
            val castData = data as HomeDropItemData
            super.bind(castData)

            this.item = castData.data

            val thumbnailImage = getImageUrl(castData.data?.itemDropStoreImages, true)
            // The thumbnail uses the imgType 2 image and the badge below uses imgType 1, both with
            // the default placeholder for loading and error.
            requestManager.load(thumbnailImage).placeholder(R.drawable.bg_placeholder_default).error(R.drawable.bg_placeholder_default).into(binding.thumbnailImage)

            val badgeImage = getImageUrl(castData.data?.itemDropStoreImages, false)
            requestManager.load(badgeImage).placeholder(R.drawable.bg_placeholder_default).error(R.drawable.bg_placeholder_default).into(binding.badgeImage)

            // Price stays enabled unless the status is exactly 999; a null status keeps it
            // enabled.
            val isPriceEnabled = castData.data?.dealStatus == null || castData.data?.dealStatus != 999
            binding.priceText.isEnabled = isPriceEnabled

            val statusText = getStatusText(castData.data)
            binding.nameText.text = statusText
            binding.nameText.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, getTintColorRes(castData.data))

            // A status of 999 selects a description colour different from the activate colour used
            // for every other status.
            val textColor = ContextCompat.getColor(binding.root.context, if (castData.data?.dealStatus == 999) 2131100027 else R.color.activate)
            binding.descriptionText.setTextColor(textColor)

            binding.nameText.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, getTintColorRes(castData.data))

            // Cancelling the previous timer keeps a recycled view from being updated by the
            // countdown of the deal it showed before.
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }

            // Without isCount 1 the label keeps the status text set above; with it, a positive
            // remaining time starts a countdown and zero or less falls back to the status text.
            if (castData.data?.isCount == 1) {
                var time = binding.root.context.getRemainingTimeMillis(castData.data?.dealFrom ?: "", castData.data?.currentTime ?: "")
                if (time > 0) {
                    // Ticks every 100 ms, so the label updates several times within each displayed
                    // second.
                    countDownTimer = object : CountDownTimer(time, 100) {
                        override fun onTick(millisUntilFinished: Long) {
                            time = millisUntilFinished
                            // Adding 1000 ms rounds the display up so it never shows zero before
                            // onFinish: 3,599,500 ms left becomes 3,600,500 and prints "01 : 00 :
                            // 00", and 500 ms left prints "00 : 00 : 01". Hours are not wrapped,
                            // so 100 or more hours print three digits.
                            binding.nameText.text = String.format(
                                "%02d : %02d : %02d",
                                TimeUnit.HOURS.convert(millisUntilFinished + 1000, TimeUnit.MILLISECONDS).toString().toInt(),
                                (TimeUnit.MINUTES.convert(millisUntilFinished + 1000, TimeUnit.MILLISECONDS) % 60).toString().toInt(),
                                (TimeUnit.SECONDS.convert(millisUntilFinished + 1000, TimeUnit.MILLISECONDS) % 60).toString().toInt()
                            )
                        }

                        // On finish the label switches to the participate or buy-now text with the
                        // orange tint. The item is then mutated in place, so any later bind of
                        // the same object sees the reset status and count values.
                        override fun onFinish() {
                            binding.nameText.text = binding.root.context.getString(if (castData.data?.dealProgressType == "join") R.string.deal_main_participate else R.string.deal_main_buy_now)
                            binding.nameText.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.bright_orange_btn)

                            castData.data?.resetDealStatus()
                            castData.data?.resetIsCount()
                            countDownTimer = null
                        }
                    }
                    countDownTimer?.start()
                } else {
                    binding.nameText.text = getStatusText(castData.data)
                    binding.nameText.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, getTintColorRes(castData.data))
                }
            }
        }
    }

    /**
     * Footer rows take no item click callback.
     */
    inner class FooterHolder(override val binding: ItemHomeDropFooterBinding) : HomeDropViewHolder<HomeDropData>(binding, null) {
        private var footer: BaseFooter? = null

        init {
            // Each link reads footer when tapped, so listeners set once in init follow whatever
            // bind came last.
            binding.footerBinding.faqTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.baseInfo?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.baseInfo?.value, null)
            }
            binding.footerBinding.directQaTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.asCenterInfo?.directQa?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.asCenterInfo?.directQa?.value, null)
            }
            binding.footerBinding.noticeTerms.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", footer?.policyInfo?.notice?.title)
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.policyInfo?.notice?.value, null)
            }
            binding.footerBinding.companyNameText.setSafeOnClickListener {
                // Toggles the company details with animation, then swaps the end icon to match the
                // new state: expand-less when open, expand-more when closed.
                binding.footerBinding.expandableLayout.setExpanded(!(binding.footerBinding.expandableLayout.isExpanded), true)
                binding.footerBinding.companyNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, if (binding.footerBinding.expandableLayout.isExpanded) {
                    R.drawable.ic_twotone_expand_less_24px
                }
                else {
                    R.drawable.ic_twotone_expand_more_24px
                }), null)
            }
            // The two social icons log a fixed string resource as the button label rather than a
            // value from the footer.
            binding.footerBinding.instaIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(2132017894))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.instaUrl, null)
            }
            binding.footerBinding.youtubeIcon.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick("CLICK_Home_button", binding.root.resources.getString(2132017895))
                DeepLinkManager.handleDeepLink(binding.root.context, footer?.snsInfo?.youtubeUrl, null)
            }
        }

        /**
         * A type 2 entry that is not HomeDropFooterData throws ClassCastException here.
         */
        override fun bind(data: HomeDropData) {
            val castData = data as HomeDropFooterData
            super.bind(castData)

            this.footer = castData.data

            // A support or notice row is hidden when either its title or its value is null or
            // empty.
            binding.footerBinding.faqTerms.root.visibility = if (footer?.asCenterInfo?.baseInfo?.title.isNullOrEmpty() || footer?.asCenterInfo?.baseInfo?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.footerBinding.directQaTerms.root.visibility = if (footer?.asCenterInfo?.directQa?.title.isNullOrEmpty() || footer?.asCenterInfo?.directQa?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.footerBinding.noticeTerms.root.visibility = if (footer?.policyInfo?.notice?.title.isNullOrEmpty() || footer?.policyInfo?.notice?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The whole first block is hidden when none of its three rows is visible.
            binding.footerBinding.firstLinearLayout.visibility = if (binding.footerBinding.faqTerms.root.visibility == View.VISIBLE || binding.footerBinding.directQaTerms.root.visibility == View.VISIBLE || binding.footerBinding.noticeTerms.root.visibility == View.VISIBLE) View.VISIBLE else View.GONE


            val secondLinearLayout = binding.footerBinding.secondLinearLayout
            // Clearing first keeps rows from piling up when a recycled footer is bound again; rows
            // are added in a fixed order and each is skipped when its field is null.
            secondLinearLayout.removeAllViews()
            footer?.companyInfo?.let { companyInfo ->
                companyInfo.company?.let {
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value))
                }
                companyInfo.ceo?.let {
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value))
                }
                companyInfo.cert?.let {
                    // Only the third row gets a link, labelled by link.title and opening
                    // link.value.
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value, companyInfo.link?.title) {
                        DeepLinkManager.handleDeepLink(binding.root.context, companyInfo.link?.value, null)
                    })
                }
                companyInfo.confirmCenter?.let {
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value))
                }
                companyInfo.location?.let {
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value))
                }
                companyInfo.phone?.let {
                    secondLinearLayout.addView(addCompanyInfoView(it.title, it.value))
                }
            }

            val urlContainer = binding.footerBinding.flowLayout
            // Up to four policy links are rebuilt on each bind, each only when both its title and
            // its value are non-empty.
            if (urlContainer.childCount != 0) {
                urlContainer.removeAllViews()
            }
            footer?.policyInfo?.let {
                if (it.agreement?.value.isNullOrEmpty() == false && it.agreement?.title.isNullOrEmpty() == false) {
                    urlContainer.addView(addUrlView(this, it.agreement?.title ?: "", it.agreement?.value))
                }

                if (it.privacy?.value.isNullOrEmpty() == false && it.privacy?.title.isNullOrEmpty() == false) {
                    urlContainer.addView(addUrlView(this, it.privacy?.title ?: "", it.privacy?.value))
                }

                if (it.confirmRules?.value.isNullOrEmpty() == false && it.confirmRules?.title.isNullOrEmpty() == false) {
                    urlContainer.addView(addUrlView(this, it.confirmRules?.title ?: "", it.confirmRules?.value))
                }

                if (it.paymentConsignor?.value.isNullOrEmpty() == false && it.paymentConsignor?.title.isNullOrEmpty() == false) {
                    // Payment consignor is passed as the last link, so it gets no trailing padding
                    // and is not marked selected.
                    urlContainer.addView(addUrlView(this, it.paymentConsignor?.title ?: "", it.paymentConsignor?.value, true))
                }
            }
        }

        /**
         * align is the text of the optional middle link; the default empty string hides that view.
         */
        private fun addCompanyInfoView(infoName: String?, infoValue: String?, align: String? = "", listener: (() -> Unit)? = null): View {
            val itemBinding = ItemHomeFooterCompanyInfoBinding.inflate(LayoutInflater.from(binding.root.context), binding.footerBinding.secondLinearLayout, false)
            itemBinding.setPrimaryInfo(infoName)
            itemBinding.setSecondaryInfo(infoValue)

            val linkTextView = itemBinding.middleInfoView
            // A null or empty align hides the link. Otherwise the whole text is underlined and a
            // tap runs listener, which may itself be null.
            if (align.isNullOrEmpty()) {
                linkTextView.visibility = View.GONE
            }
            else {
                val spannableString = SpannableString(align)
                val underlineSpan = UnderlineSpan()
                spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
                linkTextView.text = spannableString
                linkTextView.setSafeOnClickListener {
                    listener?.invoke()
                }
                linkTextView.visibility = View.VISIBLE
            }

            return itemBinding.root
        }

        /**
         * Inflates one policy link; the new view is returned unattached for the caller to add to
         * the flow container.
         */
        private fun addUrlView(holder: FooterHolder, label: String, url: String?, isLast: Boolean = false): View {
            val itemBinding = ItemHomeFooterUrlsBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.footerBinding.secondLinearLayout, false)

            itemBinding.setUrlText(label)
            // Every link except the last is marked selected and gets 8 dp of right padding.
            itemBinding.setSelected(!isLast)
            itemBinding.linkView.setTypeface(null, Typeface.NORMAL)
            if (!isLast) {
                itemBinding.root.setPadding(0, 0, dpToPx(8), 0)
            }
            // Logs the label as the button name, then opens the link's url.
            itemBinding.root.setSafeOnClickListener {
                TrackingManager(holder.context).trackButtonClick("CLICK_Home_button", label)
                DeepLinkManager.handleDeepLink(holder.binding.root.context, url, null)
            }

            return itemBinding.root
        }
    }

    /**
     * Holds no data of its own and is used for every viewType other than 1 and 2.
     */
    inner class EmptyHolder(override val binding: ItemHomeDropEmptyBinding) : HomeDropViewHolder<HomeDropData>(binding, null) {
    }

    /**
     * The same comparison serves identity and contents, so an entry whose data changed counts as a
     * different item rather than an updated one.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeDropData>() {
        override fun areItemsTheSame(oldItem: HomeDropData, newItem: HomeDropData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: HomeDropData, newItem: HomeDropData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        private fun areDataEqual(_oldItem: HomeDropData, _newItem: HomeDropData): Boolean {
            // Entries of different row kinds never match, which also keeps the casts below to
            // matching classes.
            if (_oldItem.viewType != _newItem.viewType) {
                return false
            }

            // Type 1 compares the item and type 2 the footer. Other types compare the whole
            // data object.
            return when (_oldItem.viewType) {
                // Type 1 compares the deal objects and type 2 the footer objects, both through
                // their own equals.
                1 -> (_oldItem as HomeDropItemData).data == (_newItem as HomeDropItemData).data
                2 -> (_oldItem as HomeDropFooterData).data == (_newItem as HomeDropFooterData).data
                else -> _oldItem == _newItem
            }
        }
    }

    companion object
}
