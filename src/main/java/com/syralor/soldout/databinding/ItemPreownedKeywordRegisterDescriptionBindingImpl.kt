/*
 * Binds a description row: a data object supplies a top margin for the root layout and a bulleted
 * description text. Setting the data marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * clears both bits under the lock and applies both values whenever either bit was set.
 */
package com.syralor.soldout.databinding

import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData
import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView
import com.syralor.soldout.utils.setTopMargin

/**
 * Passes 0 to the base class because this layout observes no fields.
 */
class ItemPreownedKeywordRegisterDescriptionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemPreownedKeywordRegisterDescriptionBinding(bindingComponent, view, 0) {
    val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    val descriptionText: CenterBulletMarkTextView
    /**
     * Holds -1, every bit, until init calls invalidateAll, which sets it to 2.
     */
    var _dirtyFlags = -0x1L

    init {
        mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView0.tag = null
        descriptionText = bindings[1] as CenterBulletMarkTextView
        descriptionText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills two slots, the root at 0 and the description at 1, from tags alone.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only BR.data is accepted; any other id returns false without touching the flags.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.syralor.soldout.BR.data == variableId) {
            mData = variable as PreownedKeywordRegisterDescriptionData?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * With null data the margin becomes 0 and the text null, so the row is reset rather than
     * keeping its old values.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var topMargin = 0
        val data = this.mData
        var description: String? = null
        if (dirtyFlags and 0x3 != 0L) {
            if (data != null) {
                topMargin = data.topMargin
                description = data.description
            }
        }
        if (dirtyFlags and 0x3 != 0L) {
            this.mboundView0.setTopMargin(topMargin)
            TextViewBindingAdapter.setText(this.descriptionText, description)
        }
    }
}
