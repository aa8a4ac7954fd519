// Stand-in for the chat SDK's StringUtils (com.dordavel.channel.plugin.android, not served): the one check the
// app calls.
package com.dordavel.channel.plugin.android.util.lang;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when search occurs in text, ignoring case; false when either is null. */
    public static boolean containsIgnoreCase(@Nullable CharSequence text, @Nullable CharSequence search) {
        if (text == null || search == null) return false;
        return text.toString().toLowerCase(Locale.ROOT).contains(search.toString().toLowerCase(Locale.ROOT));
    }
}
