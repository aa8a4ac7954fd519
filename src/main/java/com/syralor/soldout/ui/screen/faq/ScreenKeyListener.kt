/*
 * One key listener serves four kinds of view, chosen by code: 0 for the FAQ activity's search
 * field, 1 for a CustomSearchView, 2 for a CommandChipView, and any other value for a
 * CommandPlaceHolderView. screenKey must be of the type its code expects, or the cast throws
 * ClassCastException.
 */
package com.syralor.soldout.ui.screen.faq

import android.view.KeyEvent
import android.view.View
import com.syralor.soldout.databinding.ActivityFaqBinding
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.syralor.soldout.utils.customviews.CustomSearchView
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView

internal class ScreenKeyListener(
    private val screenKey: KeyEvent.Callback, private val code: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (code) {
            // Acts only on Enter key-up. If the search text is empty, the only effect is that
            // focus is cleared.
            0 -> {
                val activity = screenKey as FAQActivity
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val binding = activity.viewDataBinding as ActivityFaqBinding
                    binding.searchView.clearFocus()
                    val viewModel = activity.viewModel as FAQViewModel
                    val ss = viewModel.searchText.value
                    if (ss != null && ss.isNotEmpty()) {
                        // Collapses every expanded answer in all cached pages, so search results
                        // start closed.
                        for ((_, data) in viewModel.pageDataCache) {
                            data.list?.filterIsInstance<FAQListData>()?.forEach { it.isDescriptionExpanded = false }
                        }
                        binding.tabLayout.getTabAt(0)?.a()

                        binding.viewPager.d(1, false)
                        viewModel.searchResetEvent.refreshAsync()
                    }
                }
            }

            1 -> {
                val customSearchView = screenKey as CustomSearchView
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    customSearchView.clearSearchFocus()
                    // The click listener is optional; with none set, Enter only clears focus.
                    customSearchView.searchClickListener?.invoke()
                }
            }

            2 -> {
                val chipView = screenKey as CommandChipView
                return CommandChipView.c(chipView, v, keyCode, event)
            }

            else -> {
                val placeHolderView = screenKey as CommandPlaceHolderView
                return CommandPlaceHolderView.a(placeHolderView, v, keyCode, event)
            }
        }

        // Cases 0 and 1 never consume the key, so other handlers still receive Enter.
        return false
    }
}
