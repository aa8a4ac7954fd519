/*
 * Re-exports AccountInfoActivityLambda under the name activityLambda, so both names refer to the
 * same composable.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import androidx.compose.runtime.Composable

val activityLambda: @Composable (AccountInfoViewModel) -> Unit =
    AccountInfoActivityLambda
