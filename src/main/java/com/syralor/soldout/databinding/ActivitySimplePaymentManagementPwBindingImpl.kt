/*
 * Binds the payment password management screen's views to the LiveData fields of a
 * SimplePaymentPwManagementViewModel and writes password field edits back to it. Each observed
 * LiveData is registered under a slot number. When one changes, onFieldChange sets that slot's bit
 * in mDirtyFlags and a rebind follows. executeBindings then takes and clears the flags under the
 * lock, re-reads only the LiveData whose bits are set, and updates only the views that depend on
 * them. setVariable marks bit 0x100 and invalidateAll marks bit 0x200, and either one makes every
 * masked block run; the included toolbar binding is invalidated and executed along with this one.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.BR
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.login.registeredaccount.base.setSignInTypeIcon
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementViewModel

/**
 * Takes the 20-slot array built by mapBindings and passes each slot to the superclass in its
 * declared order; slot 14 holds the included toolbar binding rather than a view, and slots 0, 1
 * and 10 are read separately in init.
 */
class ActivitySimplePaymentManagementPwBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySimplePaymentManagementPwBinding(
    component,
    view,
    bindings[11] as AppCompatButton?,
    bindings[8] as ConstraintLayout?,
    bindings[9] as AppCompatEditText?,
    bindings[14] as LayoutCommonToolbarBinding?,
    bindings[5] as AppCompatImageView?,
    bindings[19] as AppCompatImageView?,
    bindings[16] as NestedScrollView?,
    bindings[15] as ShimmerFrameLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[7] as View?
) {

    // Two-way binding: pushes the edited text back into the view model
    val inputTextListener: InverseBindingListener = object : InverseBindingListener {
        // Attached in executeBindings only on a full invalidate. It reads the field's current text
        // and stores it in pwCheckResult, doing nothing while the view model or that LiveData is
        // null; while it is observed, storing the text marks bit 0x20 for the next pass.
        override fun onChange() {

            val newValue = TextViewBindingAdapter.getTextString(etPassword)

            val viewModel = mViewModel
            if (viewModel != null) {
                val obj = viewModel.pwCheckResult
                if (obj != null) {
                    obj.setValue(newValue)
                }
            }
        }
    }
    /**
     * Bits 0x1 to 0x80 mark changed slots 0 to 7, 0x100 a new view model and 0x200 a full
     * invalidate; 0x400 to 0x8000 are set only on the local copy in executeBindings to record
     * which branch was taken. It starts as all ones, but init replaces that with 0x200. Reads and
     * writes take the lock on this.
     */
    var mDirtyFlags = -1L
    val statusText: AppCompatTextView

    /**
     * Inflation entry point: maps the root's tagged views into 20 slots, using the toolbar include
     * table, then delegates to the primary constructor.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 20, includedLayouts, viewIdSparseArray)
    )

    /**
     * mapBindings has already used the tags to find these views, so init clears them. It then
     * registers the toolbar as a child binding, tags the root with this binding and schedules the
     * first full bind.
     */
    init {
        btnConfirm.tag = null
        btnKakaoPayPw.tag = null
        etPassword.tag = null
        setContainedBinding(layoutToolbar)
        signInIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        // Slot 10 is kept in this class rather than being passed to the superclass.
        statusText = bindings[10] as AppCompatTextView
        statusText.tag = null
        titleText.tag = null
        pwMessageText.tag = null
        helperText.tag = null
        guideText.tag = null
        divider.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Only needed for the case-insensitive loginType comparison below, so it is computed only
        // when slot 6 or the view model changed.
        val soldoutTypeName: String? = if (dirtyFlags and 0x340L != 0L) {
            SignInType.SOLDOUT.name
        } else null

        // When the view model is null, every read below yields null, so the views take their null
        // or false branches.
        var isLoggedIn: Boolean? = null
        var registeredType: String? = null
        var step: Int? = null
        var isStepNotOne = false
        var toolbarTitle: String? = null
        var pwMessage: String? = null
        var hasPwMessage = false
        var isPwRegistered: Boolean? = null
        var pwInput: String? = null
        var isSoldoutAccount = false
        var helperTextValue: String? = null

        // 0x3EF covers every bit except the toolbar's 0x10, so a change to the toolbar alone reads
        // nothing from the view model.
        if (dirtyFlags and 0x3EFL != 0L) {

            if (dirtyFlags and 0x38BL != 0L) {
                val isLoggedInData = viewModel?.isSnsLinked
                val registeredTypeData = viewModel?.loginType
                // These slot numbers must match the cases in onFieldChange; calling this again
                // after a view model swap moves the observation to the new LiveData.
                updateLiveDataRegistration(0, isLoggedInData)
                updateLiveDataRegistration(7, registeredTypeData)
                isLoggedIn = isLoggedInData?.value
                registeredType = registeredTypeData?.value
            }

            if (dirtyFlags and 0x383L != 0L) {
                val stepData = viewModel?.remainingAttempts
                updateLiveDataRegistration(1, stepData)
                step = stepData?.value

                if (dirtyFlags and 0x303L != 0L) {
                    // safeUnbox turns a null count into 0, so null counts as not 1. Example:
                    // remainingAttempts 1 gives isStepNotOne false and branch bit 0x1000; a value
                    // of 3 or null gives true and 0x2000.
                    val unboxedStep = safeUnbox(step)
                    isStepNotOne = unboxedStep != 1
                    dirtyFlags = if (isStepNotOne) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }

                    if (dirtyFlags and 0x302L != 0L) {
                        val isStepOne = unboxedStep == 1
                        // The toolbar title is rebuilt only when slot 1 or the view model changed
                        // (0x302), not when only the logged-in flag changed.
                        dirtyFlags = dirtyFlags or if (isStepOne) 0x800L else 0x400L
                        toolbarTitle = if (isStepOne) {
                            root.resources.getString(2131952818)
                        } else {
                            root.resources.getString(2131952819)
                        }
                    }
                }
            }

            if (dirtyFlags and 0x304L != 0L) {
                val pwMessageData = viewModel?.pwMessage
                updateLiveDataRegistration(2, pwMessageData)
                pwMessage = pwMessageData?.value
                // An empty string counts the same as null, so both hide the helper text and the
                // divider further down.
                hasPwMessage = (pwMessage?.length ?: 0) > 0
            }

            if (dirtyFlags and 0x389L != 0L) {
                val isPwRegisteredData = viewModel?.isPwRegistered
                updateLiveDataRegistration(3, isPwRegisteredData)
                isPwRegistered = isPwRegisteredData?.value
            }

            if (dirtyFlags and 0x320L != 0L) {
                val pwCheckResultData = viewModel?.pwCheckResult
                updateLiveDataRegistration(5, pwCheckResultData)
                pwInput = pwCheckResultData?.value
            }

            if (dirtyFlags and 0x340L != 0L) {
                val registeredTypeData = viewModel?.loginType
                // loginType is registered a second time here, under slot 6, so one change sets
                // both 0x40 and 0x80. Bit 0x40 drives the helper text and btnKakaoPayPw; bit 0x80
                // drives the icon, button text, notice and title.
                updateLiveDataRegistration(6, registeredTypeData)
                val registeredTypeValue = registeredTypeData?.value
                // This compares while ignoring case, so the lower-case form of the SOLDOUT name
                // still matches here, whereas the button and title checks compare exactly.
                isSoldoutAccount = registeredTypeValue?.equals(soldoutTypeName, ignoreCase = true) ?: false
                dirtyFlags = dirtyFlags or if (isSoldoutAccount) 0x8000L else 0x4000L
                helperTextValue = helperText.resources.getString(if (isSoldoutAccount) 2131952495 else 2131952822)
            }
        }

        // Example: count 2 with isSnsLinked false or null shows the guide; count 1, or a logged-in
        // user, hides it.
        var showGuide = dirtyFlags and 0x2000L != 0L && !safeUnbox(isLoggedIn)
        val isStepDirty = dirtyFlags and 0x303L != 0L
        // When the step block did not run, isStepNotOne keeps its default of false, so the guide
        // is forced off; the guideText write further down is skipped in that case too.
        if (!isStepDirty || !isStepNotOne) {
            showGuide = false
        }

        if (dirtyFlags and 0x389L != 0L) {
            // A user who is not logged in and whose type is not SOLDOUT gets the first text; every
            // other case, including a SOLDOUT account, gets the second. The button is enabled only
            // when isPwRegistered is true, so null disables it.
            val buttonText = if (isLoggedIn != true) {
                if (registeredType != SignInType.SOLDOUT.name) {
                    btnConfirm.context.getString(2131952820)
                } else {
                    btnConfirm.context.getString(2131952786)
                }
            } else {
                btnConfirm.context.getString(2131952786)
            }
            btnConfirm.text = buttonText
            btnConfirm.isEnabled = isPwRegistered ?: false
        }

        if (dirtyFlags and 0x340L != 0L) {
            btnKakaoPayPw.visibility = if (isSoldoutAccount) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(helperText, helperTextValue)
        }

        if (dirtyFlags and 0x320L != 0L) {
            // TextViewBindingAdapter.setText compares contents first, so writing back text that
            // came from the inverse listener leaves the field and its cursor as they are.
            TextViewBindingAdapter.setText(etPassword, pwInput)
        }

        if (dirtyFlags and 0x200L != 0L) {
            // Guarded by 0x200 alone, so the watcher is attached once per invalidateAll rather
            // than on every pass.
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, inputTextListener)
        }

        if (dirtyFlags and 0x302L != 0L) {
            layoutToolbar.setTitle(toolbarTitle)
        }

        if (dirtyFlags and 0x380L != 0L) {
            // The icon is set from the raw loginType string, which may be null.
            setSignInTypeIcon(signInIcon, registeredType, null)
        }

        if (dirtyFlags and 0x381L != 0L) {
            // Only logged-in users with exactly "SYRALOR", "KAKAO" or "APPLE" get a notice.
            // Anything else hides the view.
            val noticeText = when {
                isLoggedIn == true && registeredType == "SYRALOR" -> statusText.context.getString(2131952825)
                isLoggedIn == true && registeredType == "KAKAO" -> statusText.context.getString(2131952824)
                isLoggedIn == true && registeredType == "APPLE" -> statusText.context.getString(2131952823)
                else -> null
            }
            val hasNoticeText = !noticeText.isNullOrEmpty()
            // Text is set only when it is non-empty, so a hidden statusText keeps its previous
            // text.
            if (hasNoticeText) {
                statusText.text = noticeText
            }
            statusText.visibility = if (hasNoticeText) View.VISIBLE else View.GONE
        }

        if (dirtyFlags and 0x383L != 0L) {
            // Example: count 2 and not logged in gives the first text; otherwise a type other than
            // SOLDOUT gives the second, and SOLDOUT gives the third. A null count counts as not 1
            // here as well.
            val titleValue = if (step != 1 && isLoggedIn != true) {
                titleText.context.getString(2131952815)
            } else if (registeredType != SignInType.SOLDOUT.name) {
                titleText.context.getString(2131952826)
            } else {
                titleText.context.getString(2131952817)
            }
            titleText.text = titleValue
        }

        if (dirtyFlags and 0x304L != 0L) {
            // The message keeps its old text when hidden.
            if (!pwMessage.isNullOrEmpty()) pwMessageText.text = pwMessage
            pwMessageText.visibility = if (pwMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The helper text and the divider follow hasPwMessage, so they appear and disappear
            // together with the message.
            helperText.visibility = if (hasPwMessage) View.VISIBLE else View.GONE
            divider.visibility = if (hasPwMessage) View.VISIBLE else View.GONE
        }

        if (isStepDirty) {
            guideText.visibility = if (showGuide) View.VISIBLE else View.GONE
        }

        // Runs after this layout's own updates, so the toolbar title set above is applied in the
        // same pass.
        executeBindingsOn(layoutToolbar)
    }

    /**
     * Also reports pending work when only the included toolbar has some.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (layoutToolbar.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces the flags rather than adding to them; 0x200 alone is enough because every mask in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        layoutToolbar.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each handler sets
     * bit 1 shl slot. A false return, for an unknown slot or a non-BR._all field id, requests no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIsLoggedIn(`object`, fieldId)
            1 -> onChangeViewModelStep(`object`, fieldId)
            2 -> onChangeViewModelPwMessage(`object`, fieldId)
            3 -> onChangeViewModelIsPwRegistered(`object`, fieldId)
            4 -> onChangeToolbarBinding(`object`, fieldId)
            5 -> onChangeViewModelPwCheckResult(`object`, fieldId)
            6 -> onChangeViewModelRegisteredType(`object`, fieldId)
            7 -> onChangeViewModelRegisteredTypeIcon(`object`, fieldId)
            else -> false
        }
    }

    /**
     * Only a BR._all notification marks the bit; any other field id returns false.
     */
    private fun onChangeViewModelIsLoggedIn(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStep(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPwMessage(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPwRegistered(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4 is the included toolbar binding. Its bit 0x10 appears in no executeBindings mask, so
     * a change there only triggers a pass.
     */
    private fun onChangeToolbarBinding(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelPwCheckResult(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRegisteredType(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7 is the second registration of loginType; its bit 0x80 drives the icon, button text,
     * notice and title.
     */
    private fun onChangeViewModelRegisteredTypeIcon(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Passes the same owner on to the toolbar binding, so that binding observes its LiveData with
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutToolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 146, storing the view model and marking 0x100 so that the next pass
     * re-reads and re-registers every LiveData. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (146 == variableId) {
            mViewModel = variable as SimplePaymentPwManagementViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            notifyPropertyChanged(146)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Slot 0, the root, holds one include, layout_common_toolbar, which is bound into slot 14.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)
        @JvmField
        val viewIdSparseArray = SparseIntArray()

        init {
            includedLayouts.setIncludes(0, arrayOf("layout_common_toolbar"),
                    intArrayOf(14), intArrayOf(R.layout.layout_common_toolbar))
            // Views with no expressions (slots 15 to 19) carry binding_N tags, so mapBindings finds them without ids.
        }
    }
}
