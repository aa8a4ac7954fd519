/*
 * Displays command parameter definitions as RecyclerView rows, binds each row through the view
 * holder, and reports a tapped row's definition to the callback given at construction. List
 * changes are diffed by CommandParameterDiffUtil.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dordavel.channel.plugin.android.databinding.ChViewCommandParameterOverlayItemBinding

import io.channel.plugin.android.model.api.ParamDefinition

internal class CommandParameterOverlayAdapter(
    private val onParameterClick: (ParamDefinition) -> Unit
) : ListAdapter<ParamDefinition, CommandParameterOverlayItemViewHolder>(CommandParameterDiffUtil) {
    override fun onBindViewHolder(holder: CommandParameterOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommandParameterOverlayItemViewHolder {
        return CommandParameterOverlayItemViewHolder(
            ChViewCommandParameterOverlayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener {
                // The position is read when the tap happens rather than when the holder is
                // created, because a holder is reused for different rows.
                val position = adapterPosition
                // NO_POSITION means the holder has no row right now, for example while its item is
                // being removed, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val clickedParameter = getItem(position)
                onParameterClick(clickedParameter)
            }
        }
    }

}
