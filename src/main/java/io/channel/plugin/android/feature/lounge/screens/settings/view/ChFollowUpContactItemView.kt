/*
 * Shows a key/value pair as two text views inflated into the view itself. Assigning key or value
 * stores the string and at once writes it into its own text view, so each field and its text stay
 * in step.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding

import io.channel.plugin.android.base.view.BaseView

class ChFollowUpContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFollowUpContactItemBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChViewFollowUpContactItemBinding {
        return ChViewFollowUpContactItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The setters never read the text views back, so each field holds only what was last assigned
     * here.
     */
    var key: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryKey.setText(value)
        }
    var value: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryValue.setText(value)
        }
}
