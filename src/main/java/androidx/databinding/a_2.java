package androidx.databinding;

import android.view.View;

/** Helper the bindings call for image sizes. */
public final class a_2 {
    private a_2() {
    }

    /** The dimension resource dimenId of the view's resources, in pixels. */
    public static float g(View view, int dimenId) {
        return view.getResources().getDimension(dimenId);
    }
}
