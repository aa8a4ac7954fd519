// Stand-in for the chat SDK's Language option (com.dordavel.channel.plugin.android, not served). The app names
// it only as a type, in its merged-lambda dispatchers, and picks no language through it.
package com.dordavel.channel.plugin.android.open.option;

public enum Language {
}
