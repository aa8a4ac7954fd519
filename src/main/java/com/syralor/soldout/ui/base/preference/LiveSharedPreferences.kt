package com.syralor.soldout.ui.base.preference

import android.content.SharedPreferences

import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class LiveSharedPreferences(internal val preferences: SharedPreferences) {
    internal val changes = PublishSubject.create<String>()
    internal val listener = PreferenceChangeListener(this)
    /**
     * The listener is registered when updates is subscribed; ActionDispatcher with mode 0 runs on
     * dispose and may unregister it.
     */
    private val updates =
        changes
            .doOnLifecycle({ preferences.registerOnSharedPreferenceChangeListener(listener) }, Functions.b)
            .doOnLifecycle(Functions.c, ActionDispatcher(this, 0))

    fun createLoginPreference(): LivePreference<Boolean> {
        // Reads "IS_LOGIN" as Boolean, false when unset.
        return LivePreference(updates, preferences, "IS_LOGIN", false)
    }
}
