/*
 * Returns initApi for Koin's InitApi binding; if the AppModules values are not yet initialized,
 * calling it initializes them all.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.InitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitApiDefinition : Function2<Scope, ParametersHolder, InitApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): InitApi {
        return initApi
    }
}
