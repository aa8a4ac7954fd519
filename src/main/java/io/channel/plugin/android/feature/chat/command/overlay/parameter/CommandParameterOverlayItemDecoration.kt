/*
 * Item decoration for the flexbox-laid parameter list that draws the ch_divider_6dp drawable
 * between items; the drawable is set once at construction.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.content.Context

import androidx.core.content.ContextCompat

import com.dordavel.channel.plugin.android.R

import io.channel.com.google.android.flexbox.FlexboxItemDecoration

internal class CommandParameterOverlayItemDecoration(
    context: Context,
) : FlexboxItemDecoration(context) {

    init {
        setDrawable(ContextCompat.getDrawable(context, R.drawable.ch_divider_6dp))
    }

}
