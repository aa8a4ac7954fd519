/*
 * Builds one styled line of text for statusView from statusTitle and statusSubtitle. Each setter
 * marks its bit (0x1 title, 0x2 subtitle) and requests a rebind, and invalidateAll sets 0x4 for a
 * full pass. executeBindings takes and clears the bits; if any is set, it joins the two strings
 * and makes the title part bold and colored.
 */
package com.syralor.soldout.databinding

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

/**
 * Slot 0 is the root ConstraintLayout and slot 1 the status text view; mapBindings gets two slots
 * and no id table.
 */
class LayoutInventoryDetailedStatusBindingImpl private constructor(
    view: android.view.View,
    bindingComponent: androidx.databinding.DataBindingComponent?,
    bindings: Array<Any?>
) : LayoutInventoryDetailedStatusBinding(
    bindingComponent,
    view,
    bindings[1] as androidx.appcompat.widget.AppCompatTextView
) {
    var mDirtyFlags: Long = -1L

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        statusView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setStatusSubtitle(subtitle: String?) {
        statusSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(95)
        super.requestRebind()
    }

    override fun setStatusTitle(title: String?) {
        statusTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(142)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val currentTitle = statusTitle
        val currentSubtitle = statusSubtitle
        // 0x7 covers both variables and the full pass; either change rebuilds the whole text,
        // because the span depends on the title length.
        val dirty = dirtyFlags and 0x7L

        if (dirty != 0L) {
            val titleText = StringBuilder()
            val hasTitle = !(currentTitle == null || currentTitle.isEmpty())
            if (hasTitle) {
                titleText.append(currentTitle)
            }

            // The subtitle is added only when the title is also non-empty: title "Sold" with
            // subtitle "3" gives "Sold  3", while an empty title with subtitle "3" gives an empty
            // string.
            val hasSubtitle = !(currentSubtitle == null || currentSubtitle.isEmpty()) && (!(currentTitle == null || currentTitle.isEmpty()))
            if (hasSubtitle) {
                titleText.append("  " + currentSubtitle)
            }

            // The title part is shown bold and colored; on failure the plain text is used
            try {
                val spannable = SpannableStringBuilder(titleText)
                // The title is always the start of the text, so 0 to its length covers exactly the
                // title: "Sold  3" is styled on characters 0 to 4, end excluded.
                val endIndex = currentTitle?.length ?: 0
                if (!(currentTitle == null || currentTitle.isEmpty())) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        endIndex,
                        33
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(statusView.context.getColor(2131100792)),
                        0,
                        endIndex,
                        33
                    )
                }
                statusView.text = spannable
            } catch (e: Throwable) {
                statusView.text = titleText
            }
        }
    }

    /**
     * Replaces pending bits with 0x4, so the next pass rebuilds the text whichever variable
     * changed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Ids 142 and 95 go to the title and subtitle setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            142 -> {
                setStatusTitle(value as String?)
                return true
            }
            95 -> {
                setStatusSubtitle(value as String?)
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, changeType: Int): Boolean = false
}
