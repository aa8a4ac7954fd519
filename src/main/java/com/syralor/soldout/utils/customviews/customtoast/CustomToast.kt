/*
 * Shows a one-line message as a toast-style Snackbar by swapping the Snackbar's content for a
 * data-bound custom layout. Build it with create or the constructor, optionally call centerLayout
 * to center it, then call show; show and dismiss pass straight through to the wrapped Snackbar.
 */
package com.syralor.soldout.utils.customviews.customtoast

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutCustomToastBinding

class CustomToast(
    view: View,
    msg: String,
) {

    val snackbar: Snackbar

    init {
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)

        val viewLayout = snackbar.view as FrameLayout

        // Inflated with a null parent and not attached, so the root gets its layout params from
        // the addView call below.
        val binding: LayoutCustomToastBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.layout_custom_toast, null, false)
        viewLayout.run {
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            addView(binding.root, 0)
        }
        binding.run {
            this.message = msg
        }
    }

    /**
     * Returns this so it can be chained before show; it changes gravity only when the Snackbar
     * view's params are FrameLayout params and otherwise does nothing.
     */
    fun centerLayout(): CustomToast = apply {
        snackbar.view.let { view ->
            (view.layoutParams as? FrameLayout.LayoutParams)?.run {
                gravity = Gravity.CENTER
            }
        }
    }

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object{
        fun create(mainView: View, msg: String) = CustomToast(mainView, msg)
    }
}
