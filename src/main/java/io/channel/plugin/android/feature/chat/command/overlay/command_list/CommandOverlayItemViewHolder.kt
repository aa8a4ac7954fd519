/*
 * Fills one overlay row from a Command, showing the name with a slash in front and the description
 * unchanged.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import com.dordavel.channel.plugin.android.databinding.ChViewCommandOverlayItemBinding
import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.model.api.Command

internal class CommandOverlayItemViewHolder(binding: ChViewCommandOverlayItemBinding)
    : BaseViewHolder<ChViewCommandOverlayItemBinding>(binding) {

    fun bind(model: Command) {
        with(binding) {
            // A command named "weather" is shown as "/weather".
            chTextCommandOverlayItemName.text = "/${model.name}"
            chTextCommandOverlayItemDescription.text = model.description
        }
    }
}
