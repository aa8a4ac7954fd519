/*
 * Enumerates the normal and premium preowned care types, each given a display string resource and
 * a one-letter code.
 */
package com.syralor.soldout.ui.base

import androidx.annotation.StringRes
import com.syralor.soldout.R

enum class PreownedCareType(@StringRes stringResId: Int, code: String) {
    NORMAL(
        R.string.my_page_profile_preowned_care_type_normal,
        "N"
    ),
    PREMIUM(
        R.string.my_page_profile_preowned_care_type_premium,
        "P"
    ),
}
