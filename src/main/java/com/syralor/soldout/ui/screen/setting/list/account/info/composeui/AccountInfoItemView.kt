/*
 * Draws one row of an account-info settings list, with a label on the left and a value group on
 * the right, both picked from the view type. The label comes from a string resource, and the right
 * side is a delegated-account badge, a sign-in provider icon, a text value or an arrow. Every
 * value is read from the optional account model, so a missing model or field shows an empty
 * string, or a prompt string on the name rows. A row is clickable only when the caller passes a
 * callback, and the two style helpers at the end set the 14-unit body text used by the labels and
 * values.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType

/**
 * With a null account the USER_ID row shows no badge, no icon and an empty id, and the name rows
 * show the input prompt. Passing no onClick leaves the whole row without ripple or click handling.
 */
@Composable
fun AccountInfoItemView(
    viewType: AccountInfoViewType,
    accountCustomerDefault: AccountCustomerDefault? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clickable modifier comes before the padding, so the 8dp vertical padding is inside the
    // touch area. SpaceBetween pushes the label and the value group to opposite edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                // Ripple click handling is only attached when a click callback is given.
                onClick?.let { click ->
                    Modifier.composed {
                        // composed lets the color resource and the remembered objects be read
                        // inside a modifier built from a lambda.
                        val rippleColor = colorResource(id = R.color.black)
                        // remember has no key, so the ripple keeps the color read on first
                        // composition for as long as this modifier stays in composition.
                        val indication = remember { ripple(color = rippleColor) }
                        // One interaction source per row is kept across recompositions, so the
                        // ripple state is not lost when the row redraws.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The caller's callback is not passed straight to clickable but goes
                        // through onDebounceClick.
                        clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = onDebounceClick { click() },
                        )
                    }
                } ?: Modifier,
            )
            .padding(
                vertical = dimensionResource(id = R.dimen.dimen_8dp),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This when is an expression, so every AccountInfoViewType constant must have a label here
        // or the code does not compile. NAME and USER_NAME share one string, as do
        // SIGNUP_WITHDRAWAL and LOGIN_INFO_WITHDRAW.
        Text(
            text = when (viewType) {
                AccountInfoViewType.PREVIEW_ICON -> stringResource(id = R.string.action_icon_preview)
                AccountInfoViewType.CUSTOM_URL -> stringResource(id = R.string.text_custom_profile)
                AccountInfoViewType.USER_ID -> stringResource(id = R.string.text_account_info_id)
                AccountInfoViewType.MOBILE_NUMBER -> stringResource(id = R.string.text_account_info_mobile_number)
                AccountInfoViewType.PASSWORD -> stringResource(id = R.string.text_account_info_password)
                AccountInfoViewType.NAME -> stringResource(id = R.string.text_account_info_name)
                AccountInfoViewType.SIGNUP_WITHDRAWAL -> stringResource(id = R.string.text_account_info_signup_withdrawal)
                AccountInfoViewType.MANAGE_BLOCK_ACCOUNTS -> stringResource(id = R.string.text_manage_block_accounts)
                AccountInfoViewType.ACCOUNT_PRIVACY -> stringResource(id = R.string.text_account_info_privacy)
                AccountInfoViewType.SNS_LOGIN -> stringResource(id = R.string.text_account_info_sns_login)
                AccountInfoViewType.USER_NAME -> stringResource(id = R.string.text_account_info_name)
                AccountInfoViewType.E_MAIL -> stringResource(id = R.string.text_account_info_email)
                AccountInfoViewType.LOGIN_INFO -> stringResource(id = R.string.text_account_info_login_info)
                AccountInfoViewType.LOGIN_INFO_LOGOUT -> stringResource(id = R.string.txt_logout)
                AccountInfoViewType.LOGIN_INFO_WITHDRAW -> stringResource(id = R.string.text_account_info_signup_withdrawal)
            },
            style = mediumBodyTextStyle(),
        )
        // The weight takes all width left after the label, and End alignment keeps the values
        // against the right edge. Because of this, a long value is squeezed inside this space
        // rather than pushing the label.
        Row(
            modifier = Modifier.weight(
                1f,
            ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each view type falls into exactly one branch below. A new constant needs a branch
            // here as well, or its row shows only a label.
            when (viewType) {
                AccountInfoViewType.USER_ID -> {
                    // The badge appears only when delegatedType is exactly 1. Any other value, or
                    // a null account, skips both the badge and its spacer.
                    if (accountCustomerDefault?.delegatedType == 1) {
                        // The badge is a 20dp-high pill with 4 percent rounded corners and 6dp
                        // side padding around small teal text.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.black_100),
                                    shape = RoundedCornerShape(
                                        percent = 4,
                                    ),
                                )
                                .height(20.dp)
                                .padding(
                                    horizontal = 6.dp,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(id = R.string.text_delegated_account),
                                style = TextStyle(
                                    fontSize = 10.toSp(),
                                    color = colorResource(id = R.color.teal_200),
                                    platformStyle = PlatformTextStyle(),
                                ),
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(
                                width = dimensionResource(id = R.dimen.dimen_4dp),
                            ),
                        )
                    }
                    // The provider is compared with SignInType.SOLDOUT.name as a string. For
                    // example, "KAKAO" maps to ic_kakao, while an unknown code or null maps to -1.
                    // takeIf turns -1 into null, so no icon and no spacer are drawn. Inside apply,
                    // this is the drawable id.
                    if (accountCustomerDefault?.registerSourceCode != SignInType.SOLDOUT.name) {
                        when (accountCustomerDefault?.registerSourceCode) {
                            "APPLE" -> R.drawable.ic_app
                            "TOSS" -> R.drawable.ic_toss
                            "KAKAO" -> R.drawable.ic_kakao
                            "SYRALOR" -> R.drawable.ic_syralor
                            else -> -1
                        }.takeIf { it != -1 }?.apply {
                            Image(
                                painter = painterResource(id = this),
                                contentDescription = null,
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    width = dimensionResource(id = R.dimen.dimen_4dp),
                                ),
                            )
                        }
                    }
                    // Under the same test as the icon, accounts registered outside SOLDOUT show
                    // snsLoginId and SOLDOUT accounts show customerId. A null account takes the
                    // first branch and ends up as an empty string.
                    Text(
                        text = if (accountCustomerDefault?.registerSourceCode != SignInType.SOLDOUT.name) {
                            accountCustomerDefault?.snsLoginId
                        } else {
                            accountCustomerDefault?.customerId
                        } ?: "",
                        modifier = Modifier.weight(
                            weight = 1f,
                            fill = false, // 자신의 텍스트 length를 넘어가서 확장되지 않도록 처리.
                        ),
                        style = regularBodyTextStyle(),
                        textAlign = TextAlign.End,
                    )
                }

                // These rows only lead to another screen or action, so they show just the arrow
                // and no value.
                AccountInfoViewType.MANAGE_BLOCK_ACCOUNTS,
                AccountInfoViewType.SNS_LOGIN,
                AccountInfoViewType.LOGIN_INFO,
                AccountInfoViewType.LOGIN_INFO_LOGOUT,
                AccountInfoViewType.LOGIN_INFO_WITHDRAW,
                AccountInfoViewType.PREVIEW_ICON,
                AccountInfoViewType.ACCOUNT_PRIVACY,
                AccountInfoViewType.SIGNUP_WITHDRAWAL,
                -> {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ico_grid_arrow_mini),
                        contentDescription = null,
                    )
                }

                AccountInfoViewType.NAME,
                AccountInfoViewType.USER_NAME,
                AccountInfoViewType.E_MAIL,
                AccountInfoViewType.PASSWORD,
                AccountInfoViewType.MOBILE_NUMBER,
                -> {
                    // PASSWORD never shows stored data, only a fixed mask of ten dots.
                    // MOBILE_NUMBER, E_MAIL and the name rows each read their own field.
                    Text(
                        text = if (viewType == AccountInfoViewType.PASSWORD) {
                            "●●●●●●●●●●"
                        } else if (viewType == AccountInfoViewType.MOBILE_NUMBER) {
                            accountCustomerDefault?.phone ?: ""
                        } else if (viewType == AccountInfoViewType.E_MAIL) {
                            accountCustomerDefault?.email ?: ""
                        } else {
                            // Both NAME and USER_NAME read the same name field. A null name shows
                            // the input prompt rather than an empty string, which invites the user
                            // to set one.
                            accountCustomerDefault?.name ?: stringResource(
                                id = R.string.action_input_name,
                            )
                        },
                        style = regularBodyTextStyle(),
                    )
                    // The spacer keeps a 4dp gap between the value text and the trailing arrow.
                    Spacer(
                        modifier = Modifier.width(
                            width = dimensionResource(id = R.dimen.dimen_4dp),
                        ),
                    )
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ico_grid_arrow_mini),
                        contentDescription = null,
                    )
                }

                // The custom URL is shown as plain text with no arrow, unlike the other value
                // rows.
                AccountInfoViewType.CUSTOM_URL,
                -> {
                    Text(
                        text = accountCustomerDefault?.customUrl ?: "",
                        style = regularBodyTextStyle(),
                    )
                }
            }
        }
    }
}

/**
 * This style is used for the values on the right. It reads a color resource, so it can only be
 * called from within a composition.
 */
@Composable
internal fun regularBodyTextStyle() = TextStyle(
    fontSize = 14.toSp(),
    fontWeight = FontWeight.Normal,
    color = colorResource(id = R.color.black_800),
    platformStyle = PlatformTextStyle(),
)

/**
 * This style differs from regularBodyTextStyle only in its medium font weight, which sets the
 * left-hand labels apart from their values.
 */
@Composable
internal fun mediumBodyTextStyle() = TextStyle(
    fontSize = 14.toSp(),
    fontWeight = FontWeight.Medium,
    color = colorResource(id = R.color.black_800),
    platformStyle = PlatformTextStyle(),
)
