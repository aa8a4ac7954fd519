/*
 * Shows a report bottom sheet that slides up over the calling screen, hosts a ReportListFragment
 * in its content frame, and closes by sliding the sheet down before finishing. onCreate reads the
 * intent extras into the view model, then wires the views, then starts the slide-in animation.
 * View model observers drive the submit button's enabled state, the header's loading view and
 * closing the sheet with an optional result. While the closing animation runs, isAnimating is true
 * and further hideBottomSheet calls skip starting another animation.
 */
package com.syralor.soldout.ui.screen.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityReportBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.setSafeOnClickListener

class ReportActivity : BaseActivity<ActivityReportBinding, ReportViewModel>(
    R.layout.activity_report,
    ReportViewModel::class,
    false,
    true
) {

    /**
     * Set true in onAnimationStart and false in onAnimationEnd of the closing animation.
     */
    var isAnimating: Boolean = false

    fun parseIntentExtras() {
        // Defaults to -1 when the extra is missing or was stored as a String, so a String id shows
        // up only through snapIdStr.
        val itemId = intent.getIntExtra(KEY_REPORT_ITEM_ID, -1)
        // the snap screens' options pass the snap's id_str (a String), the web page's bridge a number
        val snapIdStr = intent.getStringExtra(KEY_REPORT_ITEM_ID)
        // Callers that omit the source type get "SOLDOUT".
        val sourceType = intent.getStringExtra(KEY_REPORT_ITEM_SOURCE_TYPE) ?: "SOLDOUT"
        var reportType: ReportType? = null
        intent.getStringExtra(KEY_REPORT_TYPE).also {
            // The match ignores case, so "snap" or "Preowned" are accepted; a missing extra
            // matches neither and leaves reportType null.
            if (it.equals("SNAP", ignoreCase = true)) { reportType = ReportType.Snap }
            else if (it.equals("PREOWNED", ignoreCase = true)) {
                reportType = ReportType.Preowned
                // rawType lives on the enum constant, so the value is shared by every use of
                // Preowned in the process.
                reportType?.rawType = it
            }
        }

        // Either id form is enough, e.g. a String id "abc" leaves itemId at -1 but still passes;
        // an unknown report type always calls finish.
        if ((itemId > -1 || snapIdStr != null) && reportType != null) {
            viewModel.itemId = itemId
            snapIdStr?.let { viewModel.productId = it }
            viewModel.sourceType = sourceType
            viewModel.reportType = reportType!!
        } else {
            finish()
        }
    }

    fun initView() {
        with(binding) {
            setTitle(getString(viewModel.reportType.titleRes))
            header.backButton.setSafeOnClickListener { hideBottomSheet() }
            closeView.setSafeOnClickListener { hideBottomSheet() }
            submitButton.setSafeOnClickListener { viewModel.submitAction.call() }

            // Kept invisible until onCreate makes it visible right before the slide-in animation
            // starts.
            bottomSheet.visibility = View.INVISIBLE

            val fragment = ReportListFragment()
            // Failures while attaching the list fragment are ignored
            runCatching {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out_advanced, R.anim.fade_in, R.anim.fade_out_advanced
                )
                transaction.add(R.id.contentFrame, fragment)
                // The fragment is added without a tag, so the back stack entry's name is its tag,
                // null.
                transaction.addToBackStack(fragment.tag)
                transaction.commit()
            }
        }
    }

    override fun observeData() {
        viewModel.buttonEnabled.observe(this) {
            with(binding.submitButton) {
                // Assigns only on a change, so repeated equal values don't touch the button.
                if(isEnabled != it) {
                    isEnabled = it
                }
            }
        }

        viewModel.hideSheetEvent.observe(this) {
            // Each event is a pair of an optional result code and an optional message for the
            // toast.
            val (resultCode, resultMessage) = it
            hideBottomSheet(resultCode, resultMessage)
        }

        viewModel.loadingVisible.observe(this) {
            with(binding.header.loadingView) { visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntentExtras()
        initView()

        window.statusBarColor = Color.TRANSPARENT
        // Turns off the window transition so the sheet's own animation is the only motion on
        // entry.
        overridePendingTransition(0, 0)

        // Back presses close through the sheet animation instead of finishing at once.
        addBackKeyCallback { hideBottomSheet() }

        isAnimating = false
        binding.bottomSheet.visibility = View.VISIBLE
        with(AnimationUtils.loadAnimation(this, R.anim.bottom_sheet_bottom_to_center)) {
            binding.bottomSheet.startAnimation(this)
        }
    }

    fun hideBottomSheet(resultCode: Int? = null, resultMessage: String? = null) {
        // The loading indicator is dismissed even when a closing animation is already running.
        dismissLoading()

        if (!isAnimating) {
            hideKeyboard(binding.root)
            val animStartTop = AnimationUtils.loadAnimation(this, R.anim.bottom_sheet_center_to_bottom)
            animStartTop.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isAnimating = false
                    // setResult is called only when a code was passed; otherwise the activity's
                    // default result stays.
                    resultCode?.run { setResult(this) }
                    if (!resultMessage.isNullOrEmpty()) {
                        showPlainToast(resultMessage)
                    }
                    // Finishing waits for the animation to end, so the sheet is seen sliding out
                    // first.
                    finish()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            binding.bottomSheet.startAnimation(animStartTop)
            binding.bottomSheet.visibility = View.GONE
        }
    }

    /**
     * Pairs each report kind with its reason-list and submit endpoints and its title, message and
     * hint strings.
     */
    enum class ReportType(
        val typeName: String,
        val reasonsPath: String,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val hintRes: Int,
        val submitPath: String,
    ) {
        Snap(
            typeName = "SNAP",
            reasonsPath = "/api/contents/v1/snap/report/reasons",
            titleRes = R.string.snap_report_title,
            messageRes = R.string.snap_report_msg,
            hintRes = R.string.snap_report_hint,
            submitPath = "/api/contents/v1/snap/report"
        ),
        Preowned(
            typeName = "PREOWNED",
            reasonsPath = "/api/v3/product/product/get-product-report-reason-list",
            titleRes = R.string.preowned_report_title,
            messageRes = R.string.preowned_report_msg,
            hintRes = R.string.preowned_report_hint,
            submitPath = "/api/v3/product/product/save-product-report"
        );

        var rawType: String? = null

        /**
         * Aliases that expose the same constructor values under other names.
         */
        val listUri get() = reasonsPath
        val listParam get() = typeName
        val reportUri get() = submitPath
    }

    companion object {
        const val defaultCode: Int = 0
        /**
         * The same key may carry either an Int or a String id, read both ways in
         * parseIntentExtras.
         */
        const val KEY_REPORT_ITEM_ID = "KEY_REPORT_ITEM_ID"
        const val KEY_REPORT_ITEM_SOURCE_TYPE = "KEY_REPORT_ITEM_SOURCE_TYPE"
        const val KEY_REPORT_TYPE = "KEY_REPORT_TYPE"
    }
}
