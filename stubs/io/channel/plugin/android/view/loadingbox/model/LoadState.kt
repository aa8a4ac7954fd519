// Stand-in for the chat SDK's LoadState (io.channel.plugin.android, not served): the type of the SDK's
// ErrorState, which the app's BundleCompat reads back from an Intent as a Serializable extra.
package io.channel.plugin.android.view.loadingbox.model

import java.io.Serializable

internal interface LoadState : Serializable
