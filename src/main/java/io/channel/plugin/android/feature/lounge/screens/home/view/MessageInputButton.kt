/*
 * Wraps the new-chat button layout in a BaseView and lets callers set its label by text key.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewMessageInputButtonBinding
import io.channel.plugin.android.base.view.BaseView

internal class MessageInputButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewMessageInputButtonBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewMessageInputButtonBinding {
        return ChViewMessageInputButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Passes a text key, not literal text, to the button text view's setTextKey.
     */
    fun setButtonTextKey(textKey: String) {
        binding.chTextButtonStartNewChat.setTextKey(textKey)
    }
}
