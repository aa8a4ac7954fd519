/*
 * Fills one autocomplete row. The title is the choice's name, or empty when the name is null, and
 * the description shows valueAsString only when it differs from the name, otherwise it is hidden.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewAutoCompleteOverlayItemBinding
import io.channel.plugin.android.model.api.Choice

internal class AutoCompleteOverlayItemViewHolder(
    private val binding: ChViewAutoCompleteOverlayItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(choice: Choice) {
        binding.chTextAutoCompleteOverlayItemTitle.text = choice.name ?: ""

        binding.chTextAutoCompleteOverlayItemDescription.apply {
            // A null name with a non-null value still shows the description; when both are null it
            // is hidden.
            if (choice.name != choice.valueAsString) {
                visibility = View.VISIBLE
                text = choice.valueAsString
            } else {
                visibility = View.GONE
            }
        }
    }
}
