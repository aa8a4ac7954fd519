/*
 * Overlay state that lists commands; unlike the other overlay states shown, it hides the title.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.model.api.Command

internal data class CommandOverlayState(
    val commands: List<Command>
) : OverlayState {
    override val showTitle: Boolean = false
    override val showList: Boolean = true
}
