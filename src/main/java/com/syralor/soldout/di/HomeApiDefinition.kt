/*
 * Koin definition for HomeApi that returns the homeApi value, so Koin never creates a second
 * instance of it.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.HomeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeApiDefinition : Function2<Scope, ParametersHolder, HomeApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomeApi {
        return homeApi
    }
}
