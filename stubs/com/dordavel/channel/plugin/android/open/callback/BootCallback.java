// Stand-in for the chat SDK's BootCallback (com.dordavel.channel.plugin.android, not served): told how a boot
// ended, with the chat user on success.
package com.dordavel.channel.plugin.android.open.callback;

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;

public interface BootCallback {
    void onComplete(BootStatus status, User user);
}
