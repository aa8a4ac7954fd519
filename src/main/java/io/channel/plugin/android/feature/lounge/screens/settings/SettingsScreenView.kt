/*
 * Builds the settings tab screen. When attached, it sets up the navigation bar, the loading box,
 * the profile header, the language row and four toggles, then starts the presenter. The presenter
 * answers through onStateChanged with a LoadState. The loading box uses that state to fill the
 * language name and both subscription toggles, and the same state also controls the error close
 * button and the visibility of the lounge tabs. The translation and sound toggles write to
 * SettingsStore and to preferences. The subscription toggles send updates through
 * UserAction.updateField. Turning a subscription toggle on means unsubscribing, so the user must
 * confirm it in a dialog first.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorActivity
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenBinding
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.feature.lounge.screens.settings.view.loader.SettingsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

@SuppressLint("ViewConstructor")
internal class SettingsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewSettingsScreenBinding>(context), SettingsScreenContract.View {

    /**
     * Created lazily, on the first presenter.init call made in onAttachedToWindow.
     */
    override val presenter: SettingsScreenContract.Presenter by lazy { SettingsScreenPresenter(this) }

    override fun initBinding(): ChViewSettingsScreenBinding {
        return ChViewSettingsScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            chGnbSettings.apply {
                setTitleKey("ch.tab_title.setting")
                addButton(GlobalNavigation.Button.EXIT)
                setButtonClickListener(loungeActivityDelegate)
            }

            // With no channel in the store, setup stops here: only the navigation bar is
            // configured, and the presenter, header, listeners and version text are left
            // untouched.
            val channel = ChannelStore.get().channelState.get() ?: return

            // Retry runs init again; init unbinds, shows loading and refetches the languages.
            chLoadingBoxSettings.setOnErrorRefreshClickListener { presenter.init(channel.id) }
            chLoadingBoxSettings.setProgressView(
                SettingsScreenLoadingView(context).apply {
                    setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
                }
            )
            presenter.init(channel.id)

            SettingsScreenSelector.bindSettingsHeaderState { onHeaderStateChanged(it) }
                .bind(this@SettingsScreenView, BindAction.BIND_SETTINGS_PROFILE)

            chOptionSettingsLanguage.setOnClickListener { onLanguageRowClick() }

            chSwitchSettingsTranslation.apply {
                // The initial value is set before the listener is attached, so restoring the
                // stored value does not write back to the store or the preferences.
                isChecked = SettingsStore.get().showTranslation.get()
                setOnCheckedChangeListener { buttonView, checked -> onTranslationToggled(buttonView, checked) }
            }
            chSwitchSettingsSoundVibrate.apply {
                isChecked = SettingsStore.get().raiseSoundVibrate.get()
                setOnCheckedChangeListener { buttonView, checked -> onSoundVibrateToggled(buttonView, checked) }
            }
            // These two toggles are not given a starting value here; they get one only when
            // onStateChanged receives content from the presenter.
            chSwitchSettingsTextingSubscribe.setOnCheckedValueChangedListener { buttonView, check, fromUser ->
                onTextingSubscribeChanged(buttonView, check, fromUser)
            }
            chSwitchSettingsEmailSubscribe.setOnCheckedValueChangedListener { buttonView, check, fromUser ->
                onEmailSubscribeChanged(buttonView, check, fromUser)
            }

            chTextSettingsVersion.text = String.format("v%s", "11.6.0")
        }
    }

    override fun onStateChanged(loadState: LoadState<State>) {
        with(binding) {
            // The lambda fills the rows from State. A true unsubscribe flag shows its toggle as
            // on, so on means unsubscribed.
            chLoadingBoxSettings.setState(loadState) { state ->
                chTextSettingsLanguage.text = state.languageName
                // The subscription listeners only act when fromUser is true; values from the model
                // are set with false as the second argument.
                chSwitchSettingsTextingSubscribe.setChecked(state.unsubscribeTexting, false)
                chSwitchSettingsEmailSubscribe.setChecked(state.unsubscribeEmail, false)
            }

            // The close button shows only in the error state; it is hidden while loading and once
            // content is shown.
            chButtonSettingsErrorClose.visibility = when (loadState) {
                is ErrorState -> View.VISIBLE
                else -> View.GONE
            }

            // The delegate gets the whole load state and decides tab visibility from it.
            loungeActivityDelegate.setNavigationTabVisibility(loadState)
        }
    }

    private fun onLanguageRowClick() {
        IntentUtils.setNextActivity(context, LanguageSelectorActivity::class.java)
            .startActivity()
    }

    private fun onTranslationToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // The in-memory setting is updated first, then persisted, so both hold the same value.
        SettingsStore.get().showTranslation.set(isChecked)
        PrefSupervisor.setTranslateOption(context, isChecked)
    }

    private fun onSoundVibrateToggled(buttonView: CompoundButton, isChecked: Boolean) {
        SettingsStore.get().raiseSoundVibrate.set(isChecked)
        PrefSupervisor.setPopupAlarm(context, isChecked)
    }

    // Only changes made by the user are handled; unsubscribing asks for confirmation first.
    private fun onTextingSubscribeChanged(buttonView: ChToggleView, check: Boolean, fromUser: Boolean) {
        if (!fromUser) return

        // A check here means the user turned unsubscribing on; nothing is sent until they confirm.
        // Turning the toggle off resubscribes right away with false.
        if (check) {
            showUnsubscribeAlertDialog(
                buttonView,
                "unsubscribeTexting",
                ResUtils.getString("ch.settings.subscribe.mobile.description")
            )
        } else {
            UserAction.updateField("unsubscribeTexting", false)
        }
    }

    private fun onEmailSubscribeChanged(buttonView: ChToggleView, check: Boolean, fromUser: Boolean) {
        if (!fromUser) return

        if (check) {
            showUnsubscribeAlertDialog(
                buttonView,
                "unsubscribeEmail",
                ResUtils.getString("ch.settings.subscribe.email.description")
            )
        } else {
            UserAction.updateField("unsubscribeEmail", false)
        }
    }

    /**
     * No turns the toggle back off without sending an update. Yes sends true for the given field.
     * Back press and outside touch are disabled so that the dialog cannot be dismissed without a
     * choice. Otherwise the toggle would stay on while the field stayed unchanged.
     */
    private fun showUnsubscribeAlertDialog(buttonView: ChToggleView, field: String, description: String) {
        ChannelDialog(context)
            .setTitle(ResUtils.getString("ch.settings.subscribe.modal"))
            .setDescription(description)
            .addButton(
                ResUtils.getString("ch.common.no"),
                ColorSpec.Semantic(R.color.ch_bg_black_lighter),
                ColorSpec.Semantic(R.color.ch_txt_black_darkest)
            ) { buttonView.setChecked(false, false) }
            .addButton(
                ResUtils.getString("ch.common.yes"),
                ColorSpec.Semantic(R.color.ch_bgtxt_navy_normal),
                ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal)
            ) { confirmUnsubscribe(field) }
            .allowBackpress(false)
            .setCanceledOnTouchOut(false)
            .show()
    }

    private fun confirmUnsubscribe(field: String) {
        // True marks the user as unsubscribed from the given channel, either texting or email.
        UserAction.updateField(field, true)
    }

    private fun onHeaderStateChanged(headerState: SettingsHeaderView.State) {
        // Receives states from the header selector bound in onAttachedToWindow under
        // BIND_SETTINGS_PROFILE.
        binding.chViewSettingsHeader.setState(headerState)
    }

    /**
     * Content shown once loading succeeds. languageName may be null, and each flag maps directly
     * onto its toggle's checked state.
     */
    internal data class State(
        val languageName: String?,
        val unsubscribeTexting: Boolean,
        val unsubscribeEmail: Boolean
    )
}
