/*
 * Shows the channel name with an operation-time button, in one of two layouts. Both layouts are
 * inflated and only one is visible at a time. Once attached, three store selectors feed it the
 * layout type, the button state, and the operation times with holidays. Changes to type or button
 * state redraw the view through resolveTheme, which reads both values together. The operation
 * times go straight to both buttons.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChannelNameBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.bindChannelNameViewType
import io.channel.plugin.android.selector.bindOperationTimeViewState
import io.channel.plugin.android.selector.bindOperationTimes
import io.channel.plugin.android.view.button.OperationTimeView

internal class ChannelNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelNameBinding>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Until a selector sets a type, the default layout shows a profile with null name and
         * avatar, so the name falls back to the unknown text.
         */
        private val DefaultType = Type.Default(
            channelProfile = object : ProfileEntity {
                override val avatarUrl: String? = null
                override val name: String? = null
            }
        )
    }

    /**
     * Default shows the avatar and profile name. EmptyCoverArea shows only a name, tinted black or
     * white by its Color.
     */
    sealed class Type {
        data class Default(val channelProfile: ProfileEntity?) : Type()

        class EmptyCoverArea(
            val channelName: String,
            val themeColor: Color,
        ) : Type()
    }

    /**
     * The setter redraws right away. The initial value is assigned without the setter, so nothing
     * touches the binding during construction.
     */
    private var type: Type = DefaultType
        set(value) {
            field = value
            resolveTheme()
        }

    private var operationTimeViewState: OperationTimeView.State = OperationTimeView.State.ShowingOperationTime
        set(value) {
            field = value
            resolveTheme()
        }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding() = ChViewChannelNameBinding.inflate(LayoutInflater.from(context), this, true)

    private fun resolveTheme() {
        // Copying into a local lets the when smart-cast a mutable property to each subtype.
        when (val type = this.type) {
            is Type.Default -> {
                binding.chLayoutDefaultType.visibility = View.VISIBLE
                binding.chLayoutEmptyCoverAreaType.visibility = View.GONE
                binding.chAvatarDefaultTypeChannelProfile.set(type.channelProfile)
                binding.chTextDefaultTypeChannelName.text =
                    type.channelProfile?.name ?: ResUtils.getUnknown(context)
                // The default layout always uses the semantic colour type; only the empty-cover
                // layout takes its colour from the theme.
                binding.chButtonDefaultTypeShowOperationTime.setColorType(OperationTimeView.ColorType.Semantic)
                binding.chButtonDefaultTypeShowOperationTime.setState(operationTimeViewState)
            }
            is Type.EmptyCoverArea -> {
                // Hiding the other layout keeps exactly one name and button on screen.
                binding.chLayoutDefaultType.visibility = View.GONE
                binding.chLayoutEmptyCoverAreaType.visibility = View.VISIBLE
                binding.chTextEmptyCoverAreaTypeChannelName.setTextColor(type.themeColor.textColorSpec)
                binding.chTextEmptyCoverAreaTypeChannelName.text = type.channelName
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.setColorType(type.themeColor.operationTimeViewColorType)
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.setState(operationTimeViewState)
            }
        }
    }

    /**
     * All three subscriptions start on attach and, going by the VIEW binding lifecycle, end with
     * the view's own binding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindOperationTimeViewState { state ->
            operationTimeViewState = state
        }
            .bind(this)

        bindChannelNameViewType { type ->
            this.type = type
        }
            .bind(this)

        // Both buttons get the times, so whichever layout the type later shows already holds
        // current data.
        bindOperationTimes { operationTimeZone, operationTimes, holidayRanges ->
            binding.chButtonDefaultTypeShowOperationTime.setOperationTimes(
                operationTimeZone,
                operationTimes,
                holidayRanges
            )
            binding.chButtonEmptyCoverAreaTypeShowOperationTime.setOperationTimes(
                operationTimeZone,
                operationTimes,
                holidayRanges
            )
        }
            .bind(this)

        // Draws once with the current type and state, even when no callback changed them during
        // this attach.
        resolveTheme()
    }

    /**
     * Pairs a fixed text colour with the matching button colour type for the empty-cover layout.
     */
    enum class Color(
        val textColorSpec: ColorSpec,
        val operationTimeViewColorType: OperationTimeView.ColorType,
    ) {
        AbsoluteBlack(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteBlack,
        ),
        AbsoluteWhite(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteWhite,
        )
    }
}
