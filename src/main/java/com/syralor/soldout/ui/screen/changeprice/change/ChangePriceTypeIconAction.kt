/*
 * Sets the title's left compound drawable from the change-price type's ordinal. Ordinals 1 to 4
 * each map to one drawable, and ordinal 0 gives null, which removes any earlier icon.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceType
import kotlin.NoWhenBranchMatchedException

internal class ChangePriceTypeIconAction(private val activity: ChangePriceActivity) : Function1<ChangePriceType?, Unit> {

    private val binding get() = activity.binding

    override fun invoke(type: ChangePriceType?) {
        // Branches follow the declaration order of ChangePriceType; a null type matches none of them
        val drawable: Drawable? = when (type?.ordinal) {
            // Ordinals above 4 also fall through to the throwing branch, so a new ChangePriceType
            // constant needs a branch here.
            2 -> ContextCompat.getDrawable(activity, 2131230870)
            1 -> ContextCompat.getDrawable(activity, 2131230871)
            3 -> ContextCompat.getDrawable(activity, 2131230872)
            4 -> ContextCompat.getDrawable(activity, 2131230873)
            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        binding.tvChangePriceTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
