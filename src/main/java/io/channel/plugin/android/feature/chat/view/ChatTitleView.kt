/*
 * Renders a chat header with a title, up to two profile avatars and an operation-time label.
 * setState passes the LoadState to the root view together with a block that lays out the title and
 * avatars from a State. setOperationTimeVisibility is a separate call that picks the label's text
 * from an OperationTime. The two calls touch the same label and can come in either order, because
 * setState sets only its visibility and the other method sets only its text.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    /**
     * profiles decides the avatar layout (none, one, or two or more), and title is shown as plain
     * text and may be null.
     */
    data class State(
        val profiles: List<ProfileEntity>,
        val title: String?
    )

    /**
     * Each variant maps to one label text in setOperationTimeVisibility: a delay key, a formatted
     * next-opening time, or one of two fixed status keys.
     */
    sealed interface OperationTime {
        data class ExpectedResponse(val expectedResponseDelay: ExpectedResponseDelay) : OperationTime
        data class NextOperation(val nextOperatingAt: Long) : OperationTime
        object AwayActive : OperationTime
        object OutOfOffice : OperationTime
    }

    override fun initBinding(): ChViewChatTitleBinding {
        return ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        clipChildren = false
    }

    /**
     * Despite its name, this sets only the label's text; the label is made visible by setState.
     */
    fun setOperationTimeVisibility(operationTime: OperationTime) {
        when (operationTime) {
            is OperationTime.ExpectedResponse -> binding.chTextChatTitleOperationTime.also {
                it.setTextSpec(TextSpec.Translate(operationTime.expectedResponseDelay.shortKey))
            }

            is OperationTime.NextOperation -> binding.chTextChatTitleOperationTime.also {
                // The language and the device's 24-hour setting are read once here, so the text
                // stays fixed until this method is called again.
                val lang = SettingsStore.get().language.get()
                val text = TimeUtils.formatOperationTime(
                    context,
                    lang,
                    DateFormat.is24HourFormat(context),
                    operationTime.nextOperatingAt,
                )
                it.setTextSpec(TextSpec.Plain(text))
            }

            OperationTime.AwayActive -> binding.chTextChatTitleOperationTime.also {
                it.setTextSpec(TextSpec.Translate("ch.response_status.away_active"))
            }

            OperationTime.OutOfOffice -> binding.chTextChatTitleOperationTime.also {
                it.setTextSpec(TextSpec.Translate("ch.response_status.out_of_office"))
            }
        }
    }

    fun setState(loadState: LoadState<State>) {
        binding.root.setState(loadState) {
            // The container is shown again on every call, because the empty-profiles branch below
            // may have hidden it earlier.
            binding.chLayoutChatTitleAvatar.isVisible = true
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(it.title))
            binding.chTextChatTitleOperationTime.isVisible = true

            // With three profiles, the double layout shows profiles[0] on top and profiles[1]
            // below, and the third is not shown.
            if (it.profiles.size > 1) {
                binding.chLayoutChatTitleSingleAvatar.isVisible = false

                binding.chLayoutChatTitleDoubleAvatar.isVisible = true
                binding.chAvatarChatTitleTopAvatar.set(it.profiles[0])
                binding.chAvatarChatTitleBottomAvatar.set(it.profiles[1])
            } else if (it.profiles.size == 1) {
                binding.chLayoutChatTitleDoubleAvatar.isVisible = false

                binding.chLayoutChatTitleSingleAvatar.isVisible = true
                binding.chAvatarChatTitleSingleAvatar.set(it.profiles.first())
            } else {
                binding.chLayoutChatTitleAvatar.isVisible = false
                binding.chLayoutChatTitleSingleAvatar.isVisible = false
                binding.chLayoutChatTitleDoubleAvatar.isVisible = false
            }
        }
    }
}
