/*
 * Holds AuthTokenEntity records in an EntityMapState, reached through a shared instance looked up
 * by class. Resetting the store clears that state.
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState

import io.channel.plugin.android.store.model.AuthTokenEntity

class AuthTokenStore : Store() {

    val authTokens: EntityMapState<AuthTokenEntity> = EntityMapState()

    override fun reset() {
        authTokens.reset()
    }

    companion object {
        @JvmStatic
        fun get(): AuthTokenStore = getInstance(AuthTokenStore::class.java)
    }
}
