/*
 * Koin definition that returns noticeApi; since that value already exists, the scope and
 * parameters play no part.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.NoticeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoticeApiDefinition : Function2<Scope, ParametersHolder, NoticeApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): NoticeApi {
        return noticeApi
    }
}
