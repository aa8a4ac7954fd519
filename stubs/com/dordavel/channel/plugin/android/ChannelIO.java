// Stand-in for the chat SDK's ChannelIO facade (com.dordavel.channel.plugin.android, not served). No chat service
// is rebuilt: boot keeps the given profile and member id and reports its status to the callback on the main
// thread, showMessenger opens a plain MessengerActivity for the booted user, track only logs while booted, and
// shutdown forgets the session.
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.Profile;
import com.dordavel.channel.plugin.android.open.model.User;

import java.util.Map;

public final class ChannelIO {
    private static final String TAG = "ChannelIO";

    @Nullable private static volatile BootConfig bootConfig;

    private ChannelIO() {
    }

    public static void boot(BootConfig config) {
        boot(config, null);
    }

    /** A boot without a plugin key is refused; any other boot succeeds and replaces the previous session. */
    public static void boot(BootConfig config, @Nullable BootCallback callback) {
        final BootStatus status;
        final User user;
        if (config == null || TextUtils.isEmpty(config.getPluginKey())) {
            status = BootStatus.ACCESS_DENIED;
            user = null;
        } else {
            bootConfig = config;
            status = BootStatus.SUCCESS;
            Profile profile = config.getProfile();
            user = new User(config.getMemberId(), profile != null ? profile.getName() : null);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(status, user));
        }
    }

    public static boolean isBooted() {
        return bootConfig != null;
    }

    /** Opens the messenger screen; does nothing before a successful boot. */
    public static void showMessenger(Activity activity) {
        BootConfig config = bootConfig;
        if (config == null) return;
        Profile profile = config.getProfile();
        Intent intent = new Intent(activity, MessengerActivity.class);
        intent.putExtra(MessengerActivity.EXTRA_NAME, profile != null ? profile.getName() : null);
        activity.startActivity(intent);
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, @Nullable Map<String, ?> properties) {
        if (!isBooted()) return;
        Log.d(TAG, "track " + eventName + (properties != null ? " " + properties : ""));
    }

    public static void shutdown() {
        bootConfig = null;
    }
}
