/*
 * Draws the settings screen header from a State snapshot. setState always sets the avatar and a
 * bold, dark name, then branches on the sealed subtype. A Channel state hides the user contact
 * block and the edit button, and shows its homepage as a tappable description. A User state shows
 * the name only when showName is set. It shows a translated prompt when there is no phone or
 * email, and the contact block otherwise. It shows an edit button that opens the contact settings
 * screen unless allQualified. Each branch sets the visibility of every top-level part it owns, so
 * a later call with another state leaves no stale views.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSettingsHeaderBinding
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ParseUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.setBold
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsActivity
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec

class SettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewSettingsHeaderBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChPluginViewSettingsHeaderBinding {
        return ChPluginViewSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getBindingLifecycle() = BindingLifecycle.VIEW

    fun setState(state: State) {
        binding.chAvatarSettingsHeader.set(state.profile)
        // The name is set plainly here for both subtypes; the User branch later replaces it with a
        // TextSpec and may drop the bold.
        binding.chTextSettingsHeaderName.setText(state.name)
        binding.chTextSettingsHeaderName.setTextColor(ColorSpec.Semantic(R.color.ch_txt_black_darkest))
        binding.chTextSettingsHeaderName.setBold(true)
        if (state is State.Channel) {
            binding.chTextSettingsHeaderName.setVisibility(View.VISIBLE)
            binding.chLayoutSettingsHeaderUserDescription.setVisibility(View.GONE)
            binding.chButtonSettingsHeaderEdit.setVisibility(View.GONE)
            with (binding.chTextSettingsHeaderDescription) {
                // An empty homepage string hides the description just as null does.
                val homepageUrl = state.homepageUrl
                if (homepageUrl.isNullOrEmpty()) {
                    setVisibility(View.GONE)
                } else {
                    setVisibility(View.VISIBLE)
                    text = state.homepageUrl
                    // The listener captures this state; openHomepage casts it back to Channel,
                    // which holds because only the Channel branch installs it.
                    setOnClickListener { view -> openHomepage(state, view) }
                }
            }
        } else if (state is State.User) {
            with (binding.chTextSettingsHeaderName) {
                if (state.showName) {
                    setVisibility(View.VISIBLE)
                    setTextSpec(TextSpec.Plain(state.name))
                    // A null or empty name is shown without bold.
                    setBold(!state.name.isNullOrEmpty())
                } else setVisibility(View.GONE)
            }
            with(binding.chTextSettingsHeaderDescription) {
                // With neither phone nor email, the description line shows the translated contact
                // prompt in place of the contact block.
                if (state.hasContact.not()) {
                    setVisibility(View.VISIBLE)
                    text = "ch.contact".translate(context)
                } else setVisibility(View.GONE)
            }
            with (binding.chLayoutSettingsHeaderUserDescription) {
                if (state.hasContact) {
                    setVisibility(View.VISIBLE)
                    with (binding.chTextSettingsHeaderMobileNumber) {
                        val mobileNumber: String? = state.mobileNumber
                        // Only null hides the number; an empty string still goes through
                        // formatPhoneNumber and stays visible.
                        if (mobileNumber == null) setVisibility(View.GONE)
                        else {
                            setVisibility(View.VISIBLE)
                            text = ParseUtils.formatPhoneNumber(context, mobileNumber)
                        }
                    }
                    with (binding.chTextSettingsHeaderEmail) {
                        val email: String? = state.email
                        if (email == null) setVisibility(View.GONE)
                        else {
                            setVisibility(View.VISIBLE)
                            text = email
                        }
                    }
                    with (binding.chImageSettingsHeaderBullet) {
                        // The bullet sits between number and email, so it shows only when both are
                        // present. For example, an email with no number hides both the number and
                        // the bullet.
                        if (state.mobileNumber == null || state.email == null) setVisibility(View.GONE)
                        else setVisibility(View.VISIBLE)
                    }
                }
                else setVisibility(View.GONE)
            }
            with (binding.chButtonSettingsHeaderEdit) {
                // The edit button stays visible until allQualified is true; tapping it starts the
                // follow-up contact settings activity.
                if (state.allQualified.not()) {
                    setVisibility(View.VISIBLE)
                    setOnClickListener { view -> openFollowUpContactSettings(view) }
                } else setVisibility(View.GONE)
            }
        }
    }

    private fun openFollowUpContactSettings(view: View) {
        IntentUtils.setNextActivity(context, FollowUpContactSettingsActivity::class.java).startActivity()
    }

    private fun openHomepage(state: State, view: View) {
        // The cast relies on this being called only from the Channel branch's click listener.
        IntentUtils.setUrl(context, (state as State.Channel).homepageUrl).startActivity()
    }

    /**
     * Name and profile are shared by both variants; the concrete subtype decides which branch
     * setState runs.
     */
    sealed class State constructor(val name: String?, val profile: ProfileEntity) {
        class Channel constructor(name: String?, profile: ProfileEntity, val homepageUrl: String?) :
            State(name, profile)
        class User constructor(
            name: String?,
            profile: ProfileEntity,
            val mobileNumber: String?,
            val email: String?,
            val allQualified: Boolean,
            val showName: Boolean
        ) :
            State(name, profile) {
            /**
             * Computed once at construction: true when at least one of phone or email is non-null,
             * so an email alone gives true.
             */
            val hasContact: Boolean = mobileNumber != null || email != null
        }
    }
}
