/*
 * Builds the account login-info settings screen: a titled toolbar, a logout row, an optional
 * withdraw row and a centered loading spinner. The rows do no work themselves; each tap posts its
 * AccountInfoViewType to viewModel.viewTypeEvent for an observer to act on. The toolbar's nav
 * click calls viewModel.refreshEvent.refresh(). Whether the withdraw row appears depends on
 * viewModel.withdrawUrl, and the spinner follows viewModel.isLoading.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.syralor.soldout.R
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.screen.setting.list.account.info.composeui.AccountInfoItemView
import com.syralor.soldout.ui.screen.setting.list.account.info.composeui.AccountInfoItemWithDivider
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoViewModel

@Composable
fun AccountLoginInfoScreen(viewModel: AccountLoginInfoViewModel) {
    // The toolbar's nav click does not navigate here. It only calls refreshEvent.refresh() on the
    // view model.
    CustomScaffold(
        topBar = {
            TitleToolbar(
                title = stringResource(id = R.string.account_login_info_title),
                onNavClick = { viewModel.refreshEvent.refresh() }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.b3_white), shape = RectangleShape)
                .fillMaxSize()
                .padding(innerPadding)
                .padding(top = dimensionResource(id = R.dimen.spacing_3200))
        ) {
            // The Column holds the rows inside horizontal spacing, while the Box around it lets
            // the spinner sit on top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_800))
            ) {
                // The logout divider is hidden exactly when the withdraw row follows. With a
                // non-empty withdrawUrl, only the withdraw row shows a divider; with a null or
                // empty one, the logout row shows it.
                AccountInfoItemWithDivider(
                    {
                        AccountInfoItemView(viewType = AccountInfoViewType.LOGIN_INFO_LOGOUT) {
                            viewModel.viewTypeEvent.postValue(AccountInfoViewType.LOGIN_INFO_LOGOUT)
                        }
                    },
                    hideDivider = !viewModel.withdrawUrl.isNullOrEmpty()
                )

                // This uses the same condition as hideDivider above, so change both together or
                // the dividers will be wrong.
                if (!viewModel.withdrawUrl.isNullOrEmpty())
                    AccountInfoItemWithDivider(
                        {
                            AccountInfoItemView(viewType = AccountInfoViewType.LOGIN_INFO_WITHDRAW) {
                                viewModel.viewTypeEvent.postValue(AccountInfoViewType.LOGIN_INFO_WITHDRAW)
                            }
                        },
                        hideDivider = false
                    )
            }
            // The spinner is declared after the Column, so it draws over the rows, centered in the
            // Box.
            CircularLoading(
                modifier = Modifier
                    .align(Alignment.Center),
                visible = viewModel.isLoading.value
            )
        }
    }
}
