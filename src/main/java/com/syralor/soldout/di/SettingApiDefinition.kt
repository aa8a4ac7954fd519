/*
 * Returns settingApi, created once when AppModules initializes, whenever Koin needs to build its
 * SettingApi singleton.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.api.common.SettingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingApiDefinition : Function2<Scope, ParametersHolder, SettingApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): SettingApi {
        return settingApi
    }
}
