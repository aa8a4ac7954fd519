/*
 * Koin definition for ReleaseApi; it returns the top-level releaseApi and never builds a new
 * client itself.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.ReleaseApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReleaseApiDefinition : Function2<Scope, ParametersHolder, ReleaseApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ReleaseApi {
        return releaseApi
    }
}
