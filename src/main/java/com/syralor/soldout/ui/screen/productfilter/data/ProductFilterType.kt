/*
 * Lists the kinds of product filter rows by integer code: eight filter groups, one unit row for
 * each group, and two layout rows. getLabel turns a group kind into its name from string
 * resources.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import android.content.Context
import com.syralor.soldout.R

enum class ProductFilterType(val code: Int) {
    DEFAULT(0),
    CATEGORY(1),
    BRAND(2),
    PRICE(3),
    COLOR(4),
    SEASON(5),
    SIZE(6),
    INFO(7),
    GENDER(8),

    /**
     * Each unit code is its group's code plus eight. For example, BRAND is 2 and BRAND_UNIT is 10.
     */
    CATEGORY_UNIT(9),
    BRAND_UNIT(10),
    PRICE_UNIT(11),
    COLOR_UNIT(12),
    SEASON_UNIT(13),
    SIZE_UNIT(14),
    INFO_UNIT(15),
    GENDER_UNIT(16),

    SECTION(98),
    DIVIDER(99)
    ;

    /**
     * True for codes 9 through 16, which are exactly the eight unit entries.
     */
    fun isUnit(): Boolean {
        return this.code in 9..16
    }

    /**
     * Matches on the numeric code, and every constant's code is distinct. DEFAULT, the unit
     * entries, SECTION and DIVIDER fall through to the empty string.
     */
    fun getLabel(context: Context): String {
        return when(this.code) {
            CATEGORY.code -> context.getString(R.string.ga_filter_category)
            BRAND.code -> context.getString(R.string.ga_filter_brand)
            PRICE.code -> context.getString(R.string.ga_filter_price)
            COLOR.code -> context.getString(R.string.ga_filter_color)
            INFO.code -> context.getString(R.string.ga_filter_info)
            GENDER.code -> context.getString(R.string.ga_filter_gender)
            SEASON.code -> context.getString(R.string.ga_filter_season)
            SIZE.code -> context.getString(R.string.ga_filter_size)
            else -> ""
        }
    }
}
