/*
 * Shows a fixed chat header for ALF that needs no loaded data: it reuses the chat title layout and
 * sets everything once during construction. It shows a single avatar with the ALF icon, a
 * hard-coded title, the AI badge and a translated "now operating" label. Nothing changes the
 * header after the init block runs.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.text.TextSpec

internal class AlfChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewChatTitleBinding {
        return ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Lets child views, such as the avatar, draw outside this view's bounds.
        clipChildren = false
        binding.chLayoutChatTitleAvatar.isVisible = true
        // The double-avatar layout is hidden so only the single avatar appears, whatever the
        // layout's own default is.
        binding.chLayoutChatTitleDoubleAvatar.isVisible = false
        binding.chTextChatTitleTitle.text = "ALF"
        binding.chImageChatTitleAi.isVisible = true
        binding.chAvatarChatTitleSingleAvatar.isVisible = true
        binding.chAvatarChatTitleSingleAvatar.set(R.drawable.ch_icon_alf)
        binding.chTextChatTitleOperationTime.isVisible = true
        binding.chTextChatTitleOperationTime.setTextSpec(TextSpec.Translate("ch.alf.now_operating"))
    }
}
