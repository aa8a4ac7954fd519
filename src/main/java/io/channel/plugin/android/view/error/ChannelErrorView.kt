/*
 * Shows a full error screen for one of four fixed states. setState takes the texts and the refresh
 * button flag from the State enum and picks either an image or a channel avatar. The init block
 * starts the view in Default. Callers switch states later and attach a refresh action.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.databinding.ChViewChannelErrorBinding
import com.dordavel.channel.plugin.android.store.ChannelStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.text.TextSpec

internal class ChannelErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelErrorBinding>(context, attrs, defStyleAttr) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChViewChannelErrorBinding {
        return ChViewChannelErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Runs at construction, so the view has a title, an image and a refresh button before any
        // caller sets a state.
        setState(State.Default)
    }

    /**
     * Only InvalidAccess reads outside data. It shows the current channel's avatar from
     * ChannelStore when a channel exists, and the generic image otherwise. The other three states
     * always show the generic image.
     */
    private fun resolveErrorImage(state: State) {
        when (state) {
            State.UnAvailableChannel,
            State.CannotUseServiceTemporary,
            State.Default -> {
                binding.chImageChannelError.isVisible = true
                binding.chAvatarChannelError.isVisible = false
            }
            State.InvalidAccess -> {
                val channel = ChannelStore.get().channelState.get()

                binding.chImageChannelError.isVisible = channel == null
                binding.chAvatarChannelError.isVisible = channel != null
                if (channel != null) {
                    binding.chAvatarChannelError.set(channel = channel)
                }
            }
        }
    }

    /**
     * The button always gets a listener, so passing null leaves it clickable but doing nothing.
     */
    fun setOnRefreshClickListener(onClick: (() -> Unit)?) {
        binding.chButtonChannelErrorRefresh.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * Each call rewrites every element it touches, so states can follow in any order. For example,
     * UnAvailableChannel hides both the description and the refresh button that Default showed.
     */
    fun setState(state: State) {
        resolveErrorImage(state)
        binding.chTextChannelErrorTitle.text =
            state.titleTextSpec.getText(context)
        val descriptionTextSpec = state.descriptionTextSpec
        binding.chTextChannelErrorDescription.run {
            isVisible = descriptionTextSpec != null
            if (descriptionTextSpec != null) {
                text = descriptionTextSpec.getText(context)
            }
        }
        binding.chButtonChannelErrorRefresh.isVisible = state.showRefreshButton
    }

    /**
     * A null description hides the description view. Only CannotUseServiceTemporary and Default
     * show the refresh button.
     */
    enum class State(
        val titleTextSpec: TextSpec,
        val descriptionTextSpec: TextSpec?,
        val showRefreshButton: Boolean
    ) {
        UnAvailableChannel(
            TextSpec.Translate("ch.error.channel_unavailable.title"),
            descriptionTextSpec = null,
            showRefreshButton = false
        ),
        InvalidAccess(
            TextSpec.Translate("ch.error.default.title"),
            TextSpec.Translate("ch.error.unavailable.description"),
            showRefreshButton = false
        ),
        CannotUseServiceTemporary(
            TextSpec.Translate("ch.error.server.title"),
            TextSpec.Translate("ch.error.description"),
            showRefreshButton = true
        ),
        Default(
            TextSpec.Translate("ch.error.default.title"),
            TextSpec.Translate("ch.error.description"),
            showRefreshButton = true
        )
    }
}
