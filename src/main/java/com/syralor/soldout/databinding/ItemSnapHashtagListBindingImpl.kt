/*
 * Binds one hashtag-list snap item to its row views through the data binding framework. The public
 * constructor maps the inflated view tree into a 13-slot array, and the primary constructor casts
 * those slots into the base class's view fields. The init block clears tags and calls
 * invalidateAll, so the first executeBindings does a full bind. setVariable stores the
 * SnapListItemData and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * consumes those bits under the lock, derives display values from the item and its writer, and
 * writes them to the views, with getCreateDateDisplay producing the time label.
 */
package com.syralor.soldout.databinding

import android.content.Context
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListItemWriter
import com.syralor.soldout.ui.base.loadImage
import com.syralor.soldout.ui.base.setFormattedCount
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.snap.list.base.SnapExpandableTextView
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each slot index must match the position mapBindings gave that view, otherwise the cast throws a
 * ClassCastException while the binding is being built.
 */
open class ItemSnapHashtagListBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _os: Array<Any?>
) : ItemSnapHashtagListBinding(
    _bindingComponent,
    _root,
    _os[1] as AppCompatImageView,
    _os[3] as AppCompatImageView,
    _os[10] as AppCompatImageView,
    _os[12] as LottieAnimationView,
    _os[4] as RecyclerView,
    _os[6] as RecyclerView,
    _os[11] as SnapExpandableTextView,
    _os[7] as AppCompatTextView,
    _os[8] as AppCompatTextView,
    _os[5] as AppCompatTextView,
    _os[2] as AppCompatTextView
) {

    /**
     * 13 is the slot count, and viewIndexMap supplies the slots (9 to 12) for views that are found
     * by id rather than by binding tag.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, null, viewIndexMap)
    )

    /**
     * Starts with every bit set, so hasPendingBindings is true even before init's invalidateAll
     * replaces the value with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    init{
        // The binding tags are needed only by mapBindings to find the views, so they are cleared
        // once the views are held in fields.
        this.writerThumb.setTag(null)
        this.officialBadge.setTag(null)
        val constraintLayout = _os[0] as ConstraintLayout
        constraintLayout.setTag(null)
        this.imageList.setTag(null)
        this.tagList.setTag(null)
        this.timeText.setTag(null)
        this.favoriteCountText.setTag(null)
        this.imageCountText.setTag(null)
        this.nameText.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root)

        // Sets the 0x2 bit and schedules a rebind, so every view gets its first values without
        // waiting for setVariable.
        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            // Any set bit, whether 0x1 from setVariable or 0x2 from invalidateAll, means a bind is
            // still owed.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites instead of ORing in the bit, which loses nothing because
            // executeBindings checks 0x1 and 0x2 together with the mask 0x3.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean  {
        var variableSet = true
        // This is the only variable id the binding accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (78 == variableId) {
            this.data = variable as SnapListItemData?
            synchronized( this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(78)
            // Only schedules executeBindings; the views change when that pass runs.
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings()  {
        // The local copy shadows the field. Taking the snapshot and clearing the field together
        // under the lock means a setVariable that arrives mid-bind sets fresh bits for the next
        // pass instead of being wiped out.
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val snapListData: SnapListItemData? = this.data
        // These defaults apply whenever the data, item or writer is null: a blank name, a count of
        // 0, and a hidden badge, image list and tag list.
        var createdAt: String? = null
        var favoriteCount: Int = 0
        var officialVisible: Boolean = false
        var nickName: String? = null
        var thumbImgPath: String? = null
        var hasMultipleImages: Boolean = false
        var hasImages: Boolean = false
        var hasTags: Boolean = false
        if ( (mDirtyFlags and 0x3L) != 0L) {
            var item: SnapListItem? = null
            var itemWriter: SnapListItemWriter? = null
            var images: List<*>? = null
            var items: List<*>? = null
            if (snapListData != null) {
                item = snapListData.data
            }
            if (item != null) {
                createdAt = item.createdAt
                favoriteCount = item.favoriteCount
                itemWriter = item.writer
                images = item.images
                items = item.items
            }
            if (itemWriter != null) {
                nickName = itemWriter.nickName
                thumbImgPath = itemWriter.thumbImgPath
                officialVisible = itemWriter.official
            }
            var imageListSize: Int = 0
            var tagItemsSize: Int = 0
            if (images != null) {
                imageListSize = images.size
            }
            if (items != null) {
                tagItemsSize = items.size
            }
            mDirtyFlags = mDirtyFlags or (if (nickName == null) 0x8L else 0x4L)
            // A null nickname becomes an empty string, so nameText is cleared rather than keeping
            // a previous row's name.
            if (nickName == null) {
                nickName = ""
            }
            // Example: 3 images shows both the image list and the count text, 1 image shows only
            // the list, and 0 images hides both.
            hasMultipleImages = imageListSize > 1
            hasImages = imageListSize > 0
            hasTags = tagItemsSize > 0
        }
        if ((mDirtyFlags and 0x3L) != 0L) {
            // A null thumbImgPath is still passed on, together with the drawable from resources
            // that serves as the fallback image.
            loadImage(this.writerThumb, thumbImgPath, AppCompatResources.getDrawable(this.writerThumb.context, R.drawable.ic_filterbox_check_selected))
            this.officialBadge.setVisibleOrGone(officialVisible)
            this.imageList.setVisibleOrGone(hasImages)
            this.tagList.setVisibleOrGone(hasTags)
            // getCreateDateDisplay returns an empty string on failure, and the elvis also covers a
            // null result.
            this.timeText.setText(getCreateDateDisplay(timeText.context, createdAt) ?: "")
            setFormattedCount(this.favoriteCountText, favoriteCount)
            this.imageCountText.setVisibleOrGone(hasMultipleImages)
            TextViewBindingAdapter.setText(this.nameText, nickName)
        }
    }

    // Relative time for recent posts, otherwise the date; empty when the date can't be read.
    private fun getCreateDateDisplay(context: Context, createdAt: String?): String? {
        // The whole body is wrapped, so any Throwable, including a ParseException from a badly
        // formatted string, produces an empty label.
        return try {
            // A null or empty timestamp returns right away, before resources or formatters are
            // touched.
            if (createdAt.isNullOrEmpty()) {
                ""
            } else {
                val resources: Resources = context.resources
                // createdAt must start with this pattern and is read in the device's default time
                // zone and locale.
                val dateFormatWithTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                )
                val currentTimeMillis: Long = Date().time
                val timeDate: Date? = dateFormatWithTime.parse(createdAt)
                var display: String? = ""
                if (timeDate != null) {
                    // Taking the absolute difference means a timestamp in the future is also shown
                    // as elapsed time.
                    val timeDiff: Long =
                        kotlin.math.max(currentTimeMillis, timeDate.getTime()) - kotlin.math.min(
                            currentTimeMillis, timeDate.getTime()
                        )
                    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
                    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
                    val hours: Long = TimeUnit.MILLISECONDS.toHours(timeDiff)
                    // The checks run from finest to coarsest: under 1 s gives "now", then seconds,
                    // minutes and hours under 24 h. Beyond that, a timestamp in the same year
                    // gives MM.dd and any other gives yyyy.MM.dd. Example: a post 90 s old gives
                    // seconds 90 and minutes 1, so the minutes string is used with the value 1.
                    display =
                        if (seconds < 1L) resources.getString(R.string.snap_list_item_date_now) else if (seconds < 60L) resources.getString(
                            R.string.snap_list_item_date_seconds,
                            seconds
                        ) else if (minutes < 60L) resources.getString(
                            R.string.snap_list_item_date_minutes,
                            minutes
                        ) else if (hours < 24L) resources.getString(
                            R.string.snap_list_item_date_hours,
                            hours
                        ) else if (SimpleDateFormat("yyyy", Locale.getDefault()).format(timeDate.time)
                                .compareTo(
                                    SimpleDateFormat(
                                        "yyyy",
                                        Locale.getDefault()
                                    ).format(currentTimeMillis)
                                ) == 0
                        ) SimpleDateFormat(
                            "MM.dd",
                            Locale.getDefault()
                        ).format(timeDate.getTime()) else SimpleDateFormat(
                            "yyyy.MM.dd",
                            Locale.getDefault()
                        ).format(timeDate.getTime())
                }
                // This is still empty only when parse returned null.
                display
            }
        } catch (exception: Throwable) {
            ""
        }
    }

    companion object {
        /**
         * Assigns slots to views that carry no binding tag, so mapBindings can find them by id.
         */
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            viewIndexMap.put(R.id.snap_hashtag_list_writer_official_badge, 9)
            viewIndexMap.put(R.id.snap_hashtag_list_more_btn, 10)
            viewIndexMap.put(R.id.snap_hashtag_list_snippet_text, 11)
            viewIndexMap.put(R.id.snap_hashtag_list_favorite_anim, 12)
        }
    }
}
