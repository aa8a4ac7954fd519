/*
 * Dialog that shows a launch banner image with two buttons, reading the button texts, image path
 * and links from its arguments. The content stays hidden until Glide delivers the image, and a
 * failed load closes the dialog. Each button logs a tracking event with its text, passes its link
 * to DeepLinkManager and then dismisses. Dismissing reports to resultCallback whether the clicked
 * button's link was empty, while cancelling reports true. onStart sizes and centres the window,
 * applies side margins and logs a view event.
 */
package com.syralor.soldout.ui.screen.main.home.launchbanner

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutHomeLaunchBannerBinding
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeLaunchBanner : DialogFragment() {
    /**
     * Set only by the button clicks, so a dismiss caused by an image failure reports false.
     */
    private var linkEmpty: Boolean = false
    /**
     * Receives true on cancel, otherwise the linkEmpty value at the time of dismiss.
     */
    var resultCallback: ((isCanceled: Boolean) -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: LayoutHomeLaunchBannerBinding

    private var leftButtonText: String = ""
    private var rightButtonText: String = ""
    private var bannerImagePath: String = ""
    private var leftButtonLink: String = ""
    private var rightButtonLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any missing argument, or missing arguments bundle, becomes an empty string.
        leftButtonText = arguments?.getString("leftButton") ?: ""
        rightButtonText = arguments?.getString("rightButton") ?: ""
        bannerImagePath = arguments?.getString("bannerImagePath") ?: ""
        leftButtonLink = arguments?.getString("leftButtonLink") ?: ""
        rightButtonLink = arguments?.getString("rightButtonLink") ?: ""
    }

    override fun onCancel(dialog: DialogInterface) {
        resultCallback?.invoke(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutHomeLaunchBannerBinding.inflate(inflater, container, false)
        // The layout receives the left text as its title variable and the right text as its
        // subtitle variable.
        binding.setTitle(leftButtonText)
        binding.setSubtitle(rightButtonText)

        val imageView = binding.imageView
        // Loading uses a transparent placeholder and falls back to an error drawable.
        Glide.with(imageView)
            .load(bannerImagePath)
            .placeholder(android.R.color.transparent)
            .error(R.drawable.img_error_image)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still place the error drawable, but the dialog is
                // dismissed anyway.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // 이미지 로드 실패 시 배너를 닫습니다.
                    dismiss()
                    return false
                }

                // Returning false lets Glide set the drawable on the view itself. This is the only
                // place the content is made visible.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // 이미지 로딩이 성공적으로 완료되면 UI를 표시합니다.
                    binding.contentLayout.visibility = View.VISIBLE
                    return false
                }
            })
            .into(imageView)

        // Once the first layout is done, a button text that wraps to more than one line gets a
        // wrap-content width, and otherwise the width is set to 0.
        binding.secondaryButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.secondaryButton.apply {
                    layoutParams.width =
                        if (lineCount > 1) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    requestLayout()
                }
                // Removing the listener makes the check run only once, so the requestLayout above
                // does not trigger it again.
                binding.secondaryButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Outside taps do not close the banner.
        dialog?.setCanceledOnTouchOutside(false)

        binding.primaryButton.setSafeOnClickListener {
            context?.let {
                val map = HashMap<String, String>()
                map["button_name"] = leftButtonText
                // The event parameters are passed as a copy of the map.
                TrackingManager(it).logEventWithParams("CLICK_Signup_event_banner", HashMap(map))
            }

            // This must be set before dismiss below, because dismiss hands the value to
            // resultCallback.
            linkEmpty = leftButtonLink.isEmpty()
            // The link is passed to the handler even when it is empty.
            context?.let { context ->
                DeepLinkManager.handleDeepLink(context, leftButtonLink, null)
            }
            dismiss()
        }

        binding.secondaryButton.setSafeOnClickListener {
            context?.let {
                val map = HashMap<String, String>()
                map["button_name"] = rightButtonText
                TrackingManager(it).logEventWithParams("CLICK_Signup_event_banner", HashMap(map))
            }

            linkEmpty = rightButtonLink.isEmpty()
            context?.let { context ->
                DeepLinkManager.handleDeepLink(context, rightButtonLink, null)
            }
            dismiss()
        }

        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
        // The callback fires after super.dismiss has started closing the dialog.
        resultCallback?.invoke(linkEmpty)
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full width at content height, and its transparent background leaves
        // only the banner's own layout visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Apply side margins to the root layout
        val marginParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // A 30dp margin on the left and right keeps the banner off the screen edges.
            setMargins(30.dpToPx(), 0, 30.dpToPx(), 0)
        }
        binding.rootLayout.layoutParams = marginParams

        // This runs on every onStart, so the view event is logged again each time the dialog
        // restarts.
        context?.let {
            TrackingManager(it).logEvent(
                null,
                "VIEW_Signup_event_banner"
            )
        }
    }
}
