/*
 * Restyles the screen for a history type. Each of the three branches picks a text color, a tint
 * resource for the action button, and title and description strings, which are then applied to the
 * price label, subtitle, action button and title. SELLING and FOR_SALE use identical values, and
 * FOR_SALE also sets an icon on the title.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.core.content.ContextCompat
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

internal class UpdateTypeStyleAction(
    private val activity: BatchChangeListActivity
) : (HistoryType) -> Unit {
    override fun invoke(type: HistoryType) {
        // colorId stays a resource id that is resolved later into a color state list, while
        // textColor is resolved to a color value inside each branch.
        val colorId: Int
        val textColor: Int
        val title: String
        val desc: String
        when (type) {
            HistoryType.SALE_COMPLETE -> {
                textColor = ContextCompat.getColor(activity, 2131100784)
                title = activity.getString(2131951758)
                desc = activity.getString(2131951730)
                colorId = 2131100810
            }
            HistoryType.SELLING -> {
                colorId = 2131100813
                textColor = ContextCompat.getColor(activity, 2131100788)
                title = activity.getString(2131951760)
                desc = activity.getString(2131951731)
            }
            // Only this branch sets the title's left drawable; the other branches do not touch it,
            // so any icon set earlier stays in place.
            HistoryType.FOR_SALE -> {
                colorId = 2131100813
                textColor = ContextCompat.getColor(activity, 2131100788)
                title = activity.getString(2131951760)
                desc = activity.getString(2131951731)
                // Icon shown to the left of the title
                activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(activity, 2131230871), null, null, null
                )
            }
        }

        val binding = activity.binding
        binding.priceLabel.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
        // The colorId resource becomes a color state list and is used as the button's background
        // tint.
        activity.binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(activity, colorId)

        binding.subtitleText.text = desc
        binding.titleText.text = title

    }
}
