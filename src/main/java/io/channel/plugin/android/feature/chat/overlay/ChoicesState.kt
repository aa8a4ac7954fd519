/*
 * Overlay state that shows a title and a list of choices, with an optional description and an
 * optional command parameter error.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.Choice

internal data class ChoicesState(
    val description: String?,
    val errorState: CommandParamStateType.Error?,
    val choices: List<Choice>,
) : OverlayState {
    override val showTitle: Boolean = true
    override val showList: Boolean = true
}
