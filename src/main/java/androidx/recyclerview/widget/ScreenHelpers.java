package androidx.recyclerview.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syralor.soldout.utils.TrackingManager;

/** Helpers that the bindings and the snap/home screens call. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** The dimension resource dimenId of the view's resources, in pixels. */
    public static float getDimension(View view, int dimenId) {
        return view.getResources().getDimension(dimenId);
    }

    /** Reports a screen view, as the other screens do with TrackingManager.trackScreenView. */
    public static void trackScreenView(Context context, String screenName, String screenClass) {
        new TrackingManager(context).trackScreenView(screenName, screenClass);
    }

    /** An intent for the activity class, with the given flags added. */
    public static Intent newIntentWithFlags(Context context, Class<?> cls, int flags) {
        return new Intent(context, cls).addFlags(flags);
    }
}
