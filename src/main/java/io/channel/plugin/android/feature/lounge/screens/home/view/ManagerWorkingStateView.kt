/*
 * Shows a compact operating-status line: either an in-operation row with a response-delay label
 * and an icon or up to three manager avatars, or an out-of-operation row with an icon and a
 * message. Callers build a State, usually through State.create from raw operating flags, and pass
 * it to setState. setState is the only place the bound views are changed. Each call rewrites the
 * visibility and content of the pieces its branch touches, so the look follows the latest state
 * passed in. Alf is a separate state that create never returns, so it must be built directly.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewManagerWorkingStateBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.util.TimeUtils

internal class ManagerWorkingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewManagerWorkingStateBinding>(context, attrs, defStyleAttr) {

    /**
     * Closed set of display states. setState's exhaustive when relies on every subtype listed
     * here, so adding one needs a matching branch there.
     */
    sealed interface State {
        /**
         * States for an operating channel. The carried delay's shortKey, iconColorId and iconId
         * drive the label and the icon.
         */
        sealed class InOperation(
            val expectedResponseDelay: ExpectedResponseDelay
        ): State {
            /**
             * Shows the tinted delay icon and hides the avatar row.
             */
            class IconType(
                expectedResponseDelay: ExpectedResponseDelay
            ): InOperation(expectedResponseDelay)

            /**
             * Only the first three entries of managerProfiles get avatar slots and later ones are
             * ignored. An empty list hides all three slots while the avatar row itself stays
             * visible.
             */
            class ManagersType(
                expectedResponseDelay: ExpectedResponseDelay,
                val managerProfiles: List<ProfileEntity>
            ): InOperation(expectedResponseDelay)
        }

        /**
         * Shows a green lightning icon, the ch.alf.now_operating label and no avatars.
         */
        object Alf: State

        /**
         * States for a closed channel. iconResId is the drawable set on the out-of-operation icon.
         */
        sealed class OutOfOperation(
            @DrawableRes val iconResId: Int
        ): State {
            /**
             * Being a data class, two instances with the same nextOperatingAt compare equal. The
             * value is passed unchanged to TimeUtils.formatOperationTime.
             */
            data class NextOperationTime(val nextOperatingAt: Long): OutOfOperation(
                R.drawable.ch_icon_clock
            )

            /**
             * AwayActive and OutOfOffice share one icon and differ only in their translated
             * message key.
             */
            object AwayActive: OutOfOperation(
                R.drawable.ch_icon_chat_error
            )

            object OutOfOffice: OutOfOperation(
                R.drawable.ch_icon_chat_error
            )
        }

        companion object {
            /**
             * isOperating picks the branch. isOperator is read only when operating, and awayOption
             * only when not operating with a null nextOperatingAt. Example: operating, two
             * managers, isOperator true and delay not Delayed gives ManagersType with both
             * managers. The same inputs with Delayed give IconType.
             */
            fun create(
                isOperator: Boolean,
                isOperating: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                operator: List<Manager>
            ): State {
                return when (isOperating) {
                    true -> {
                        when {
                            // Avatars need both a non-empty list and isOperator. Otherwise the
                            // icon is shown even when managers are present.
                            operator.isNotEmpty() && isOperator -> {
                                // A Delayed response always falls back to the icon, even when
                                // managers are available.
                                if (expectedResponseDelay == ExpectedResponseDelay.Delayed) {
                                    InOperation.IconType(expectedResponseDelay = expectedResponseDelay)
                                } else {
                                    InOperation.ManagersType(
                                        expectedResponseDelay = expectedResponseDelay,
                                        managerProfiles = operator
                                    )
                                }
                            }
                            else -> {
                                InOperation.IconType(expectedResponseDelay = expectedResponseDelay)
                            }
                        }
                    }
                    false -> {
                        // A known next opening time wins over awayOption. For example,
                        // nextOperatingAt set with awayOption ACTIVE still gives
                        // NextOperationTime.
                        when (nextOperatingAt) {
                            null -> {
                                when (awayOption) {
                                    AwayOption.ACTIVE -> OutOfOperation.AwayActive
                                    // DISABLED and HIDDEN both map to OutOfOffice. Listing every
                                    // constant keeps this when exhaustive without an else.
                                    AwayOption.DISABLED, AwayOption.HIDDEN -> OutOfOperation.OutOfOffice
                                }
                            }
                            else -> {
                                OutOfOperation.NextOperationTime(nextOperatingAt = nextOperatingAt)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates with attachToParent true, so the layout's views become children of this view.
     */
    override fun initBinding(): ChViewManagerWorkingStateBinding {
        return ChViewManagerWorkingStateBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setState(state: State) {
        when (state) {
            is State.InOperation -> {
                binding.chLayoutInOperation.visibility = View.VISIBLE
                binding.chLayoutOutOfOperation.visibility = View.GONE
                // Both in-operation subtypes use the delay's short key for the label.
                binding.chTextExpectedResponseDelay.setTextKey(state.expectedResponseDelay.shortKey)

                when (state) {
                    is State.InOperation.IconType -> {
                        binding.chIconInOperationState.visibility = View.VISIBLE
                        binding.chIconInOperationState.setTint(ColorSpec.Semantic(state.expectedResponseDelay.iconColorId))
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)

                        binding.chLayoutManagerAvatars.visibility = View.GONE
                    }
                    is State.InOperation.ManagersType -> {
                        binding.chIconInOperationState.visibility = View.GONE
                        binding.chIconInOperationState.setTint(ColorSpec.Semantic(state.expectedResponseDelay.iconColorId))
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)

                        binding.chLayoutManagerAvatars.visibility = View.VISIBLE
                        // getOrNull returns null past the end of the list. A list of two therefore
                        // shows the first and second slots and hides the third.
                        val firstProfile = state.managerProfiles.getOrNull(0)
                        when (firstProfile) {
                            null -> binding.chBackgroundManagerWorkingStateFirst.visibility = View.GONE
                            else -> {
                                binding.chBackgroundManagerWorkingStateFirst.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateFirst.set(firstProfile)
                            }
                        }
                        val secondProfile = state.managerProfiles.getOrNull(1)
                        when (secondProfile) {
                            null -> binding.chBackgroundManagerWorkingStateSecond.visibility = View.GONE
                            else -> {
                                binding.chBackgroundManagerWorkingStateSecond.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateSecond.set(secondProfile)
                            }
                        }
                        val thirdProfile = state.managerProfiles.getOrNull(2)
                        when (thirdProfile) {
                            null -> binding.chBackgroundManagerWorkingStateThird.visibility = View.GONE
                            else -> {
                                binding.chBackgroundManagerWorkingStateThird.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateThird.set(thirdProfile)
                            }
                        }
                    }
                }
            }
            is State.OutOfOperation -> {
                binding.chLayoutInOperation.visibility = View.GONE
                binding.chLayoutOutOfOperation.visibility = View.VISIBLE

                // The icon comes from the state's own iconResId, so only the message text needs a
                // per-subtype branch.
                binding.chIconOutOfOperationState.setImageResource(state.iconResId)
                binding.chTextOutOfOperationState.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> {
                        // Formats nextOperatingAt with the stored language and the device's
                        // 24-hour setting, so the shown time follows the user's clock preference.
                        TimeUtils.formatOperationTime(
                            context,
                            SettingsStore.get().language.get(),
                            DateFormat.is24HourFormat(context),
                            state.nextOperatingAt
                        )
                    }
                    // AwayActive and OutOfOffice are objects, so they are matched by equality
                    // rather than with is.
                    State.OutOfOperation.AwayActive -> {
                        "ch.response_status.away_active".translate(context)
                    }
                    State.OutOfOperation.OutOfOffice -> {
                        "ch.response_status.out_of_office".translate(context)
                    }
                }
            }
            is State.Alf -> {
                // Reuses the in-operation icon and label views. Only these and the avatar row are
                // changed in this branch.
                binding.chIconInOperationState.visibility = View.VISIBLE
                binding.chIconInOperationState.setTint(
                    colorSpec = ColorSpec.Semantic(
                        R.color.ch_bgtxt_green_normal
                    )
                )
                binding.chIconInOperationState.setImageResource(
                    R.drawable.ch_icon_lightning_filled
                )

                binding.chTextExpectedResponseDelay
                    .setTextKey("ch.alf.now_operating")

                binding.chLayoutManagerAvatars.visibility = View.GONE
            }
        }
    }
}
