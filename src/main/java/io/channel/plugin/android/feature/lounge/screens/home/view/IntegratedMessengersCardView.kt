/*
 * Renders a card of contact buttons from a list of contacts and routes their clicks to one shared
 * listener. The lambda overload wraps its three callbacks in an OnIntegrationClickListener and
 * hands off to the interface overload. That overload rebuilds the inline buttons and wires a
 * "more" button that opens a bottom-sheet dialog. Every call replaces the card's previous state.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewIntegratedMessengerCardBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog

class IntegratedMessengersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewIntegratedMessengerCardBinding>(
    context,
    attrs,
    defStyle
) {

    /**
     * The layout is inflated with this view as parent and attached at once, so no separate addView
     * is needed for the root.
     */
    override fun initBinding(): ChViewIntegratedMessengerCardBinding {
        return ChViewIntegratedMessengerCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setContacts(
        contacts: List<Contact>,
        onLinkClickListener: (String?) -> Unit,
        onCallClickListener: (String) -> Unit,
        onMessengerClickListener: (String) -> Unit
    ) {
        // Each interface method just forwards its argument to the matching lambda, so callers can
        // pass plain functions instead of an object.
        setContacts(
            contacts,
            object : OnIntegrationClickListener {
                override fun onLinkClick(url: String?) = onLinkClickListener(url)
                override fun onCallClick(phone: String) = onCallClickListener(phone)
                override fun onMessengerClick(messengerName: String) =
                    onMessengerClickListener(messengerName)
            })
    }

    fun setContacts(
        contacts: List<Contact>,
        contactClickListener: OnIntegrationClickListener
    ) {
        // Clearing first keeps repeated calls from stacking buttons from earlier contact lists.
        binding.chLayoutIntegratedMessengersContainer.removeAllViews()
        // With more than three contacts only the first two are shown inline; the rest open from the "more" button
        val contactsBtnList = contacts.let {
            // With exactly three contacts all three are shown and the more button stays hidden.
            // With four contacts two are shown.
            if (contacts.size > 3) contacts.take(2) else contacts.take(contacts.size)
        }
            .map {
                LoungeAppButtonView(
                    context = context,
                    contact = it,
                    onContactClickListener = contactClickListener
                )
            }

        contactsBtnList.forEach {
            binding.chLayoutIntegratedMessengersContainer.addView(it)
        }

        with(binding.chButtonIntegratedMessengersMore) {
            // The threshold matches the one in the take above, so the button appears exactly when
            // some contacts are left out inline.
            visibility = if (contacts.size > 3) VISIBLE else GONE
            // The dialog receives the full list, including contacts already shown inline.
            // Re-setting the listener on each call makes it capture the latest list and listener.
            setOnClickListener {
                AppMessengerBottomSheetDialog(
                    context = this@IntegratedMessengersCardView.context,
                    contactClickListener = contactClickListener,
                    contacts = contacts
                ).show()
            }
        }
    }
}
