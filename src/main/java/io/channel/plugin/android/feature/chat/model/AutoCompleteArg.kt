/*
 * Holds one named argument value used for autocomplete, and whether it is focused.
 */
package io.channel.plugin.android.feature.chat.model

internal data class AutoCompleteArg(
    val focused: Boolean,
    val name: String,
    val value: String,
)
