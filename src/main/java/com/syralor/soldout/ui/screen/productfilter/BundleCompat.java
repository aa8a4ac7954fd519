/*
 * Static helpers wrapping the type-safe Intent and Bundle getters that take a Class, along with
 * the PackageManager flag-object factories. These overloads exist only on newer Android releases,
 * so callers need an SDK-level check before using them. The two require methods turn a package
 * lookup into a presence check.
 */
package com.syralor.soldout.ui.screen.productfilter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType;

import io.channel.plugin.android.model.api.Action;
import io.channel.plugin.android.view.loadingbox.model.ErrorState;

import java.io.Serializable;

public abstract class BundleCompat {

    /**
     * Each flag factory wraps the value 0, meaning no flag bits are set.
     */
    public static PackageManager.ApplicationInfoFlags emptyApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags emptyResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Returns null when the intent has no extra under this key.
     */
    public static Object getActionExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_ACTION", Action.class);
    }

    public static Serializable getErrorState(Intent intent) {
        return intent.getSerializableExtra("errorState", ErrorState.class);
    }

    public static Serializable getFilterType(Bundle bundle) {
        return bundle.getSerializable("KEY_TYPE", ProductFilterType.class);
    }

    public static Serializable getSelectedFilterType(Intent intent) {
        return intent.getSerializableExtra("KEY_SELECTED_FILTER_TYPE", ProductFilterType.class);
    }

    /**
     * Passing Parcelable.class accepts any Parcelable, so callers must cast the result to the
     * concrete state type.
     */
    public static Object getScrollPosition(Bundle bundle) {
        return bundle.getParcelable("KEY_SCROLL_POSITION", Parcelable.class);
    }

    /**
     * The returned PackageInfo is discarded; the call only matters for its NameNotFoundException,
     * thrown when the package is not installed.
     */
    public static void requireGsfPackage(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    /**
     * Same presence check for a second fixed package name, throwing NameNotFoundException when it
     * is absent.
     */
    public static void requireTossPackage(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("viva.republica.toss", packageInfoFlags);
    }
}
