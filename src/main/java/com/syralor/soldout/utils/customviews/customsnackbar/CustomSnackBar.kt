/*
 * Builds a short Snackbar and replaces its default content with an inflated custom layout that
 * shows a title, an optional subtitle and a copy icon. The constructor does all the setup, and
 * callers show the result through the exposed snackbar field. onAction runs when the subtitle view
 * is clicked.
 */
package com.syralor.soldout.utils.customviews.customsnackbar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutCustomSnackbarBinding
import com.syralor.soldout.utils.setSafeOnClickListener

class CustomSnackBar(
    view: View,
    title: String,
    subTitle: String? = null,
    val onAction: (() -> Unit)? = null,
) {

    val snackbar: Snackbar

    init {
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)

        val viewLayout = snackbar.view as FrameLayout

        val binding = LayoutCustomSnackbarBinding.inflate(LayoutInflater.from(view.context))
        viewLayout.run {
            // Clearing the default children and padding and making the background transparent
            // leaves only the custom layout visible.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            addView(binding.root, 0)
        }
        binding.run {
            this.title = title
            this.subtitle = subTitle
            iconView.run {
                setImageResource(R.drawable.ic_coloe_copy)
                visibility = View.VISIBLE
            }

            // The click handler is registered with subtitleView as its target; a null onAction
            // makes the handler do nothing.
            setSafeOnClickListener({
                if (onAction != null)
                    onAction()
            }, subtitleView)
        }
    }

    companion object
}
