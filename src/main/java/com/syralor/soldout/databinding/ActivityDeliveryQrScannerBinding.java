/*
 * Holds the two views the QR scanner screen exposes, the code scanner view and the flash button,
 * for a binding subclass to fill in.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class ActivityDeliveryQrScannerBinding extends ViewDataBinding {
    public final CodeScannerView scannerView;
    public final AppCompatImageView flashButton;

    /**
     * Passing 0 gives this binding no observable field slots.
     */
    public ActivityDeliveryQrScannerBinding(Object _bindingComponent, View _root, CodeScannerView scannerView,
            AppCompatImageView flashButton) {
        super(_bindingComponent, _root, 0);
        this.scannerView = scannerView;
        this.flashButton = flashButton;
    }

}
