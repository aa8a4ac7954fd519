/*
 * Binds one linked SNS account row: the sign-in icon, the link switch, the login id and a
 * description chosen by the sns code. setVariable stores the AccountUserLinkItem and sets dirty
 * bit 0x1, while invalidateAll sets 0x2. executeBindings takes the bits and clears them under the
 * lock, then writes all four views if either bit was set. dirtyFlags starts at 0, so
 * hasPendingBindings stays false until setVariable or invalidateAll runs.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.account.AccountUserLinkItem
import com.syralor.soldout.ui.base.setTextOrHide
import com.syralor.soldout.ui.screen.login.registeredaccount.base.setSignInTypeIcon

/**
 * The views arrive already resolved and are passed straight to the base class; no slot mapping
 * happens here.
 */
open class ItemSnsAccountBindingImpl(
    bindingComponent: Any?,
    view: View,
    root: ConstraintLayout,
    iconView: AppCompatImageView,
    accountSwitch: SwitchCompat,
    accountName: AppCompatTextView,
    accountDescription: AppCompatTextView
) : ItemSnsAccountBinding(bindingComponent, view, root, iconView, accountSwitch, accountName, accountDescription) {

    @JvmField
    var dirtyFlags: Long = 0L

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean  {
        var variableSet = true
        // This is the only variable id accepted; any other id returns false.
        if (78 == variableId) {
            this.linkItem = variable as AccountUserLinkItem?
            synchronized( this) {
                dirtyFlags = dirtyFlags or 0x1L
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
        var enabled: Boolean = false
        var snsLoginId: String? = null
        var snsCode: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Clearing the field inside the same lock keeps a concurrent setVariable's bit for the
            // next pass.
            this.dirtyFlags = 0L
        }
        val linkItemData: AccountUserLinkItem? = this.linkItem
        // With a null item, snsCode and snsLoginId stay null and the switch is bound unchecked.
        if ( (dirtyFlags and 0x3L) != 0L) {
            if (linkItemData != null) {
                snsLoginId = linkItemData.snsLoginId
                enabled  = linkItemData.linked
                snsCode = linkItemData.snsCode
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            setSignInTypeIcon(this.iconView, snsCode, 4)
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, enabled)
            // A null login id goes through setTextOrHide rather than being written as text.
            this.nameText.setTextOrHide(snsLoginId)
            // The match is exact and case-sensitive: "kakao" in lower case, an unknown code or
            // null all give an empty description.
            this.descriptionText.setText(
            when (snsCode) {
                "SYRALOR" -> this.descriptionText.context.getString(R.string.snaplogin_label_sns_description_syralor)
                "KAKAO" -> this.descriptionText.context.getString(R.string.snaplogin_label_sns_description_kakao)
                "TOSS" -> this.descriptionText.context.getString(R.string.snaplogin_label_sns_description_toss)
                "APPLE" -> this.descriptionText.context.getString(R.string.snaplogin_label_sns_description_apple)
                else -> ""
            }
            )
        }
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            // Only the description view is found by id, at slot 5.
            viewIndexMap.put(R.id.accountSnsItem_descriptionText, 5)
        }
    }
}
