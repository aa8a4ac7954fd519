package androidx.databinding;

import android.view.View;

/** Helper the bindings call for image sizes. */
public final class DimensionHelper {
    private DimensionHelper() {
    }

    /** The dimension resource dimenId of the view's resources, in pixels. */
    public static float getDimension(View view, int dimenId) {
        return view.getResources().getDimension(dimenId);
    }
}
