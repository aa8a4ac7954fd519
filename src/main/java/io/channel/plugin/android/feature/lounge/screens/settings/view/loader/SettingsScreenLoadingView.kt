/*
 * Shows the settings screen's loading state with a global navigation bar that gets a title key and
 * an exit button once attached to a window; the caller wires click handling through the listener
 * setter.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView

internal class SettingsScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewSettingsScreenLoadingBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
) {
    override fun initBinding(): ChViewSettingsScreenLoadingBinding {
        // Inflates with attachToParent set to true, so the layout is added as this view's child
        // right here.
        return ChViewSettingsScreenLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so re-attaching calls setTitleKey and addButton again on the same
        // bar.
        binding.chGnbSettingsScreenLoading.run {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
        }
    }

    fun setOnGlobalNavigationButtonClickListener(listener: OnGlobalNavigationButtonClickListener) {
        binding.chGnbSettingsScreenLoading.setButtonClickListener(listener)
    }
}
