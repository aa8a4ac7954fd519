/*
 * A button view that shows one contact's icon and title and forwards taps to that contact's own
 * action. Assigning item picks which of two image views carries the icon and fills the name text.
 * The click handler set in init reads item and listener only when tapped, so either can still
 * change after the view is built.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChPluginViewIntegrationAppButtonBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue

class IntegrationAppButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewIntegrationAppButtonBinding>(context, attr, defStyleAttr) {

    var item: Contact? = null
        set(value) {
            field = value

            value?.let {
                // An AppMessenger uses the messenger image view, and any other contact uses the
                // other one.
                val imageView = (value is AppMessenger).ifTrue(
                    binding.chImageIntegrationMessengerApp,
                    binding.chImageIntegrationAnotherApp
                )

                imageView.visibility = View.VISIBLE

                it.setIcon(imageView)
            }

            binding.chTextIntegrationAppName.setText(value?.title)
        }

    var listener: OnIntegrationClickListener? = null

    override fun initBinding(): ChPluginViewIntegrationAppButtonBinding {
        return ChPluginViewIntegrationAppButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.root.setOnClickListener {
            // A tap does nothing while no item is set; a null listener is passed to doAction as it
            // is.
            item?.doAction(listener)
        }
    }
    public override fun onDetachedFromWindow() {
        // Clears any pending image load on the messenger icon once the view leaves the window.
        GlideManager.with(context).clear(binding.chImageIntegrationMessengerApp)

        super.onDetachedFromWindow()
    }
}
