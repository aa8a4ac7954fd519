package com.syralor.soldout.ui.base.preference

import android.content.SharedPreferences

import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class LiveSharedPreferences(internal val preferences: SharedPreferences) {
    internal val changes = PublishSubject.create<String>()
    internal val listener = PreferenceChangeListener(this)
    /**
     * The listener is registered when updates is subscribed, and unregistered on dispose once
     * nothing observes the changes any more.
     */
    internal val updates =
        changes
            .doOnLifecycle({ preferences.registerOnSharedPreferenceChangeListener(listener) }, Functions.EMPTY_ACTION)
            .doFinally {
                // The last subscriber gone: stop listening.
                if (!changes.hasObservers()) preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }

    fun createLoginPreference(): LivePreference<Boolean> {
        // Reads "IS_LOGIN" as Boolean, false when unset.
        return LivePreference(updates, preferences, "IS_LOGIN", false)
    }
}
