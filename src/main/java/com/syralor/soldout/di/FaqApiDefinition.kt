/*
 * Koin definition for FAQApi that returns faqApi, the client built when the AppModules values are
 * first initialized.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.FAQApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaqApiDefinition : Function2<Scope, ParametersHolder, FAQApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FAQApi {
        return faqApi
    }
}
