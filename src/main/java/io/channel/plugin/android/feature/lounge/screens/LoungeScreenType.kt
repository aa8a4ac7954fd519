/*
 * Defines the lounge tabs in display order, each with an icon and the translation key for its
 * label.
 */
package io.channel.plugin.android.feature.lounge.screens

import androidx.annotation.DrawableRes

import com.dordavel.channel.plugin.android.R

internal enum class LoungeScreenType(
    @DrawableRes val iconDrawableRes: Int,
    val descriptionTranslationKey: String,
) {
    Home(
        R.drawable.ch_icon_home_selector,
        "ch.tab_title.lounge",
    ),
    Chats(
        R.drawable.ch_icon_chat_progress_selector,
        "ch.tab_title.user_chats",
    ),
    Settings(
        R.drawable.ch_icon_settings,
        "ch.tab_title.setting",
    ),
    ;

    companion object {
        /**
         * Maps a tab index to its entry by declaration order; a negative or out-of-range index,
         * such as 5, falls back to Home.
         */
        fun fromPosition(position: Int): LoungeScreenType =
            values().takeIf {
                position in it.indices
            }?.get(position) ?: Home
    }
}
