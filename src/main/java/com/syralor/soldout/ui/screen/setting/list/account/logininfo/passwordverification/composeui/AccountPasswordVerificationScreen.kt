/*
 * Renders a password re-entry screen whose state lives in AccountPasswordVerificationViewModel.
 * The screen reads password, isEnabled, isLoading and customerId from it, while the password field
 * writes passwordState and isEnabledState on each edit. The confirm button and the keyboard Done
 * action do the same two things: clear focus, then refresh submitEvent. The back arrow only
 * refreshes resetEvent, and focus is requested once so the keyboard opens on entry.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.BlackRectangleButton
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.inputs.textfields.PasswordTextField
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.screen.setting.list.account.info.composeui.mediumBodyTextStyle
import com.syralor.soldout.ui.screen.setting.list.account.info.composeui.regularBodyTextStyle
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.AccountPasswordVerificationViewModel

@Composable
fun AccountPasswordVerificationScreen(
    viewModel: AccountPasswordVerificationViewModel
) {
    val focusManager = LocalFocusManager.current

    // remember keeps one FocusRequester across recompositions, so the effect below and the field's
    // focusRequester modifier share the same instance; a fresh one per recomposition would be
    // detached from the field.
    val keyboardFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, this effect runs once when the screen enters composition, not on each
    // recomposition. By then the requester is attached to PasswordTextField, so focus lands on the
    // password field.
    LaunchedEffect(Unit) {
        keyboardFocusRequester.requestFocus()
    }

    // The back action refreshes resetEvent rather than navigating directly, so whatever observes
    // that event decides what leaving the screen does.
    CustomScaffold(
        topBar = {
            TitleToolbar(
                title = stringResource(id = R.string.label_account_login_info),
                onNavClick = { viewModel.resetEvent.refresh() }
            )
        },
        bottomBar = {
            BlackRectangleButton(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                title = stringResource(id = R.string.common_confirm),
                enable = viewModel.isEnabled.value,
                onClick = {
                    focusManager.clearFocus()
                    viewModel.submitEvent.refresh()
                }
            )
        },
        content = { innerPadding ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(colorResource(id = R.color.white), RectangleShape)
            ) {

                // pointerInput is keyed on Unit so the tap detector is not restarted on
                // recomposition. It only sees presses inside this Column's bounds.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 40.dp)
                        .pointerInput(Unit) {
                            // Any press outside the input drops the keyboard focus
                            detectTapGestures(onPress = { focusManager.clearFocus() })
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // A fixed 14sp size with a 20sp line height and no font padding keeps the
                    // centered message's spacing predictable across devices.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.account_info_password_verficiation_message),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(id = R.color.black500),
                            fontSize = 14.toSp(),
                            lineHeight = 20.toSp(),
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )

                    // Padding is applied twice, so the space above the row is 20dp plus
                    // margin_size_4, and margin_size_4 is added again below it.
                    Row(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(id = R.dimen.margin_size_4)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(id = R.string.common_logged_in_id),
                            style = regularBodyTextStyle()
                        )
                        // A null customerId shows as empty text, so the row still lays out with
                        // its label on the left.
                        Text(
                            text = viewModel.customerId ?: "",
                            style = mediumBodyTextStyle()
                        )
                    }

                    Divider(
                        thickness = 1.dp,
                        color = colorResource(id = R.color.black80)
                    )

                    // onValueChange stores the text and recomputes the enabled flag from it. For
                    // example, typing "a" enables the confirm button, and deleting back to ""
                    // disables it again.
                    PasswordTextField(
                        modifier = Modifier
                            .focusRequester(keyboardFocusRequester)
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.common_item_height)),
                        password = viewModel.password.value,
                        placeholder = stringResource(id = R.string.label_password),
                        onValueChange = {
                            viewModel.passwordState.value = it
                            viewModel.isEnabledState.value = it.isNotEmpty()
                        },
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                viewModel.submitEvent.refresh()
                            }
                        ),
                        onTrailingIconClick = {
                            viewModel.passwordState.value = ""
                            viewModel.isEnabledState.value = false
                        }
                    )
                }

                // Drawn after the Column in the same Box, the indicator layers on top of the form
                // at its center. It appears and disappears with isLoading.
                CircularLoading(
                    modifier = Modifier
                        .align(Alignment.Center),
                    visible = viewModel.isLoading.value
                )
            }
        }
    )
}
