/*
 * Fills one parameter row with two things: an icon that marks whether the parameter is required,
 * and the parameter's name.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import androidx.core.content.ContextCompat

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewCommandParameterOverlayItemBinding

import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.color.ColorSpec

internal class CommandParameterOverlayItemViewHolder(binding: ChViewCommandParameterOverlayItemBinding) :
    BaseViewHolder<ChViewCommandParameterOverlayItemBinding>(binding) {

    fun bind(parameterDefinition: ParamDefinition) {
        // Required parameters get a small asterisk tinted orange, and optional ones get a bold
        // plus tinted in the dark text colour. Both branches set the icon and the tint, so a
        // recycled holder never keeps the previous row's look.
        if (parameterDefinition.required) {
            binding.chImageCommandParameterOverlayItemRequirement.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ch_icon_asterisk_small))
            binding.chImageCommandParameterOverlayItemRequirement.setTint(
                ColorSpec.Semantic(R.color.ch_bgtxt_orange_normal)
            )
        } else {
            binding.chImageCommandParameterOverlayItemRequirement.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ch_icon_plus_bold))
            binding.chImageCommandParameterOverlayItemRequirement.setTint(
                ColorSpec.Semantic(R.color.ch_txt_black_dark)
            )
        }

        // The name is set on every bind, whatever the required flag is.
        binding.chImageCommandParameterOverlayItemName.setText(parameterDefinition.name)
    }
}
