/*
 * Shows a list of Command items in a RecyclerView and lets BaseListAdapter diff updates with
 * CommandDiffUtil. The adapter reports a tapped row's Command through onCommandClick. Each holder
 * gets its click listener once, when it is created, and that listener looks up the item only at
 * tap time.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewCommandOverlayItemBinding
import io.channel.plugin.android.base.adapter.BaseListAdapter
import io.channel.plugin.android.model.api.Command

internal class CommandOverlayAdapter(
    private val onCommandClick: (Command) -> Unit
): BaseListAdapter<Command, CommandOverlayItemViewHolder>(CommandDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommandOverlayItemViewHolder {
        return CommandOverlayItemViewHolder(
            ChViewCommandOverlayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener {
                // The position is read at tap time because recycled holders are rebound to other
                // rows. It can be NO_POSITION, and such a tap is dropped instead of calling
                // getItem with an invalid index.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCommandClick(getItem(position))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CommandOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
