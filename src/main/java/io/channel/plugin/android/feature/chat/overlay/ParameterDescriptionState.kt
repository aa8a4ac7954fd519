/*
 * Overlay state that describes one command parameter by its type, whether it is required, and an
 * optional error; it shows a title but no list.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.ParamDefinition

internal data class ParameterDescriptionState(
    val description: String?,
    val errorState: CommandParamStateType.Error?,
    val required: Boolean,
    val type: ParamDefinition.Type
) : OverlayState {
    override val showList: Boolean = false
    override val showTitle: Boolean = true
}
