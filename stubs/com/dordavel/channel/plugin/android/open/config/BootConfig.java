// Stand-in for the chat SDK's BootConfig (com.dordavel.channel.plugin.android, not served): the plugin key,
// member id and profile that the app boots the chat with.
package com.dordavel.channel.plugin.android.open.config;

import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.open.model.Profile;

public class BootConfig {
    private final String pluginKey;
    @Nullable private String memberId;
    @Nullable private Profile profile;

    private BootConfig(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public static BootConfig create(String pluginKey) {
        return new BootConfig(pluginKey);
    }

    public BootConfig setMemberId(@Nullable String memberId) {
        this.memberId = memberId;
        return this;
    }

    public BootConfig setProfile(@Nullable Profile profile) {
        this.profile = profile;
        return this;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    @Nullable
    public String getMemberId() {
        return memberId;
    }

    @Nullable
    public Profile getProfile() {
        return profile;
    }
}
