/*
 * Holds the current appearance in one State that starts as LIGHT. The state is reached through a
 * shared store instance looked up by its class.
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.open.model.Appearance

class AppearanceStore : Store() {

    val appearance: State<Appearance> = State(Appearance.LIGHT)

    /**
     * Reset does nothing here, so the appearance keeps its value across store resets.
     */
    override fun reset() = Unit

    companion object {
        @JvmStatic
        fun get(): AppearanceStore = getInstance(AppearanceStore::class.java)

        @JvmStatic
        fun getCurrentAppearance(): Appearance {
            // orElse supplies LIGHT as the fallback for the stored value.
            return get().appearance.get() orElse Appearance.LIGHT
        }
    }
}
