/*
 * Three closed description kinds; a when over them needs no else branch.
 */
package com.syralor.soldout.ui.screen.profile.data

sealed class ProfileDescriptionType {
    data object Nickname : ProfileDescriptionType()
    data object Sns : ProfileDescriptionType()
    data object Comment : ProfileDescriptionType()
}
