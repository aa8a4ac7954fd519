/*
 * Resolves ProductFilterApi for Koin by returning productFilterApi, the same instance that other
 * code can also read directly from AppModules.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.ProductFilterApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductFilterApiDefinition : Function2<Scope, ParametersHolder, ProductFilterApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ProductFilterApi {
        return productFilterApi
    }
}
