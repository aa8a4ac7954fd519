/*
 * Shows a centered dialog with a banner image and two buttons, configured only from string
 * arguments read in onCreate. onCreateView binds the labels, starts the image load and wires the
 * buttons. The bottom container is shown once the image is ready, while a failed load closes the
 * dialog. Each button logs a click, records whether its link is empty, hands the link to
 * DeepLinkManager and dismisses. dismiss then reports that flag to the result listener, and the
 * visibility listener fires on both onStart and onStop.
 */
package com.syralor.soldout.ui.screen.main.modal.join

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.syralor.soldout.R
import com.syralor.soldout.databinding.PopupMainJoinBannerBinding
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class MainJoinBannerPopup : DialogFragment() {

    private lateinit var binding: PopupMainJoinBannerBinding
    private var leftButtonText: String = ""
    private var rightButtonText: String = ""
    private var bannerImagePath: String = ""
    private var leftButtonLink: String = ""
    private var rightButtonLink: String = ""
    /**
     * Value passed on by dismiss; it stays false unless a button click sets it, so a dismiss
     * caused by a failed image load reports false.
     */
    private var linkEmpty: Boolean = false

    /**
     * Receives true on cancel and the linkEmpty value on dismiss.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    fun setOnResultListener(listener: (Boolean) -> Unit) {
        this.resultListener = listener
    }

    /**
     * Invoked without arguments both when the dialog starts and when it stops, so the call itself
     * carries no hint of which change happened.
     */
    private var visibilityListener: (() -> Unit)? = null

    fun setVisibilityListener(listener: (() -> Unit)?) {
        this.visibilityListener = listener
    }

    /**
     * The listener runs after super.dismiss(), so it sees the flag as the calling button handler
     * set it.
     */
    override fun dismiss() {
        super.dismiss()
        resultListener?.invoke(linkEmpty)
    }

    /**
     * Reports true directly, the same value a click on a button with an empty link produces.
     */
    override fun onCancel(dialog: DialogInterface) {
        resultListener?.invoke(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle and a missing key both fall back to an empty string.
        leftButtonText = arguments?.getString("leftButton") ?: ""
        rightButtonText = arguments?.getString("rightButton") ?: ""
        bannerImagePath = arguments?.getString("bannerImagePath") ?: ""
        leftButtonLink = arguments?.getString("leftButtonLink") ?: ""
        rightButtonLink = arguments?.getString("rightButtonLink") ?: ""
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full width with wrap-content height; with the transparent
        // background, the 30dp side margins set on topContainer below give the visible inset.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(30.dpToPx(), 0, 30.dpToPx(), 0)
        binding.topContainer.layoutParams = layoutParams

        // Logged on every onStart, so a dialog that is started again logs the view again.
        context?.let { TrackingManager(it).logEvent(null, "VIEW_Signup_event_banner") }

        visibilityListener?.invoke()
    }

    override fun onStop() {
        super.onStop()
        visibilityListener?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupMainJoinBannerBinding.inflate(inflater, container, false)
        binding.setTitle(leftButtonText)
        binding.setSubtitle(rightButtonText)

        with(binding.bannerImage) {
            val requestBuilder: RequestBuilder<Drawable> =
                Glide.with(this)
                    .load(bannerImagePath)
                    .placeholder(android.R.color.transparent)
                    .error(R.drawable.ic_profile)

            // Both callbacks return false so Glide still applies its own handling, setting the
            // error drawable on failure and the image on success.
            requestBuilder
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failed load closes the dialog through dismiss, so the result listener
                        // gets the current linkEmpty, which is false when no button was clicked.
                        dismiss()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // bottomContainer is made visible only here, after an image has loaded.
                        binding.bottomContainer.isVisible = true
                        return false
                    }
                })
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .into(this)
        }

        // Let the button wrap its text once the label spans more than one line
        binding.negativeButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.negativeButton.apply {
                    // Width 0 while the label fits on one line; a label laid out on two lines
                    // gives lineCount 2 and switches the width to WRAP_CONTENT.
                    layoutParams.width = if (lineCount > 1) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    requestLayout()
                }
                // Removed after the first pass so the requestLayout above does not run this check
                // again.
                binding.negativeButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Touching outside the dialog does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)

        binding.positiveButton.setSafeOnClickListener {
            logClickEvent(buttonName = leftButtonText)
            // Set before dismiss so the result listener sees whether the chosen link was empty; an
            // empty link is still passed to handleDeepLink.
            linkEmpty = leftButtonLink.isEmpty()
            context?.let { DeepLinkManager.handleDeepLink(it, leftButtonLink, null) }
            dismiss()
        }

        // Mirrors the positive button, but uses the right-hand label and link.
        binding.negativeButton.setSafeOnClickListener {
            logClickEvent(buttonName = rightButtonText)
            linkEmpty = rightButtonLink.isEmpty()
            context?.let { DeepLinkManager.handleDeepLink(it, rightButtonLink, null) }
            dismiss()
        }

        return binding.root
    }

    /**
     * Each click creates a new TrackingManager and sends the button label under the button_name
     * key.
     */
    private fun logClickEvent(buttonName: String) {
        context?.let {
            TrackingManager(it)
                .logEventWithParams(
                    "CLICK_Signup_event_banner",
                    hashMapOf<String, String?>().apply {
                        put("button_name", buttonName)
                    }
                )
        }
    }
}
