/*
 * Koin definition that ignores its scope and parameters and returns the shared accountApi client
 * from AppModules.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.account.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountApiDefinition : Function2<Scope, ParametersHolder, AccountApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AccountApi {
        return accountApi
    }
}
