/*
 * Binds a search result's top badge to a single text view. The view shows the badge text with a
 * text colour and background tint parsed from the model, or is hidden when there is no text. The
 * public constructor maps 2 slots with no id map: slot 0 is the root ConstraintLayout and slot 1
 * the text view. init clears their tags and calls invalidateAll. setVariable sets dirty bit 0x1
 * and invalidateAll sets 0x2, and executeBindings consumes them under the lock.
 */
package com.syralor.soldout.databinding

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.utils.CommonUtils

/**
 * The base class receives no views, so the text view is held in a field declared here.
 */
open class ItemTradeItemsTopBadgeBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _os: Array<Any?>
) : ItemTradeItemsTopBadgeBinding(
    _bindingComponent, _root, 0
) {

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, null, null)
    )

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val textView: AppCompatTextView

    init{
        val constraintLayout0: ConstraintLayout =
            _os[0] as ConstraintLayout
        constraintLayout0.setTag(null)
        // Slot 1 is the only non-root view the mapping produces.
        textView = _os[1] as AppCompatTextView
        this.textView.setTag(null)
        setRootTag(_root)

        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean  {
        var variableSet = true
        // Any other variable id is rejected with false.
        if (78 == variableId) {
            this.mTopBadgeIcon = variable as SearchResultProductTopBadgeIcon?
            synchronized( this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(78)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings()  {
        var mDirtyFlags = 0L
        synchronized(this) {
            // The bits are read and cleared in the same lock, so a concurrent setVariable is kept
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val topBadgeIcon: SearchResultProductTopBadgeIcon? = this.mTopBadgeIcon
        if ( (mDirtyFlags and 0x3L) != 0L) {
            // A null badge and null or empty text are treated alike and take the GONE branch.
            val isTextEmpty: Boolean = topBadgeIcon?.text.isNullOrEmpty()
            if (!isTextEmpty) {
                this.textView.text = topBadgeIcon?.text
                // parseColorOrDefault takes white from resources as its first argument and the
                // badge's textColor string as its second.
                this.textView.setTextColor(
                    CommonUtils.parseColorOrDefault(
                        textView.context.resources.getColor(
                            R.color.white,
                            null
                        ),
                        topBadgeIcon?.textColor
                    )
                )
                this.textView.setBackgroundResource(2131231513)
                // The tint uses gray18 as the default colour and the badge's bgColor string as the
                // colour to parse.
                this.textView.backgroundTintList = ColorStateList.valueOf(
                    CommonUtils.parseColorOrDefault(
                        textView.context.resources.getColor(
                            R.color.gray18,
                            null
                        ),
                        topBadgeIcon?.bgColor
                    )
                )
                // Visibility is set explicitly because a reused view may have been hidden by an
                // earlier bind with no text.
                this.textView.setVisibility(View.VISIBLE)
            } else {
                // Only visibility changes here; the text and colours from a previous bind stay on
                // the hidden view.
                this.textView.setVisibility(View.GONE)
            }
        }
    }
}
