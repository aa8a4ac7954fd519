/*
 * Runs a slide-up bottom sheet form for adding a delivery address. Each field's text is copied
 * into AddressAddViewModel, and the view model is then asked to recompute whether saving is
 * allowed. The address field cannot be typed in: tapping it opens a search page in
 * WebViewActivity, and the parcelable that page returns fills the zip code, base address and
 * detail through the view model, whose observers write the text back into the fields. Saving
 * checks the phone number locally, then, if the network is up, shows loading and calls
 * requestAddNew; the view model answers through addSuccess, errorEvent or dialogEvent. Upward
 * swipe, outside tap, header icon, back key and success all end in hideBottomSheet, whose
 * animation finishes the activity.
 */
package com.syralor.soldout.ui.screen.setting.list.address.add

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityAddressAddBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.domain.model.common.webview.AddressWVResponse
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.macroCount
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener

class AddressAddActivity : BaseActivity<ActivityAddressAddBinding, AddressAddViewModel>(
    layoutId = R.layout.activity_address_add,
    viewModelClass = AddressAddViewModel::class,
) {
    /**
     * Created in onCreated before the sheet's touch listener is set, and fed each touch that
     * reaches the sheet layout.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Becomes true when the slide-down animation starts; dismissSheet and the addSuccess observer
     * check it so a second exit during the animation does not start another one. It is never
     * reset, because the activity finishes when that animation ends.
     */
    private var isHiding = false
    override fun onPreCreateView() {}

    companion object {

        /**
         * The lambda passed to checkNetworkOrShowDialog calls requestAddAddress again with the
         * same activity, so whenever NetworkManager invokes it the whole check reruns. Only when
         * the check returns true are the keyboard hidden, loading shown and the request sent;
         * loading is dismissed later by the observers in onDataReady.
         */
        fun requestAddAddress(activity: AddressAddActivity) {
            val network = NetworkManager(activity)
            if (network.checkNetworkOrShowDialog { requestAddAddress(activity) }) {
                activity.hideKeyboardFromActivity()
                activity.showLoading()
                activity.viewModel.requestAddNew()
            }
        }

        /**
         * Reads the field directly, not viewModel.phoneNumber. Example: "010-1234-5678" becomes
         * "01012345678", which matches as "01", "0", "1234", "5678"; the middle part may have 3 or
         * 4 digits, so 10 or 11 digits in total can pass. A blank field strips to "" and fails.
         * Since every non-digit is dropped first, letters or spaces mixed in do not stop a match.
         */
        private fun isValidPhone(activity: AddressAddActivity): Boolean {
            if (activity.viewDataBinding.layoutPhone.editText.text.isNullOrEmpty()) return false
            var phone = activity.viewDataBinding.layoutPhone.editText.text.toString().trim()

            // 숫자만 남기기
            phone = phone.replace("[^0-9]".toRegex(), "")

            // 정규식 검사
            val phoneRegex = "^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$".toRegex()
            return phone.matches(phoneRegex)
        }

        /**
         * Loading and the keyboard are always dismissed, even during a running hide animation;
         * only the start of a new animation is guarded by isHiding.
         */
        fun dismissSheet(activity: AddressAddActivity) {
            activity.dismissLoading()
            activity.hideKeyboardFromActivity()
            if (!activity.isHiding)
                activity.hideBottomSheet()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; it is launched from the address field's click.
     */
    private val addressSearchLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // The postcode search page's address (Print.findAddress): zip code, address and detail each replace the
            // field only when the page sent one.
            if (result.resultCode == RESULT_OK) {
                // With no result intent or no such extra this is null, so none of the three checks
                // below passes and no field changes, though submit state is still recomputed.
                val addressWVResponse: AddressWVResponse? = result.data?.getParcelableExtraCompat("KEY_ADDRESS_RESPONSE", AddressWVResponse::class.java)
                if (!addressWVResponse?.zipcode.isNullOrEmpty()) viewModel.zipCode.value = addressWVResponse?.zipcode
                if (!addressWVResponse?.addr.isNullOrEmpty()) viewModel.baseAddress.value = addressWVResponse?.addr
                // detailAddr goes into deliveryMemo, which the observer in onDataReady writes into
                // layoutAddressDetail.
                if (!addressWVResponse?.detailAddr.isNullOrEmpty()) viewModel.deliveryMemo.value = addressWVResponse?.detailAddr
                viewModel.updateSubmitEnabled()
            }
        }

    override fun onCreated() {

        gestureDetector = GestureDetector(
            this@AddressAddActivity,
            object : OnSwipeListener() {
                // Only an upward swipe closes the sheet; other directions are reported as handled
                // with no action.
                override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                    when (direction) {
                        OnSwipeListener.Direction.UP -> {
                            dismissSheet(this@AddressAddActivity)
                        }

                        else -> {}
                    }

                    return true
                }

            },
        )

        // Preset address titles; picking one fills the title field
        run {
            // Each of the four blocks adds one preset row to layoutTitleList in this order.
            // Tapping a row sets the title field's text, which fires the title TextWatcher and so
            // updates addressTitle and submit state.
            val title = getString(2131951687)
            val v = setAddressTitleView(title) {
                viewDataBinding.layoutAddressTitle.editText.setText(getString(2131951687))
            }
            viewDataBinding.layoutTitleList.addView(v)
        }

        run {
            val title = getString(2131951684)
            val v = setAddressTitleView(title) {
                viewDataBinding.layoutAddressTitle.editText.setText(getString(2131951684))
            }
            viewDataBinding.layoutTitleList.addView(v)
        }

        run {
            val title = getString(2131951688)
            val v = setAddressTitleView(title) {
                viewDataBinding.layoutAddressTitle.editText.setText(getString(2131951688))
            }
            viewDataBinding.layoutTitleList.addView(v)
        }

        run {
            val title = getString(2131951685)
            val v = setAddressTitleView(title) {
                viewDataBinding.layoutAddressTitle.editText.setText(getString(2131951685))
            }
            viewDataBinding.layoutTitleList.addView(v)
        }

        // The sheet is made visible and slid in on creation; hideBottomSheet slides it out again.
        viewDataBinding.layoutBottomSheet.visibility = View.VISIBLE
        val anim =
            AnimationUtils.loadAnimation(this@AddressAddActivity, R.anim.slide_up_in)
        viewDataBinding.layoutBottomSheet.startAnimation(anim)

        viewDataBinding.layoutBottomSheet.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)

            // Returning true claims the down event too, which GestureDetector needs in order to
            // receive the rest of the gesture and recognise a swipe.
            return@setOnTouchListener true
        }

        viewDataBinding.viewOutside.setSafeOnClickListener {
            dismissSheet(this)
        }

        viewDataBinding.layoutHeader.iconView.setSafeOnClickListener {
            dismissSheet(this)
        }

        viewDataBinding.layoutAddressTitle.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including the setText from the preset title rows.
                viewModel.addressTitle.value = s?.toString()
                viewModel.updateSubmitEnabled()
            }
        })
        viewDataBinding.layoutName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.recipientName.value = s?.toString()

                // The name counts as valid only when it is non-empty and its macroCount() is at
                // least 2. A valid name clears duplicateWarning to ""; otherwise the name error
                // text is set, so an empty field shows the error.
                if (!s.isNullOrEmpty() && s.toString().macroCount() >= 2) {
                    viewModel.duplicateWarning.value = ""
                } else {
                    viewModel.duplicateWarning.value = getString(R.string.address_add_name_error)
                }
                viewModel.updateSubmitEnabled()
            }
        })

        // The phone keypad can still enter separators such as "-"; isValidPhone strips them before
        // matching.
        viewDataBinding.layoutPhone.editText.inputType = InputType.TYPE_CLASS_PHONE
        viewDataBinding.layoutPhone.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The raw text, separators included, is stored; only the validity check uses the
                // digits-only form.
                viewModel.phoneNumber.value = editable?.toString()
                if (!isValidPhone(this@AddressAddActivity)) {
                    viewModel.invalidWarning.value = getString(R.string.address_add_phone_error)
                } else {
                    viewModel.invalidWarning.value = ""
                }
                viewModel.updateSubmitEnabled()
            }
        })

        // No focus and no input type mean no keyboard opens, so this text changes only through the
        // baseAddress observer, and the click below is the way in.
        val etAddress = viewDataBinding.layoutAddress.editText
        etAddress.isFocusable = false
        etAddress.isFocusableInTouchMode = false
        etAddress.inputType = InputType.TYPE_NULL

        viewDataBinding.layoutAddress.editText.setSafeOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // the postcode search page is the app server's (ApiService's base URL)
            intent.putExtra("KEY_URL", ApiService.getRetrofit().baseUrl().toString().trimEnd('/') + "/trade/user/etc/search_address")
            intent.putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
            intent.putExtra("KEY_OPEN_STYLE", 1)
            addressSearchLauncher.launch(intent)
        }

        viewDataBinding.layoutAddressDetail.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The equality check ends the loop with the deliveryMemo observer: setting the
                // value makes the observer compare the field, find it equal and skip setText, so
                // this watcher is not triggered again.
                if (viewModel.deliveryMemo.value != editable?.toString()) viewModel.deliveryMemo.value = editable?.toString()
                viewModel.updateSubmitEnabled()
            }
        })

        viewDataBinding.btnSave.setSafeOnClickListener {
            // An invalid phone opens a one-button CommonDialog with no action instead of sending
            // the request.
            if (isValidPhone(this@AddressAddActivity)) {
                requestAddAddress(this@AddressAddActivity)
            } else {
                val dialogMessage = getString(R.string.address_add_phone_dialog_message)
                val dialogConfirm = getString(R.string.common_ok)
                val dialog = CommonDialog.newInstance(dialogMessage, null, null, null, dialogConfirm, null, {}, false)
                if (!dialog.isAdded)
                    dialog.show(supportFragmentManager, dialog.tag)
            }
        }
    }

    /**
     * Inflated without a parent, so the row takes its layout params from the later addView. The
     * click is bound to the inner R.id.ll view, not the row root.
     */
    private fun setAddressTitleView(title: String, doAction: () -> Unit): View {
        val titleView = View.inflate(this, R.layout.item_bottomsheet_title_book, null)
        titleView.findViewById<AppCompatTextView>(R.id.first_line).text = title
        val addressAdapterView = titleView.findViewById<View>(R.id.ll)
        addressAdapterView.setSafeOnClickListener {
            doAction()

        }
        return titleView
    }

    override fun finish() {
        super.finish()
        // Called after super.finish(); when the exit came through hideBottomSheet, the sheet's
        // slide-down has already finished.
        applyExitTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT

        applyEnterTransition(0, 0)
        // The back key goes through dismissSheet, so the sheet animates out instead of the
        // activity closing at once.
        addBackKeyCallback {
            dismissSheet(this@AddressAddActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so coming back from the address search page records the screen
        // again.
        TrackingManager(this).trackScreenView("my/setting/address/add", "AddressAddActivity")
    }

    override fun onDataReady() {
        // Loading is dismissed before the error dialog opens; the empty lambda gives the dialog no
        // extra action.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {

            }
        }
        // (msg, data) is destructured with the androidx.core.util component1/component2
        // extensions; a null msg only dismisses loading.
        viewModel.errorEvent.observe(this) { (msg, data) ->
            dismissLoading()
            msg?.also {
                ResultCodeManager.handleResultCode(msg, data, this)
            }
        }
        // The search page's address and detail show in their fields.
        viewModel.baseAddress.observe(this) {
            // Skipping setText when the text already matches avoids resetting the field and its
            // cursor for the same value.
            if (viewDataBinding.layoutAddress.editText.text?.toString() != it) viewDataBinding.layoutAddress.editText.setText(it)
        }
        viewModel.deliveryMemo.observe(this) {
            if (viewDataBinding.layoutAddressDetail.editText.text?.toString() != it) viewDataBinding.layoutAddressDetail.editText.setText(it)
        }
        viewModel.addSuccess.observe(this) {
            dismissLoading()
            // The result is set before the sheet hides, so the caller gets RESULT_OK when finish()
            // runs at the end of the animation.
            setResult(RESULT_OK)
            if (!isHiding)
                hideBottomSheet()
        }
    }

    /**
     * finish() runs from onAnimationEnd, so the activity stays open until the slide-down
     * completes. isHiding is set only when the animation starts, not when this method is called.
     */
    private fun hideBottomSheet() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_down_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isHiding = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        viewDataBinding.layoutBottomSheet.startAnimation(anim)
        viewDataBinding.layoutBottomSheet.visibility = View.GONE
    }
}
