/*
 * Provides LoginApi to Koin from the shared loginApi value, ignoring both the requesting scope and
 * its parameters.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.account.LoginApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginApiDefinition : Function2<Scope, ParametersHolder, LoginApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): LoginApi {
        return loginApi
    }
}
