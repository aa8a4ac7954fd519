/*
 * Koin definition that returns the top-level addressApi value, so every injection of AddressApi
 * gets that same Retrofit proxy.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.AddressApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressApiDefinition : Function2<Scope, ParametersHolder, AddressApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AddressApi {
        return addressApi
    }
}
