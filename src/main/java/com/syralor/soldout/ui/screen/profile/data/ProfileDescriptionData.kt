/*
 * One typed profile description entry; content and hint may each be null.
 */
package com.syralor.soldout.ui.screen.profile.data

data class ProfileDescriptionData(
    val type: ProfileDescriptionType,
    val title: String,
    val content: String?,
    val hint: String?,
)
