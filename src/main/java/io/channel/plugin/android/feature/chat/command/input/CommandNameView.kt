/*
 * Custom view that inflates its own layout into itself and shows a command name such as "/name" in
 * one text field.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandNameBinding
import io.channel.plugin.android.base.view.BaseView

internal class CommandNameView(
  context: Context,
) : BaseView<ChViewChatCommandNameBinding>(context) {

  override fun initBinding(): ChViewChatCommandNameBinding {
    // Passing this with attach true makes the inflated layout this view's child.
    return ChViewChatCommandNameBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun setText(commandNameWithPrefix: String) {
    binding.chTextChatCommandName.text = commandNameWithPrefix
  }
}
