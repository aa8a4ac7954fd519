// Stands in for com.appsflyer:lvl (AppsFlyer's licence-verification add-on, not served). The AppsFlyer
// SDK calls it, inside a try, whenever it is used; like any licence service stand-in it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {}

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence service on this device"));
    }
}
