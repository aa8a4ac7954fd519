/*
 * Turns store state into view states for the settings screen. Each function reads state holders
 * from the stores, passes them to a Binder1 or Binder3 with a lambda, and returns that Binder. The
 * lambda builds a view state and hands it to the caller's callback. Nothing is sent while a
 * required channel or user is null.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder3
import com.dordavel.rx.functions.Action1

import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.model.api.Channel

import com.dordavel.channel.plugin.android.model.rest.Language as LanguageModel

object SettingsScreenSelector {
    fun bindSettingsHeaderState(action1: Action1<SettingsHeaderView.State>): Binder {
        val channelState = ChannelStore.get().channelState
        val userState = UserStore.get().user
        val languageState = SettingsStore.get().language
        return Binder3(channelState, userState, languageState).bind { channel: Channel?, user: User?, language: Language? ->
            if (channel != null && user != null) {
                // When follow-up is active, the header shows the user. Otherwise it shows the
                // channel. For example, isFollowUpActive false gives State.Channel with name =
                // channel.name and url = channel.homepageUrl.
                val state = if (channel.isFollowUpActive) {
                    SettingsHeaderView.State.User(
                        name = user.getProfileValue("name")?.toString(),
                        user = user,
                        mobileNumber = if (channel.followUpTexting) {
                            user.getProfileValue("mobileNumber")?.toString()
                        } else {
                            null
                        },
                        email = if (channel.followUpEmail) {
                            user.getProfileValue("email")?.toString()
                        } else {
                            null
                        },
                        shouldAddNumber = user.isMobileNumberQualified && user.isEmailQualified,
                        shouldShowAskName = channel.followUpAskName
                    )
                } else {
                    SettingsHeaderView.State.Channel(
                        name = channel.name,
                        channel = channel,
                        url = channel.homepageUrl
                    )
                }
                action1.call(state)
            }
        }
    }

    fun bindUserSettings(
        languages: List<LanguageModel>,
        action: Action1<SettingsScreenView.State>
    ): Binder {
        val userState = UserStore.get().user
        return Binder1(userState).bind { user: User? ->
            user?.let {
                // Matches the user's language code against the supplied list. With no match, or an
                // empty list, the state's language is null.
                val language = languages.firstOrNull { lang -> lang.code == user.language }
                action.call(
                    SettingsScreenView.State(
                        language = language?.localizedName,
                        unsubscribedTexting = user.unsubscribeTexting,
                        unsubscribedEmail = user.unsubscribeEmail
                    )
                )
            }
        }
    }
}
