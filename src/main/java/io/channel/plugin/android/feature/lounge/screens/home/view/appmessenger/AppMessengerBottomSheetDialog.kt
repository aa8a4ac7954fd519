/*
 * Shows a bottom sheet that lays out the given contacts as integration buttons and closes when its
 * own button is tapped; the listener and list are handed straight to the integration view.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetAppMessengerBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

class AppMessengerBottomSheetDialog(
    context: Context,
    listener: OnIntegrationClickListener?,
    list: List<Contact>?,
) : BaseBottomSheetDialog(context) {

    private val binding = ChDialogBottomSheetAppMessengerBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        addContentView(binding.root)

        // The listener has to be set before the list, because each button copies the listener at
        // the moment the list is assigned.
        binding.chViewDialogAppMessengerIntegration.itemClickListener = listener
        binding.chViewDialogAppMessengerIntegration.appMessengers = list ?: emptyList()

        binding.chButtonDialogAppMessenger.setOnClickListener {
            cancel()
        }
    }

}
