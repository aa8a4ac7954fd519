/*
 * Pushes three toolbar variables, closeVisible, backVisible and title, into the toolbar views, and
 * uses a bit set so a rebind touches only the views whose inputs changed. Each setter, and
 * setVariable for closeVisible, ORs its bit into mDirtyFlags, reports the property change and
 * requests a rebind. executeBindings later takes and clears the bits, derives values and writes
 * them to the views. Bit 0x1 is closeVisible, 0x2 backVisible, 0x4 title and 0x8 a full pass set
 * by invalidateAll. closeVisible alone decides the back icon, the title color and both
 * backgrounds, and the title's end padding is recomputed only on a full pass.
 */
package com.syralor.soldout.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.utils.DeviceInfo

/**
 * Slots come from mapBindings: slot 0 is the root ConstraintLayout, and slots 4 and 5 are the
 * views registered in sViewsWithIds.
 */
class LayoutCommonToolbarBindingImpl private constructor(
    container: android.view.View,
    bindingComponent: androidx.databinding.DataBindingComponent?,
    bindings: Array<Any?>
) : LayoutCommonToolbarBinding(
    bindingComponent,
    container,
    bindings[2] as androidx.appcompat.widget.AppCompatImageView,
    bindings[1] as androidx.constraintlayout.widget.ConstraintLayout,
    bindings[4] as androidx.appcompat.widget.AppCompatImageView,
    bindings[3] as androidx.appcompat.widget.AppCompatTextView,
    bindings[5] as android.view.View
) {
    /**
     * Starts with every bit set; invalidateAll in init then replaces this with the full-pass bit
     * 0x8, so the first executeBindings updates every view.
     */
    var mDirtyFlags: Long = -1L
    val toolbarRoot: androidx.constraintlayout.widget.ConstraintLayout =
        bindings[0] as androidx.constraintlayout.widget.ConstraintLayout

    /**
     * Public entry: maps the inflated view tree into six slots and passes them to the private
     * constructor.
     */
    constructor(container: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) :
            this(
                container,
                bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, container, 6, null, sViewsWithIds)
            )

    init {
        // Clears the tags of the bound views, marks the root as belonging to this binding, then
        // schedules the first full pass.
        backButton.tag = null
        toolbarContainer.tag = null
        toolbarRoot.tag = null
        titleView.tag = null
        setRootTag(container)
        invalidateAll()
    }

    override fun setBackVisible(visible: Boolean?) {
        mBackVisible = visible
        // Uses the same lock that executeBindings takes when it copies and clears the bits, so a
        // change is never lost between those two steps.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(144)
        super.requestRebind()
    }

    /**
     * No view of this layout reads endIconVisible, so the value is only kept, as for a variable that
     * no binding expression uses.
     */
    override fun setEndIconVisible(endIconVisible: Boolean?) {
        mEndIconVisible = endIconVisible
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and resets the bits in one locked step; a setter that runs after this point marks
        // bits for the next pass, not this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentCloseVisible = mCloseVisible
        val currentBackVisible = mBackVisible
        val currentTitle = mTitle

        // 0x9 is the closeVisible bit or the full-pass bit.
        val closeVisibleFlag = dirtyFlags and 0x9L
        var isCloseVisibleTrue = false
        var toolbarContainerBg = 0
        var toolbarRootBg = 0
        var titleTextColor = 0
        var backButtonDrawable: Drawable? = null

        if (closeVisibleFlag != 0L) {
            // safeUnbox turns null into false, so an unset closeVisible gives the non-close icon
            // and colors.
            isCloseVisibleTrue = ViewDataBinding.safeUnbox(currentCloseVisible)
            if (closeVisibleFlag != 0L) {
                // Records the branch taken in the local copy; of the bits ORed in here and below,
                // only 0x800 is tested again.
                dirtyFlags = dirtyFlags or if (isCloseVisibleTrue) 8864L else 4432L
            }
            backButtonDrawable = AppCompatResources.getDrawable(
                backButton.context,
                if (isCloseVisibleTrue) 2131231299 else 2131231298
            )
            titleTextColor = if (isCloseVisibleTrue) {
                ViewDataBinding.getColorFromResource(titleView, 2131100043)
            } else {
                ViewDataBinding.getColorFromResource(titleView, 2131100081)
            }
            // When closeVisible is true, the root and the container both become transparent;
            // otherwise both take the same color the title gets in the close case.
            toolbarRootBg = if (isCloseVisibleTrue) {
                ViewDataBinding.getColorFromResource(toolbarRoot, android.R.color.transparent)
            } else {
                ViewDataBinding.getColorFromResource(toolbarRoot, 2131100043)
            }
            toolbarContainerBg = if (isCloseVisibleTrue) {
                ViewDataBinding.getColorFromResource(toolbarContainer, android.R.color.transparent)
            } else {
                ViewDataBinding.getColorFromResource(toolbarContainer, 2131100043)
            }
        }

        // 0xA is the backVisible bit or the full-pass bit.
        val backVisibleFlag = dirtyFlags and 0xAL
        var hasBackVisible = false
        if (backVisibleFlag != 0L) {
            hasBackVisible = currentBackVisible != null
            if (backVisibleFlag != 0L) {
                dirtyFlags = dirtyFlags or if (hasBackVisible) 0x800L else 0x400L
            }
        }

        // Example: backVisible = false gives hasBackVisible true, bit 0x800, isBackHidden true and
        // INVISIBLE; backVisible = null leaves 0x800 clear and the button VISIBLE.
        var isBackHidden = false
        if ((dirtyFlags and 0x800L) != 0L) {
            isBackHidden = !ViewDataBinding.safeUnbox(currentBackVisible)
        }

        // The back button is hidden only when backVisible is explicitly false
        val backVisibilityFlag = dirtyFlags and 0xAL
        var backVisibilityValue = View.VISIBLE
        if (backVisibilityFlag != 0L) {
            if (!hasBackVisible) {
                isBackHidden = false
            }
            if (backVisibilityFlag != 0L) {
                dirtyFlags = dirtyFlags or if (isBackHidden) 32768L else 16384L
            }
            if (isBackHidden) {
                // INVISIBLE, not GONE, so the hidden button still takes up its space in the
                // layout.
                backVisibilityValue = View.INVISIBLE
            }
        }

        if ((dirtyFlags and 0xAL) != 0L) {
            backButton.visibility = backVisibilityValue
        }

        // Views are written only after every value has been computed; the color int is turned into
        // a drawable that replaces the previous background.
        if ((dirtyFlags and 0x9L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(backButton, backButtonDrawable)
            ViewBindingAdapter.setBackground(
                toolbarContainer,
                Converters.convertColorToDrawable(toolbarContainerBg)
            )
            ViewBindingAdapter.setBackground(
                toolbarRoot,
                Converters.convertColorToDrawable(toolbarRootBg)
            )
            titleView.setTextColor(titleTextColor)
        }

        // 0xC is the title bit or the full-pass bit.
        if ((dirtyFlags and 0xCL) != 0L) {
            TextViewBindingAdapter.setText(titleView, currentTitle)
        }

        // Runs only on a full pass, not when only the title changes; it comes after setText, so it
        // measures the current title.
        if ((dirtyFlags and 0x8L) != 0L) {
            val textView = titleView
            val adjustPadding = true
            val overflowPadding = titleView.resources.getDimension(2131165450)
            val normalPadding = titleView.resources.getDimension(2131165451)
            // Switch the title's end padding depending on whether the text fits the screen width
            if (adjustPadding) {
                val textWidth = textView.paint.measureText(textView.text.toString())
                val context: Context = textView.context
                val screenWidth = DeviceInfo(context).screenWidth
                val horizontalPadding = textView.context.resources.getDimensionPixelSize(2131165451) * 2
                val overflowPaddingPx = overflowPadding.toInt()
                val normalPaddingPx = normalPadding.toInt()
                // Example: a text measured at 1000 px plus 2 × 20 px of padding is 1040; on a 1080
                // px screen it fits and gets normalPaddingPx, and on a 1000 px screen it gets
                // overflowPaddingPx.
                if (textWidth + horizontalPadding > screenWidth) {
                    // Padding is set only when the end value differs, so an unchanged title does
                    // not request a new layout.
                    if (textView.paddingEnd != overflowPaddingPx) {
                        textView.setPadding(
                            textView.paddingStart,
                            textView.paddingTop,
                            overflowPaddingPx,
                            textView.paddingBottom
                        )
                    }
                } else if (textView.paddingEnd != normalPaddingPx) {
                    textView.setPadding(
                        textView.paddingStart,
                        textView.paddingTop,
                        normalPaddingPx,
                        textView.paddingBottom
                    )
                }
            }
        }
    }

    /**
     * Replaces any pending bits with 0x8, which every mask in executeBindings contains, so the
     * next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Id 56 (closeVisible) is handled inline, and ids 6 and 144 go through their setters; any
     * other id returns false to tell the caller it is not this layout's variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            56 -> {
                mCloseVisible = value as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
                true
            }
            6 -> {
                setBackVisible(value as Boolean?)
                true
            }
            144 -> {
                setTitle(value as String?)
                true
            }
            else -> false
        }
    }

    /**
     * This binding registers no observed fields, so there is never a field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, changeType: Int): Boolean = false

    companion object {
        /**
         * Views that have ids but no expressions: space fills slot 4 and toolbarTitleBackground
         * slot 5.
         */
        val sViewsWithIds: android.util.SparseIntArray =
            android.util.SparseIntArray().apply {
                put(R.id.space, 4)
                put(R.id.toolbarTitleBackground, 5)
            }
    }
}
