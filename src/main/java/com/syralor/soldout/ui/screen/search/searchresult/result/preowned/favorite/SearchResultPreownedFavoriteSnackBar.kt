/*
 * Builds a short-duration Snackbar on the anchor view and swaps its default content for an
 * inflated custom layout. The background is transparent and the bottom padding equals
 * defaultMargin. Callers show it through the exposed snackbar.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.favorite

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.syralor.soldout.databinding.LayoutSearchResultPreownedFavoriteSnackbarBinding

class SearchResultPreownedFavoriteSnackBar (
    defaultMargin: Int,
    anchorView: View
) {

    val snackbar: Snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_SHORT)

    init {
        val snackbarLayout = snackbar.view as FrameLayout
        val binding = LayoutSearchResultPreownedFavoriteSnackbarBinding.inflate(LayoutInflater.from(anchorView.context))
        // Removing the default text and action views first leaves the inflated layout as the only
        // child.
        snackbarLayout.removeAllViews()
        snackbarLayout.setPadding(0, 0, 0, defaultMargin)
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackbarLayout.addView(binding.root, 0)
    }

    companion object
}
