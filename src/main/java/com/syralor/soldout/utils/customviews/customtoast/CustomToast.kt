package com.syralor.soldout.utils.customviews.customtoast

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.syralor.soldout.databinding.LayoutCustomToastBinding

class CustomToast(
    view: View,
    msg: String,
) {

    private val snackbar: Snackbar

    init {
        snackbar = Snackbar.h(view)

        val viewLayout = snackbar.i as FrameLayout

        val binding = LayoutCustomToastBinding.inflate(LayoutInflater.from(view.context))
        // Same stripping as CustomSnackBar, so only the inflated message layout remains visible.
        viewLayout.run {
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            addView(binding.root, 0)
        }
        binding.run {
            this.msg = msg
        }
    }

    /**
     * Centers only when the params are FrameLayout.LayoutParams; any other type leaves placement
     * unchanged.
     */
    fun centerLayout() {
        snackbar.i.let { view ->
            (view.layoutParams as? FrameLayout.LayoutParams)?.run {
                gravity = Gravity.CENTER
            }
        }
    }

    companion object{
        /**
         * Same as calling the constructor directly.
         */
        fun create(mainView: View, msg: String) = CustomToast(mainView, msg)
    }
}
