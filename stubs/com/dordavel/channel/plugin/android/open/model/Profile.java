// Stand-in for the chat SDK's Profile (com.dordavel.channel.plugin.android, not served): the name, e-mail and
// mobile number the app hands to the chat when it boots.
package com.dordavel.channel.plugin.android.open.model;

import androidx.annotation.Nullable;

public class Profile {
    @Nullable private String name;
    @Nullable private String email;
    @Nullable private String mobileNumber;

    private Profile() {
    }

    public static Profile create() {
        return new Profile();
    }

    public Profile setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public Profile setEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    public Profile setMobileNumber(@Nullable String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getMobileNumber() {
        return mobileNumber;
    }
}
