/*
 * Koin definition that returns the prebuilt tradeApi client and disregards the scope and
 * parameters it receives.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.trade.TradeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TradeApiDefinition : Function2<Scope, ParametersHolder, TradeApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): TradeApi {
        return tradeApi
    }
}
