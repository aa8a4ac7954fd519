/*
 * Binds one history list row: a HistoryListItemData value and a nullable loading flag are written
 * into the row's badge, tag, footer, date, status message, price, quantity and progress indicator
 * views. Each setter ORs a bit into dirtyFlags under a lock and requests a rebind. executeBindings
 * then takes and clears those bits in one locked step and refreshes the item-dependent views when
 * bit 1 or 4 is set and the progress indicator when bit 2 or 4 is set. The footer's status text,
 * extra text and icon are looked up by id inside footerLayout on every pass, so each of them may
 * be absent.
 */
package com.syralor.soldout.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.syralor.soldout.ui.base.setCompactCountLabel
import com.syralor.soldout.ui.base.setBackgroundColorHex
import com.syralor.soldout.ui.base.setGradeIconSmall
import com.syralor.soldout.ui.base.setInvisible
import com.syralor.soldout.ui.base.setTextOrHide
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.HistoryListItemFooterAdapter
import com.syralor.soldout.ui.screen.history.items.base.HistoryBindingAdapter
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.ui.screen.history.items.view.HistoryListItemTailLinkView
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.formatDateToDot
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.dpToPx
import com.zerobranch.layout.SwipeLayout
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Casts each slot of the mapped view array to the type the superclass expects; a null slot passes
 * null, and slot 20 is wrapped through LayoutItemDeleteBinding.bind only when it holds a view.
 */
class ItemHistoryListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemHistoryListBinding(
    component,
    view,
    bindings[21] as ConstraintLayout?,
    bindings[7] as ConstraintLayout?,
    bindings[19] as CircularProgressIndicator?,
    bindings[18] as HistoryListItemTailLinkView?,
    (bindings[20] as View?)?.let { child -> LayoutItemDeleteBinding.bind(child) },
    bindings[5] as AppCompatImageView?,
    bindings[0] as SwipeLayout?,
    bindings[11] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[10] as View?
) {

    companion object {
        /**
         * Maps view ids to slots in the bindings array for mapBindings; slots 20 and 21 feed the
         * constructor above, and the footer views later found by id also sit in this table.
         */
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131363641, 20)
            put(2131362773, 21)
            put(2131365972, 22)
            put(2131362774, 23)
            put(2131362772, 24)
            put(2131365204, 25)
            put(2131365203, 26)
            put(2131363949, 27)
        }
    }

    // mapBindings walks the inflated tree and fills an array of 28 slots, placing views listed in
    // viewsWithIds at their mapped index; the null argument means no included layouts are mapped.
    constructor(view: View, component: DataBindingComponent?)
        : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 28, null, viewsWithIds)
    )

    // bit 1: item data, bit 2: loading, bit 4: invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    // Clears the tags on these superclass views so they carry no value from the inflated layout.
    init {
        badgeLayout.tag = null
        progressIndicator.tag = null
        tailLinkView.tag = null
        productImageView.tag = null
    }

    // These views are cast without a null check, so a layout lacking any of them throws while the
    // binding is constructed.
    @JvmField
    val subTitleTextView: AppCompatTextView = (bindings[12] as AppCompatTextView).also { it.tag = null }

    @JvmField
    val detailTextView: AppCompatTextView = (bindings[14] as AppCompatTextView).also { it.tag = null }

    @JvmField
    val tagTextView: AppCompatTextView = (bindings[15] as AppCompatTextView).also { it.tag = null }

    @JvmField
    val footerLayout: ConstraintLayout = (bindings[16] as ConstraintLayout).also { it.tag = null }

    @JvmField
    val footerRecyclerView: RecyclerView = (bindings[17] as RecyclerView).also { it.tag = null }

    @JvmField
    val gradeImageView: AppCompatImageView = (bindings[6] as AppCompatImageView).also { it.tag = null }

    @JvmField
    val badgeImageView: AppCompatImageView = (bindings[8] as AppCompatImageView).also { it.tag = null }

    @JvmField
    val badgeTextView: AppCompatTextView = (bindings[9] as AppCompatTextView).also { it.tag = null }

    // Init blocks and property initializers run in declaration order, so this block runs after the
    // fields above exist; invalidateAll leaves bit 4 set so the first executeBindings fills every
    // view.
    init {
        swipeLayout.tag = null
        optionTextView.tag = null
        dateTextView.tag = null
        titleTextView.tag = null
        statusMessageTextView.tag = null
        priceTextView.tag = null
        quantityTextView.tag = null
        badgeDivider.tag = null
        setRootTag(view)
        invalidateAll()
    }

    // Marks only bit 2, so the next pass refreshes just the progress indicator and leaves the item
    // views untouched.
    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        // Taken under the same lock that executeBindings uses to read and clear the flags; OR
        // keeps any bits already pending.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(68)
        super.requestRebind()
    }

    // Id 78 carries the item data and id 68 the loading flag; any other id returns false so the
    // caller knows this layout has no such variable, and a value of the wrong type fails the cast.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            78 -> {
                itemData = value as HistoryListItemData?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(78)
                super.requestRebind()
            }
            68 -> setLoading(value as Boolean?)
            else -> return false
        }
        return true
    }

    // Stays true until executeBindings clears every bit.
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    // Replaces the flags with 4 rather than ORing; bit 4 matches both masks in executeBindings, so
    // everything is rebound.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    // No observable fields are registered, so a field change never triggers a rebind here.
    override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean = false

    // Each block below runs only when its bits were pending at the moment of the snapshot.
    override fun executeBindings() {
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        // Variables are read after the flags are cleared; a setter called during this pass sets
        // its bit again and asks for another pass.
        val data = itemData
        val loadingValue = loading

        // Mask 5 is bits 1 and 4. After only setLoading, flags are 2: 2 and 5 give 0, so this
        // block is skipped, while 2 and 6 give 2, so the progress indicator still updates.
        if ((flags and 5L) != 0L) {
            val item = data?.item
            val badgeImageUrl = item?.badgeImageUrl
            val optionText = item?.optionText
            val subTitle = item?.subTitle
            val imageUrl = item?.imageUrl
            val badgeText = item?.badgeText
            // grade and gradeType fall back to 0 when there is no item.
            val gradeType = item?.gradeType ?: 0
            val imageBackgroundColor = item?.imageBackgroundColor
            val title = item?.title
            val detail = item?.detail
            val tailLinks = item?.tailLinks
            val grade = item?.grade ?: 0

            // The badge shows either the image or, without one, the text
            val showBadgeImage = (badgeImageUrl?.length ?: 0) > 0
            // Example: an empty badge URL and a non-empty badge text give showBadgeImage false,
            // showBadgeText true and showBadge true; the divider also needs a non-empty option
            // text.
            val hideBadgeImage = !showBadgeImage
            val showBadgeText = hideBadgeImage && (badgeText?.length ?: 0) > 0
            val showBadge = showBadgeImage || showBadgeText
            val showDivider = showBadge && (optionText?.length ?: 0) > 0
            val badgeTextOrEmpty = badgeText ?: ""

            badgeLayout.setVisibleOrGone(showBadge)
            val linkView = tailLinkView
            // Visibility follows the Boolean that bindLinks returns for these links.
            linkView.visibility = if (linkView.bindLinks(tailLinks)) View.VISIBLE else View.GONE
            setBackgroundColorHex(productImageView, imageBackgroundColor)
            loadResizedImage(productImageView, imageUrl, null, null, null)
            subTitleTextView.setTextOrHide(subTitle)
            detailTextView.setTextOrHide(detail)

            // Tag: buy tag text for buy history, otherwise the formatted due date
            val tagView = tagTextView
            val showTag: Boolean
            // On the BUY tab the tag shows buyTagText; when it is empty the tag is only hidden,
            // and its earlier text and colors stay on the view.
            if (data != null && data.tabType == HistoryType.BUY) {
                val buyTag = data.item.buyTagText
                showTag = !buyTag.isNullOrEmpty()
                if (showTag) {
                    tagView.text = buyTag
                    tagView.setTextColor(tagView.resources.getColor(2131100791, null))
                    tagView.background = ContextCompat.getDrawable(tagView.context, 2131231507)
                }
            } else {
                // When the chip key is "bid" the tag never shows; otherwise it needs a non-empty
                // due date, status 20 and a dueDateFlag other than 1.
                val tabType = data?.chip?.tabInfo?.key
                showTag = if (tabType != "bid") {
                    val dueDate = data?.item?.dueDate
                    !dueDate.isNullOrEmpty() && data != null &&
                        data.item.status == 20 && data.item.dueDateFlag != 1
                } else {
                    false
                }
                if (showTag) {
                    // The due date is parsed with the fixed pattern yyyy-MM-dd HH:mm:ss and
                    // reformatted with a pattern read from resources; any parse or pattern failure
                    // yields null, so the tag shows empty text but stays visible.
                    val formatted = runCatching {
                        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val context = tagView.context
                        val formatter = SimpleDateFormat(context.getString(2131952387), Locale.getDefault())
                        val date = parser.parse(data?.item?.dueDate ?: "")
                        if (date != null) formatter.format(date) else ""
                    }.getOrNull()
                    tagView.text = formatted ?: ""
                    tagView.setTextColor(tagView.resources.getColor(2131100792, null))
                    tagView.background = ContextCompat.getDrawable(tagView.context, 2131231508)
                }
            }
            tagView.visibility = if (showTag) View.VISIBLE else View.GONE

            // Footer status text
            val footer = footerLayout
            // Looked up inside the footer on each pass; if the id is not found the result is null
            // and every step for this view is skipped.
            val statusTextView: TextView? = footer.findViewById(2131365203)
            val showStatus: Boolean
            if (data != null) {
                val typeValue = data.tabType.key
                val historyItem = data.item
                // Inventory shows the status when any footer entry has activeFlag 1; buy needs
                // buyMatchedFlag 1 or a positive buyMatchCount; every other tab uses the sell
                // fields the same way.
                showStatus = if (typeValue.equals("inventory", ignoreCase = true)) {
                    historyItem.inventoryFooters?.any { it.activeFlag == 1 } == true
                } else if (typeValue.equals("buy", ignoreCase = true)) {
                    historyItem.buyMatchedFlag == 1 || historyItem.buyMatchCount > 0
                } else {
                    historyItem.sellMatchedFlag == 1 || historyItem.sellMatchCount > 0
                }
                if (showStatus) {
                    if (statusTextView != null) {
                        val resources = footer.resources
                        val colorRes = if (typeValue.equals("buy", ignoreCase = true)) 2131100791 else 2131100792
                        statusTextView.setTextColor(resources.getColor(colorRes, null))
                    }
                    if (statusTextView != null) {
                        val resources = footer.resources
                        statusTextView.text = if (typeValue.equals("inventory", ignoreCase = true)) {
                            resources.getString(2131952401)
                        } else if (typeValue.equals("buy", ignoreCase = true)) {
                            // A matched flag of 1 wins over the count: buy with flag 0 and count 3
                            // shows the count string, while flag 1 shows the fixed string whatever
                            // the count.
                            if (historyItem.buyMatchedFlag == 1) {
                                resources.getString(2131952400)
                            } else {
                                resources.getString(
                                    2131952390,
                                    historyItem.buyMatchCount.toString().formatNumberCapped()
                                )
                            }
                        } else {
                            if (historyItem.sellMatchedFlag == 1) {
                                resources.getString(2131952401)
                            } else {
                                resources.getString(
                                    2131952391,
                                    historyItem.sellMatchCount.toString().formatNumberCapped()
                                )
                            }
                        }
                    }
                }
            } else {
                showStatus = false
            }
            statusTextView?.visibility = if (showStatus) View.VISIBLE else View.GONE

            // Footer extra text, only next to a visible status
            val footerTextView: TextView? = footer.findViewById(2131365204)
            val footerText = data?.item?.footerText
            // The extra text appears only beside a visible status, so a non-empty footerText on a
            // row with no status stays hidden.
            val showFooterText = !footerText.isNullOrEmpty() && showStatus
            if (showFooterText) {
                footerTextView?.text = footerText ?: ""
                if (footerTextView != null) {
                    // The resource color is passed as the default alongside the item's color
                    // string.
                    val color = footerTextView.context.resources.getColor(2131100070, null)
                    footerTextView.setTextColor(
                        CommonUtils.parseColorOrDefault(color, data?.item?.footerTextColor)
                    )
                }
                if (footerTextView != null) {
                    // Bold is used only when the item supplies its own color string; otherwise the
                    // style is reset to normal.
                    val style = if (data?.item?.footerTextColor.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                    footerTextView.setTypeface(Typeface.create(footerTextView.typeface, style), style)
                }
            }
            footerTextView?.visibility = if (showFooterText) View.VISIBLE else View.GONE

            // Footer icon
            val footerIconView: ImageView? = footer.findViewById(2131363949)
            val showIcon: Boolean
            if (data != null) {
                val typeValue = data.tabType.key
                val historyItem = data.item
                // Unlike the status, counts do not count here: buy with flag 0 and count 3 shows
                // the status text but no icon.
                showIcon = if (typeValue.equals("inventory", ignoreCase = true)) {
                    historyItem.inventoryFooters?.any { it.activeFlag == 1 } == true
                } else if (typeValue.equals("buy", ignoreCase = true)) {
                    historyItem.buyMatchedFlag == 1
                } else {
                    historyItem.sellMatchedFlag == 1
                }
                if (showIcon && footerIconView != null) {
                    footerIconView.setImageResource(
                        if (typeValue.equals("buy", ignoreCase = true)) 2131231226 else 2131231227
                    )
                }
            } else {
                showIcon = false
            }
            footerIconView?.visibility = if (showIcon) View.VISIBLE else View.GONE

            // The whole footer is gone only when status, extra text and icon are all hidden.
            footer.visibility = if (showStatus || showFooterText || showIcon) View.VISIBLE else View.GONE

            // Inventory footer list, shown when no footer entry is active
            val footerList = footerRecyclerView
            val footers = data?.item?.inventoryFooters
            // For inventory rows this list and the footer status exclude each other: the list
            // needs footers with none active, the status needs at least one active.
            val showFooterList = !footers.isNullOrEmpty() &&
                data?.item?.inventoryFooters?.any { it.activeFlag == 1 } != true
            if (showFooterList) {
                // Setup runs only while the list has no adapter, so a recycled row does not stack
                // another item decoration on each bind.
                if (footerList.adapter == null) {
                    footerList.setHasFixedSize(true)
                    footerList.itemAnimator = null
                    footerList.adapter = HistoryListItemFooterAdapter()
                    val spacing = 8.dpToPx()
                    footerList.addItemDecoration(RecyclerViewLinearItemSimpleDecoration(1, spacing, 4))
                }
                val footerAdapter = footerList.adapter as? HistoryListItemFooterAdapter
                // toMutableList hands the adapter a new list object on every bind.
                footerAdapter?.submitList(data?.item?.inventoryFooters?.toMutableList())
            }
            footerList.visibility = if (showFooterList) View.VISIBLE else View.GONE

            setGradeIconSmall(gradeImageView, grade, gradeType)
            // The badge image is hidden through setInvisible when there is no URL, and the load
            // below still runs with that URL, even if it is null or empty.
            badgeImageView.setInvisible(hideBadgeImage)
            loadResizedImage(badgeImageView, badgeImageUrl, null, null, null)
            TextViewBindingAdapter.setText(badgeTextView, badgeTextOrEmpty)
            badgeTextView.setVisibleOrGone(showBadgeText)

            // Swiping is enabled from the chip key through isBidOrExpired, independent of the item
            // itself.
            swipeLayout.setEnabledSwipe(HistoryBindingAdapter.isBidOrExpired(data?.chip?.tabInfo?.key))
            optionTextView.setTextOrHide(optionText)

            // Date: raw text for inventory, otherwise the formatted trade date
            var dateText = ""
            // Inventory uses its date text as is; other tabs prefer updatedAt over createdAt and
            // pass the result through formatDateToDot, even when both are null and the text is
            // empty; with no data the date is empty.
            if (data != null) {
                val historyItem = data.item
                if (data.tabType == HistoryType.INVENTORY) {
                    val inventoryDate = historyItem.inventoryDateText
                    if (inventoryDate != null) {
                        dateText = inventoryDate
                    }
                } else {
                    val date = historyItem.updatedAt ?: historyItem.createdAt
                    if (date != null) {
                        dateText = date
                    }
                    dateText = formatDateToDot(dateText)
                }
            }
            dateTextView.text = dateText

            titleTextView.setTextOrHide(title)

            // Status message with its highlighted part
            val messageView = statusMessageTextView
            val statusMessage = item?.statusMessage ?: ""
            // The message shows only with a positive statusMessageFlag and non-empty text.
            val showStatusMessage = (item?.statusMessageFlag ?: 0) > 0 && statusMessage.isNotEmpty()
            if (showStatusMessage) {
                val spannable = SpannableString(statusMessage)
                val highlight = item?.statusMessageHighlight ?: ""
                val color = messageView.context.resources.getColor(2131100792, null)
                val span = ForegroundColorSpan(color)
                // Example: message "abc def" with highlight "def" gives start 4 and end 7,
                // coloring "def". A missing highlight gives start -1, and an empty one gives start
                // 0 and end 0; neither adds a span.
                val start = statusMessage.indexOf(highlight)
                val end = highlight.length + start
                if (start > -1 && end > 0) {
                    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                messageView.text = spannable
            }
            messageView.visibility = if (showStatusMessage) View.VISIBLE else View.GONE

            val priceView = priceTextView
            priceView.text = data?.item?.priceText ?: ""
            // The first color applies when both status and tradeStatus are 40, or on the inventory
            // or sell tabs; everything else gets the second.
            val priceColor = if ((data != null && data.item.status == 40 && data.item.tradeStatus == 40) ||
                data?.tabType == HistoryType.INVENTORY || data?.tabType == HistoryType.SELL
            ) {
                priceView.resources.getColor(2131100792, null)
            } else {
                priceView.resources.getColor(2131100791, null)
            }
            priceView.setTextColor(priceColor)

            // Quantity: inventory uses its own quantity and hides without one
            val quantityView = quantityTextView
            // Hidden only for inventory rows whose inventoryQuantity is null; with no data the
            // view stays visible and gets a null quantity.
            val showQuantity = data == null || data.tabType != HistoryType.INVENTORY ||
                data.item.inventoryQuantity != null
            if (showQuantity) {
                val quantity: Int? = if (data == null || data.tabType != HistoryType.INVENTORY) {
                    data?.item?.quantity
                } else {
                    data.item.inventoryQuantity
                }
                setCompactCountLabel(quantityView, quantity)
                // The icon is set only when quantityIconFlag is 1, and cleared otherwise, so a
                // recycled row does not keep an earlier icon.
                val drawable: Drawable? = if (data?.item?.quantityIconFlag == 1) {
                    ContextCompat.getDrawable(quantityView.context, 2131231216)
                } else {
                    null
                }
                quantityView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            quantityView.visibility = if (showQuantity) View.VISIBLE else View.GONE

            badgeDivider.setVisibleOrGone(showDivider)
        }
        // safeUnbox turns a null loading value into false, hiding the indicator.
        if ((flags and 6L) != 0L) {
            progressIndicator.setVisibleOrGone(ViewDataBinding.safeUnbox(loadingValue))
        }
    }
}
