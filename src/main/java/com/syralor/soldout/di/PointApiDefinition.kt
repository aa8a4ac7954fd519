/*
 * Gives Koin the pointApi Retrofit client created in AppModules; the scope and parameters passed
 * in go unused.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.PointApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PointApiDefinition : Function2<Scope, ParametersHolder, PointApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PointApi {
        return pointApi
    }
}
