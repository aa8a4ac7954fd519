/*
 * Loads the settings screen state in two stages: it first fetches the available languages through
 * the API, then binds the user-settings selector with that list and pushes each emitted state to
 * the view as IdleState. A failed language request is shown as ErrorState. The view sees
 * LoadingState first, at the start of every init. Both subscriptions are tied to this presenter
 * through bind(this).
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.network.RetrofitException
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.extension.onError
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class SettingsScreenPresenter(
    val view: SettingsScreenContract.View
) : BasePresenter(), SettingsScreenContract.Presenter {

    override fun init(channelId: String) {
        // Clears bindings from an earlier init, so calling init again, as the view's error-refresh
        // does, starts with no active subscriptions.
        unbindAll()
        view.onStateChanged(LoadingState)
        Api.getApi().availableLanguages
            .onError { onLanguagesError(it) }
            .call { onLanguagesLoaded(it) }
            .bind(this)
    }

    private fun bindUserSettings(languages: List<Language>) {
        // Every emission from the selector becomes a new IdleState on the view; the binding is
        // keyed by BIND_USER_SETTINGS.
        SettingsScreenSelector.bindUserSettings(
            languages
        ) { onUserSettingsChanged(it) }.bind(this, BindAction.BIND_USER_SETTINGS)
    }

    private fun onLanguagesError(e: RetrofitException) {
        view.onStateChanged(ErrorState(e))
    }

    private fun onLanguagesLoaded(languages: List<Language>) {
        bindUserSettings(languages)
    }

    private fun onUserSettingsChanged(state: SettingsScreenView.State) {
        view.onStateChanged(IdleState(state))
    }
}
