/*
 * Shows the account information settings screen from the state held by AccountInfoViewModel. The
 * customer and the one-shot message are collected as Compose state. A message is shown once in a
 * snackbar and then cleared on the view model. While loading, a shimmer placeholder replaces the
 * list of rows; otherwise each tappable row posts its AccountInfoViewType to viewTypeEvent, and
 * whatever observes that event decides what happens next. The busy spinner is drawn over the
 * screen separately from loading, and the toolbar's navigation click calls
 * navigationEvent.refresh().
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.syralor.soldout.R
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.indicator.toast.CustomToast
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoViewModel
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType

@Composable
fun AccountInfoScreen(viewModel: AccountInfoViewModel) {

    // The customer can be null, as the later ?. accesses show, so every row that is given it must
    // cope with a missing customer. Each new emission recomposes the rows.
    val customer by viewModel.customerDefault.collectAsState()

    val message by viewModel.messageState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on message, so a new text cancels and restarts it. Clearing the message
    // to null after showSnackbar returns changes the key back to null. That lets the same text, if
    // emitted again later, register as a change and show once more.
    LaunchedEffect(message) {
        if (!message.isNullOrEmpty()) {
            // The non-null assertion relies on the isNullOrEmpty check just above, within the same
            // coroutine.
            snackbarHostState.showSnackbar(message!!)
            // The clear happens only after showSnackbar returns, that is, once the snackbar is
            // dismissed or times out. It writes straight to the backing _message rather than to
            // messageState.
            viewModel._message.value = null
        }
    }

    CustomScaffold(
        topBar = {
            TitleToolbar(
                title = stringResource(R.string.my_info),
                onNavClick = {
                    viewModel.navigationEvent.refresh()
                }
            )
        },
        snackbarHost = { CustomToast(snackbarHostState = snackbarHostState) },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.c_f7f7fa),
                        shape = RectangleShape
                    )
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(top = dimensionResource(id = R.dimen.common_padding))
            ) {


                // While loading.value is true, the shimmer replaces the whole list. The busy
                // spinner below is governed separately, so both can be visible at once.
                if (viewModel.loading.value) {
                    AccountInfoShimmerScreen()
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = dimensionResource(
                                    id = R.dimen.common_padding_minus_5
                                )
                            ),
                    ) {
                        // The user ID row is clickable only when isSaleDisabled equals 1. For 0,
                        // null, or a null customer, onClick is null and the row is not tappable.
                        // This check reads customerDefault.value directly rather than the
                        // collected customer, although both come from the same flow.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.USER_ID,
                                        accountCustomerDefault = customer,
                                        onClick = if (viewModel.customerDefault.value?.isSaleDisabled == 1) {
                                            {
                                                viewModel.viewTypeEvent.postValue(AccountInfoViewType.USER_ID)
                                            }
                                        } else null
                                    )
                                },
                                hideDivider = true
                            )
                        }
                        // The SNS login row is given no customer and always posts SNS_LOGIN when
                        // tapped.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.SNS_LOGIN,
                                        onClick = {
                                            viewModel.viewTypeEvent.postValue(AccountInfoViewType.SNS_LOGIN)

                                        })
                                },
                                hideDivider = true
                            )
                        }

                        // The password row appears only when registerSourceCode matches the enum
                        // constant's name, "SOLDOUT". Any other sign-in source, or a null
                        // customer, leaves it out, so the rows below move up by one.
                        if (customer?.registerSourceCode == SignInType.SOLDOUT.name) {
                            item {
                                AccountInfoItemWithDivider(
                                    content = {
                                        AccountInfoItemView(
                                            viewType = AccountInfoViewType.PASSWORD,
                                            onClick = {
                                                viewModel.viewTypeEvent.postValue(AccountInfoViewType.PASSWORD)
                                            }
                                        )
                                    },
                                    hideDivider = true
                                )
                            }
                        }

                        // The mobile number row shows the customer's data and always posts
                        // MOBILE_NUMBER when tapped.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.MOBILE_NUMBER,
                                        accountCustomerDefault = customer,
                                        onClick = {
                                            viewModel.viewTypeEvent.postValue(AccountInfoViewType.MOBILE_NUMBER)
                                        }
                                    )
                                },
                                hideDivider = true
                            )
                        }

                        // The user name row is display-only, because onClick is null.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.USER_NAME,
                                        accountCustomerDefault = customer,
                                        onClick = null
                                    )
                                },
                                hideDivider = true
                            )
                        }

                        // The e-mail row shows the customer's data and always posts E_MAIL when
                        // tapped.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.E_MAIL,
                                        accountCustomerDefault = customer,
                                        onClick = {
                                            viewModel.viewTypeEvent.postValue(AccountInfoViewType.E_MAIL)
                                        }
                                    )
                                },
                                hideDivider = true
                            )
                        }

                        // Of all the rows here, only this last one passes hideDivider = false, so
                        // a divider closes the list.
                        item {
                            AccountInfoItemWithDivider(
                                content = {
                                    AccountInfoItemView(
                                        viewType = AccountInfoViewType.LOGIN_INFO,
                                        onClick = {
                                            viewModel.viewTypeEvent.postValue(AccountInfoViewType.LOGIN_INFO)
                                        }
                                    )
                                },
                                hideDivider = false
                            )
                        }
                    }
                }


                // CircularLoading is placed after the list inside the same Box, so it is drawn on
                // top, centered. It follows busy.value independently of the loading state.
                CircularLoading(
                    modifier = Modifier.align(Alignment.Center),
                    visible = viewModel.busy.value,
                )
            }
        },
    )
}
