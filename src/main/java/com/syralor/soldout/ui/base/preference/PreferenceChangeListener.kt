/*
 * Forwards each non-null changed preference key into the owning LiveSharedPreferences change
 * stream; null keys are dropped.
 */
package com.syralor.soldout.ui.base.preference

import android.content.SharedPreferences

internal class PreferenceChangeListener(private val preferences: LiveSharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        key ?: return
        preferences.changes.onNext(key)
    }
}
