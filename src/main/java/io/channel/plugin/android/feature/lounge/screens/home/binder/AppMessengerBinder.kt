/*
 * Publishes the list of contact options shown on the home screen. It combines the channel state,
 * the app messenger list and the language setting through one three-source binder, and hands each
 * result to the action callback. The result is an empty list when the options must be hidden.
 * Otherwise it holds the messengers titled for the language, plus a phone contact when calling is
 * allowed.
 */
package io.channel.plugin.android.feature.lounge.screens.home.binder

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.store.AppMessengerStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder3
import io.channel.plugin.android.extension.plusIfNotNull

internal class AppMessengerBinder(
    private val canCall: Boolean,
    private val action: (List<Contact>) -> Unit,
): Binder() {

    /**
     * The initializer stores false without running the setter, so the setter cannot reach the
     * binder below before it exists.
     */
    var hasMainChat = false
        set(value) {
            field = value
            // The bind block reads hasMainChat, so revoke is called after the new value is stored.
            binder.revoke()
        }

    private val binder = Binder3(
        ChannelStore.get().channelState,
        AppMessengerStore.get().appMessengers,
        SettingsStore.get().language,
    ).bind { channel, appMessengers, language ->
        if (hasMainChat || channel == null ||
            channel.hideAppMessenger == true || !(channel.inOperation == true || "active" == channel.awayOption)
        ) {
            return@bind action(listOf())
        }

        val list = (appMessengers ?: listOf()).map { it.setTitle(language) }
        var targetPhoneNumber = channel.phoneNumber
        val phoneContact = targetPhoneNumber?.let {
            // Without call permission the number is cleared, so phoneContact becomes null even
            // when the channel has a number.
            if (!canCall) targetPhoneNumber = null
            targetPhoneNumber?.let { PhoneContact(it) }
        }

        val llArrayList = list.plusIfNotNull(phoneContact)
        action(llArrayList)
    }

    /**
     * Releases the three-store subscription; after this no further results reach action.
     */
    override fun unbind() {
        binder.unbind()
    }

}
