/*
 * Flags a content item whose blocks, files, web page and buttons are all null; empty lists count
 * as contents.
 */
@file:JvmName("BubbleViewKt")

package io.channel.plugin.android.presentation.common.message.view

import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem

val BaseMessageContentItem.hasNoPopUpContents: Boolean
    get() = blocks == null && files == null && webPage == null && buttons == null
