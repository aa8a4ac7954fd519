/*
 * Bundles a profile's nickname, two image URLs and its description entries.
 */
package com.syralor.soldout.ui.screen.profile.data

data class ProfileData(
    val nickname: String,
    val profileImageUrl: String,
    val profileBackgroundImageUrl: String,
    val descriptions: List<ProfileDescriptionData>,
)
