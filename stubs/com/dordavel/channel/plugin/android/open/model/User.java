// Stand-in for the chat SDK's User (com.dordavel.channel.plugin.android, not served): the chat user a boot
// reports to its BootCallback, made from the boot's member id and profile.
package com.dordavel.channel.plugin.android.open.model;

import androidx.annotation.Nullable;

public class User {
    @Nullable private final String memberId;
    @Nullable private final String name;

    public User(@Nullable String memberId, @Nullable String name) {
        this.memberId = memberId;
        this.name = name;
    }

    @Nullable
    public String getMemberId() {
        return memberId;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
