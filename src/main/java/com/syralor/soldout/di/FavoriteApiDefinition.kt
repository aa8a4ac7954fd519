/*
 * Hands Koin the favoriteApi client from AppModules; the scope and any injection parameters are
 * ignored entirely.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.favorite.FavoriteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoriteApiDefinition : Function2<Scope, ParametersHolder, FavoriteApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FavoriteApi {
        return favoriteApi
    }
}
