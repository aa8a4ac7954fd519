/*
 * Shows autocomplete Choice items in a list, diffing updates with AutoCompleteOverlayDiffUtil and
 * filling each row through AutoCompleteOverlayItemViewHolder. Each holder gets one click listener
 * when it is created. That listener looks up the item by the holder's current position at click
 * time and hands the Choice to onAutoCompleteClick.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewAutoCompleteOverlayItemBinding
import io.channel.plugin.android.model.api.Choice

internal class AutoCompleteOverlayAdapter(
    private val onAutoCompleteClick: (Choice) -> Unit
) : ListAdapter<Choice, AutoCompleteOverlayItemViewHolder>(AutoCompleteOverlayDiffUtil()) {

    override fun onBindViewHolder(holder: AutoCompleteOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteOverlayItemViewHolder {
        val binding = ChViewAutoCompleteOverlayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = AutoCompleteOverlayItemViewHolder(binding)

        holder.itemView.setOnClickListener {
            // The position is read at click time so that list changes after binding don't send a
            // stale item; NO_POSITION means the row has no current item.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let {
                onAutoCompleteClick(it)
            }
        }

        return holder
    }
}
