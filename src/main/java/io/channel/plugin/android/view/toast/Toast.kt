/*
 * Builds a custom toast at the top centre of the screen, showing a text and an optional resource
 * or emoji icon, and queues toasts so a new one replaces the one on screen. show creates a Toast
 * view and wraps it in a platform toast. It then either shows it at once or, on API 30 and later
 * when a toast is tracked as current, stores it in nextToast. Platform callbacks keep currentToast
 * up to date, and when a toast hides they post showNextToast to the main thread.
 */
package io.channel.plugin.android.view.toast

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import com.dordavel.channel.plugin.android.databinding.ChViewBezierToastBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class Toast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBezierToastBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewBezierToastBinding {
        return ChViewBezierToastBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * An icon is either a drawable resource with an optional tint or an emoji fetched as an image
     * by its name.
     */
    sealed class Icon
    class Image(@DrawableRes val iconId: Int, val tint: ColorSpec?) : Icon()
    class Emoji(val emojiName: String) : Icon()

    private var text: CharSequence
        get() = binding.chTextBezierToastTitle.text
        set(value) {
            binding.chTextBezierToastTitle.text = value
        }
    /**
     * Setting null hides the icon view. Any other value makes the view visible and loads the
     * matching image before the field is stored.
     */
    private var icon: Icon? = null
        set(value) {
            val iconImageView = binding.chIconBezierToast
            if (value == null) {
                iconImageView.visibility = GONE
            } else {
                iconImageView.visibility = VISIBLE
                when (value) {
                    is Image -> {
                        iconImageView.setImageResource(value.iconId)
                        value.tint?.let {
                            iconImageView.setTint(it)
                        }
                    }
                    is Emoji -> {
                        // The URL-encoded emoji name is put into a fixed address pattern, then
                        // loaded and centre-cropped without animation.
                        GlideManager.with(context)
                            .load(
                                String.format(
                                    "https://cf.channel.io/asset/emoji/images/44/%s.png",
                                    AssetUtils.urlEncode(value.emojiName)
                                )
                            )
                            .centerCrop()
                            .dontAnimate()
                            .cacheOrigin()
                            .into(iconImageView)
                    }
                }
            }
            field = value
        }

    companion object {
        /**
         * Shared by every call to show. Only the API 30 callbacks set currentToast to a toast, and
         * only API 30 and later fills nextToast.
         */
        private var currentToast: android.widget.Toast? = null
        private var nextToast: android.widget.Toast? = null

        fun show(context: Context, message: String, icon: Icon? = null) {
            // This reads the companion field, before the local variable declared below shadows the
            // name.
            val hasCurrentToast = currentToast != null
            currentToast?.cancel()
            currentToast = null

            lateinit var currentToast: android.widget.Toast
            currentToast = android.widget.Toast(context).apply {
                val toastView = Toast(context).apply {
                    text = message
                    this.icon = icon
                }
                this.view = toastView
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, Utils.dpToPx(context, 10F).toInt())
                duration = android.widget.Toast.LENGTH_LONG

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addCallback(object : android.widget.Toast.Callback() {
                        override fun onToastHidden() {
                            // This needs the Companion qualifier because the local variable
                            // shadows the name. Posting to the main looper runs showNextToast
                            // after this callback returns.
                            Companion.currentToast = null
                            Handler(Looper.getMainLooper()).post(::showNextToast)
                        }

                        override fun onToastShown() {
                            Companion.currentToast = this@apply
                        }
                    })
                }
            }

            // On API 30+ a queued toast is shown once the current one is hidden
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasCurrentToast) {
                nextToast = currentToast
            } else {
                currentToast.show()
            }
        }

        fun showMessage(context: Context, message: String) {
            show(context, message)
        }

        private fun showNextToast() {
            nextToast?.show()
            nextToast = null
        }
    }
}
