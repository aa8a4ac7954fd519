/*
 * Supplies ContentsApi to Koin by returning the contentsApi value built in AppModules, without
 * reading the scope or parameters.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.ContentsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentsApiDefinition : Function2<Scope, ParametersHolder, ContentsApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ContentsApi {
        return contentsApi
    }
}
